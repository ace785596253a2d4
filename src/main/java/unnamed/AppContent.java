/*
 * Composes the app root: invoke skips when the composer reports no work, and otherwise shows the
 * crash report held in a remembered state or, once that is cleared, the main screen. Every screen
 * state sits at a fixed composition position through remember and state, so each value is created
 * once and kept across recompositions. mainScreen reads the active profile and session again
 * whenever ProfileStore's revision moves. It restarts the home and category loads through the
 * retry and reload counters. It picks one content pane in priority order (the selected title, the
 * TV dialog, the filter dialog, then the tabbed TvSettingsContent) and draws the filter button and
 * the tab row below it.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root of the UI: the last crash when there is one, otherwise the main screen with its tabs.
 */
public final class AppContent implements Function2 {
    public final BaseActivity activity;
    public final CrashInfo crashInfo;
    public final byte kind;

    public AppContent(BaseActivity activity, CrashInfo crashInfo, byte kind) {
        this.activity = activity;
        this.crashInfo = crashInfo;
        this.kind = kind;
    }

    /** Remembers the value made by initial the first time this position is composed. */
    static Object remember(UiComposer composer, kotlin.jvm.functions.Function0<?> initial) {
        // rememberedValue yields EmptySlot.VALUE only when this position has nothing stored yet.
        // Only then is initial run and its result stored, so a later call at the same position
        // returns the first value and never runs a new initial.
        Object value = composer.rememberedValue();
        if (value == EmptySlot.VALUE) {
            value = initial.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute refuses, skipToGroupEnd leaves this group as it was last composed.
        // With changed = 2, for example, the call receives 0 and false.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The crash starts as crashInfo but lives in state, so after "Continuar" sets it to null
        // the main screen stays, even though the crashInfo field still holds the crash.
        MutableValue crash = state(composer, () -> crashInfo);
        CrashInfo shown = (CrashInfo) crash.getValue();
        if (shown != null) {
            // The two branches use distinct group keys, so the remembered slots of the crash
            // screen and of mainScreen are never matched against each other when the branch flips.
            composer.startReplaceGroup(-1201);
            Layouts.node(composer, Layouts.COLUMN, null, null, true, () -> crashScreen(composer, shown, crash));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1202);
            mainScreen((fp1) composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** A state remembered at this position, starting from initial. */
    static MutableValueState state(UiComposer composer, kotlin.jvm.functions.Function0<?> initial) {
        // Wrapping the state in remember makes it one object per position: initial is called only
        // on the first composition, and later writes to the state survive recompositions.
        return (MutableValueState) remember(composer, () -> DownloadUtilsKt.mutableStateOf(initial.invoke()));
    }

    /** The main screen: TvSettingsContent (home, search, profile) or the selected title, and the tabs. */
    private void mainScreen(fp1 composer) {
        Context context = activity;
        CatalogApi api = (CatalogApi) remember(composer, CatalogApi::new);
        CoroutineScope scope = RememberedScope.remember(composer);
        LibraryStore library = (LibraryStore) remember(composer, () -> new LibraryStore(context));
        MutableValueState profileState = state(composer, () -> ProfileStore.getActiveProfile(context));
        MutableValueState account = state(composer, () -> new SessionStore(6, context, null).load());
        // A sign-in or a switch moves the profile store's revision: the active profile and its session are read again.
        MutableValueState revision = state(composer, ProfileStore.revisionState::getValue);
        // The local copy is updated before the reloads, so the profile and session are read again
        // once per revision change rather than on every composition.
        if (!revision.getValue().equals(ProfileStore.revisionState.getValue())) {
            revision.setValue(ProfileStore.revisionState.getValue());
            profileState.setValue(ProfileStore.getActiveProfile(context));
            account.setValue(new SessionStore(6, context, null).load());
        }
        MutableValueState selectedIndex = state(composer, () -> 0);
        MutableValueState currentTab = state(composer, () -> "home");
        // A guest link (MobileActivity.intentData) opens the profile page, whose guest-code dialog takes it.
        if (((com.sylenor.mobile.MobileActivity) activity).intentData.getValue() != null) {
            // While intentData holds a value, every composition puts the tab back to profile,
            // whatever tab was chosen meanwhile.
            currentTab.setValue("profile");
        }
        MutableValueState category = state(composer, () -> null);
        MutableValueState filters = state(composer, () -> FilterDialog.NONE);
        MutableValueState page = state(composer, () -> 1);
        MutableValueState connectTv = state(composer, () -> Boolean.FALSE);
        MutableValueState selected = state(composer, () -> null);
        MutableValueState dialog = state(composer, () -> Boolean.FALSE);
        MutableValueState searchQuery = state(composer, () -> "");
        MutableValueState gridItems = state(composer, kotlin.collections.CollectionsKt::emptyList);
        MutableValueState gridPosition = state(composer, () -> 0);
        // Starts true so the home shows its loading state before homeLoader first runs.
        MutableValueState loading = state(composer, () -> Boolean.TRUE);
        MutableValueState error = state(composer, () -> "");
        MutableValueState results = state(composer, kotlin.collections.CollectionsKt::emptyList);
        MutableValueState shownPage = state(composer, () -> null);
        // reload and retry serve as effect keys: bumping one reruns its loader even when no other
        // key changed.
        SizedValue reload = (SizedValue) remember(composer, () -> new SizedValue(0));
        SizedValue retry = (SizedValue) remember(composer, () -> new SizedValue(0));
        LaunchedEffect.run(composer, new Object[] {retry.getIntValue()}, CatalogLoadersKt.homeLoader(api, loading, error, results));
        // page is not a key, so the loader's own page increment does not restart it; only a change
        // of category or of the reload counter does.
        LaunchedEffect.run(composer, new Object[] {category.getValue(), reload.getIntValue()},
                CatalogLoadersKt.categoryLoader(api, category, filters, page, gridItems, shownPage, loading, error));
        DeviceProfile profile = (DeviceProfile) profileState.getValue();
        UserAccount user = (UserAccount) account.getValue();
        // Recomputed on every composition from the current profile's owner. The list feeds both
        // TvSettingsContent and the TV dialog's play buttons.
        java.util.List items = new WatchProgressStore(context).getContinueWatching(profile.owner, api);
        Function0 closeProfile = () -> {
            currentTab.setValue("home");
            return Unit.INSTANCE;
        };
        // A change of filters reloads the chosen category's grid from page 1.
        kotlin.jvm.functions.Function1 onFilters = chosen -> {
            filters.setValue(chosen);
            page.setValue(1);
            gridItems.setValue(kotlin.collections.CollectionsKt.emptyList());
            gridPosition.setValue(0);
            reload.setIntValue(reload.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        // The grid, and with it the filter button and dialog, exists only when no title is open, a
        // category is chosen and the home tab is showing.
        boolean grid = selected.getValue() == null && category.getValue() != null && "home".equals(currentTab.getValue());
        Layouts.node(composer, Layouts.COLUMN, pn4.c, null, true, () -> {
            Layouts.node(composer, Layouts.BOX, new gc2(1.0f, true), null, true, () -> {
                // The first match wins: an open title hides the TV dialog, the TV dialog hides the
                // filter dialog, and TvSettingsContent shows only when none applies.
                if (selected.getValue() != null) {
                    TitleDetail.compose(api, selected, composer);
                } else if ((Boolean) connectTv.getValue()) {
                    ConnectTvDialog.compose(connectTv, items, composer);
                } else if (grid && (Boolean) dialog.getValue()) {
                    FilterDialog.compose(api, (String) category.getValue(), filters, dialog, onFilters, composer);
                } else {
                    BoxWithConstraints.compose(composer, pn4.c, new TvSettingsContent(api, user == null ? null : user.uid,
                            profile, library, items, profileState, closeProfile, context, scope, category, reload, page,
                            filters, connectTv, selected, dialog, searchQuery, currentTab, account, selectedIndex,
                            gridItems, gridPosition, loading, error, results, retry, shownPage));
                }
            });
            if (grid && !(Boolean) dialog.getValue()) {
                int set = FilterDialog.count((SearchParams) filters.getValue());
                // The label counts the set filters, e.g. two set gives "Filtros (2)" and marks the
                // button selected; none set gives plain "Filtros".
                IconPathBuilder.button(set == 0 ? "Filtros" : "Filtros (" + set + ")", null, set > 0, false, () -> {
                    dialog.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, composer, 0, 12);
            }
            // The tab row is hidden while a title is open.
            if (selected.getValue() == null) {
                Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                    tab(composer, currentTab, "home", "Inicio");
                    tab(composer, currentTab, "search", "Buscar");
                    tab(composer, currentTab, "profile", "Perfil");
                });
            }
        });
    }

    private void crashScreen(UiComposer composer, CrashInfo info, MutableValue crash) {
        new DispatchFunction((byte) 22).invoke(composer, 0);
        // info.at is taken as epoch milliseconds and shown as a short Spanish date and time next
        // to the version.
        String when = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, new Locale("es"))
                .format(new Date(info.at));
        TextComposables.text("Versión " + info.version + " · " + when, null, Palette.MUTED, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        TextComposables.text(info.summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262142);
        IconPathBuilder.button("Continuar", null, false, false, () -> {
            // Once seen, the stored trace is blanked so the next start shows no crash.
            activity.getApplicationContext().getSharedPreferences("crash_log", Context.MODE_PRIVATE).edit()
                    .putString("trace", "").apply();
            // Clearing the state makes the next invoke take the main-screen branch.
            crash.setValue(null);
            return Unit.INSTANCE;
        }, composer, 0, 14);
    }

    private static void tab(UiComposer composer, MutableValue currentTab, String id, String label) {
        // A tab shows as selected when its id equals currentTab. Pressing it only sets that id,
        // and the content pane follows the new value.
        IconPathBuilder.button(label, new gc2(1.0f, true), id.equals(currentTab.getValue()), false, () -> {
            currentTab.setValue(id);
            return Unit.INSTANCE;
        }, composer, 0, 12);
    }
}
