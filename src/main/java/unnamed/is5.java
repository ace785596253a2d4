package unnamed;

/**
 * The profile screen (i): the account header and, for a guest, linking another device with the
 * guest code. u is Modifier.background.
 */
public final class is5 {
    private is5() {
    }

    public static void i(UserAccount account, String userId, String deviceName, LibraryStore libraryStore, CatalogApi api,
            java.util.List items, int profileIndex, tn1 onProfileChange, Invokable onClose, Invokable onProfileAction,
            Invokable onSave, tn1 onSelect, DeviceProfile profile, fp1 composer, int changed) {
        composer.startReplaceGroup(-7201);
        MutableValueState deviceLabel = AppContent.state(composer, () -> "Perfil guardado en esta TV");
        MutableValueState linkOpen = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState codeOpen = AppContent.state(composer, () -> Boolean.FALSE);
        android.content.Context context = composer.host.activity;
        LazyList.compose("lazy-column", pn4.c, scope -> {
            xe2.h0((xe2) scope, null, new vd0(-7202, true, new ScreenLambda(deviceName, account, deviceLabel,
                    (tn1) mode -> te5.a, (byte) 2)), 3);
            if (account == null) {
                xe2.h0((xe2) scope, null, new vd0(-7203, true, new ScreenLambda(context, linkOpen, codeOpen, new u80(context))), 3);
            }
            return te5.a;
        }, composer);
        composer.endReplaceGroup();
    }

    /** background(color, shape) */
    public static s53 u(s53 modifier, long color, Object shape) {
        return modifier.d(new BackgroundModifier(color, shape));
    }
}
