/*
 * Stand-in for AndroidX activity-compose's BackHandler: while its group is in the composition and
 * enabled, a back press runs onBack (see BaseActivity).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandler implements RememberObserver {
    private final BaseActivity activity;
    private final BaseActivity.BackCallback callback = new BaseActivity.BackCallback();

    private BackHandler(BaseActivity activity) {
        this.activity = activity;
    }

    public static void register(UiComposer composer, boolean enabled, Function0<?> onBack) {
        composer.startReplaceGroup(-971);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.VALUE) {
            remembered = new BackHandler((BaseActivity) composer.host.activity);
            composer.updateRememberedValue(remembered);
        }
        BackHandler handler = (BackHandler) remembered;
        // Applied during composition itself, whereas AndroidX sets the callback's enabled state in
        // a SideEffect only once the composition has been applied.
        handler.callback.enabled = enabled;
        handler.callback.onBack = onBack;
        composer.endReplaceGroup();
    }

    @Override
    public void onRemembered() {
        activity.addBackCallback(callback);
    }

    @Override
    public void onForgotten() {
        activity.removeBackCallback(callback);
    }
}
