/*
 * Composes the profile screen. It holds the screen's states: device label, the link and code
 * dialogs, the account form mode, session, a reload counter, history, and the edit, remove,
 * delete, create and switch flags. A launched effect loads the history. When a form mode is set,
 * the account form replaces the page; otherwise a lazy column shows TvSettingsScaffold's rows, the
 * sync rows, the guest link dialog while it is open, and the update button. A pending intent link
 * forces the link dialog open. u adds a BackgroundModifier to a modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The profile screen: TvSettingsScaffold's list (the account header, whose buttons open the
 * account form in place of the page, the profile editor, the favourites, the history, "Mis listas",
 * the guest card and the profile switcher) and, for a guest, linking another device with the guest
 * code (a start with a guest link opens that dialog with its code). u is Modifier.background.
 */
public final class is5 {
    private is5() {
    }

    public static void profileScreen(UserAccount account, String userId, String deviceName, LibraryStore libraryStore, CatalogApi api,
            java.util.List items, int profileIndex, Function1 onProfileChange, Function0 onClose, Function0 onProfileAction,
            Function0 onSave, Function1 onSelect, DeviceProfile profile, fp1 composer, int changed) {
        composer.startReplaceGroup(-7201);
        MutableValueState deviceLabel = AppContent.state(composer, () -> "Perfil guardado en esta TV");
        MutableValueState linkOpen = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState codeOpen = AppContent.state(composer, () -> Boolean.FALSE);
        android.content.Context context = composer.host.activity;
        // The host is cast to MobileActivity to read its intentData. While that link stays
        // non-null, every composition sets linkOpen back to true.
        MutableValue link = ((com.sylenor.mobile.MobileActivity) context).intentData;
        if (link.getValue() != null) {
            linkOpen.setValue(Boolean.TRUE);
        }
        MutableValueState authMode = AppContent.state(composer, () -> null);
        // session starts from the account passed in and is handed to AccountForm along with
        // reloads.
        MutableValueState session = AppContent.state(composer, () -> account);
        SizedValue reloads = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        MutableValueState history = AppContent.state(composer, kotlin.collections.CollectionsKt::emptyList);
        MutableValueState editing = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState removing = AppContent.state(composer, () -> null);
        MutableValueState deleting = AppContent.state(composer, () -> null);
        MutableValueState creating = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState switching = AppContent.state(composer, () -> Boolean.FALSE);
        // History reloads when the owner, the account uid or the reload counter changes, so
        // incrementing reloads reruns this load.
        LaunchedEffect.run(composer, new Object[] {profile.owner, account == null ? null : account.uid, reloads.getIntValue()},
                AccountRequestsKt.historyLoader(api, libraryStore, profile.owner, account, history));
        // openForm stores the mode; any non-null mode swaps the whole list for AccountForm, and
        // setting null brings the list back.
        Function1 openForm = mode -> {
            authMode.setValue(mode);
            return Unit.INSTANCE;
        };
        if (authMode.getValue() != null) {
            AccountForm.compose((String) authMode.getValue(), openForm, profile, session, reloads, composer);
        } else {
            LazyList.compose("lazy-column", pn4.c, scope -> {
                new TvSettingsScaffold(libraryStore.getFavorites(profile.owner, api), (java.util.List) history.getValue(),
                        libraryStore.getLists(profile.owner), account, profile, context, deviceName, deviceLabel, openForm,
                        editing, () -> {
                            // Flips editing each time the scaffold calls it.
                            editing.setValue(!(Boolean) editing.getValue());
                            return Unit.INSTANCE;
                        }, api, onSelect, removing, creating, libraryStore, profile.owner, deleting, linkOpen, codeOpen,
                        new u80(context), switching).invoke(scope);
                SyncRows.status((xe2) scope);
                SyncRows.library((xe2) scope, account, onSave);
                // The guest link dialog is added as a list item only while linkOpen is true; it
                // gets the link so it can use its code.
                if ((Boolean) linkOpen.getValue()) {
                    xe2.h0((xe2) scope, null, new vd0(-7205, true, (Function3) (item, c, ch) -> {
                        AccountForm.guestLink(linkOpen, codeOpen, link, (fp1) c);
                        return Unit.INSTANCE;
                    }), 3);
                }
                xe2.h0((xe2) scope, null, new vd0(-7206, true, (Function3) (item, c, ch) -> UpdateButton.compose((fp1) c)), 3);
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }

    /** background(color, shape) */
    public static s53 u(s53 modifier, long color, Object shape) {
        return modifier.d(new BackgroundModifier(color, shape));
    }
}
