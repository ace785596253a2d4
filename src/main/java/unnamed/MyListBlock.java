/*
 * Composes one saved list of the profile page as the item at a given index. It reads the list's
 * titles from LibraryStore on each composition. It shows either a title row or a removal view,
 * depending on whether selection holds this list's key. A confirmation row appears while deletion
 * holds it. Every change writes through LibraryStore and schedules a backup for the owner;
 * removals also bump a remembered counter.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of "Mis listas" on the profile page: its name and titles, "Quitar títulos" (then each title
 * has "Quitar", until "Listo") and "Eliminar" (asked once more). The list in each mode is held by
 * selection and deletion as (key, name).
 */
public final class MyListBlock implements Function4 {
    /**
     * Pairs of (state key, list JSON), read by position in invoke.
     */
    public final List entries;
    public final LibraryStore library;
    public final String owner;
    public final CatalogApi api;
    public final Function1 onSelect;
    /**
     * These hold a Pair whose first element is a list key, or null; each holds at most one list,
     * so only one list at a time is in removal or deletion mode.
     */
    public final p93 selection;
    public final p93 deletion;

    public MyListBlock(List entries, LibraryStore library, String owner, CatalogApi api, Function1 onSelect, p93 selection, p93 deletion) {
        this.entries = entries;
        this.library = library;
        this.owner = owner;
        this.api = api;
        this.onSelect = onSelect;
        this.selection = selection;
        this.deletion = deletion;
    }

    /**
     * True only when the state is set and its pair's key equals key; a null state matches no list.
     */
    private static boolean holds(p93 state, String key) {
        return state.getValue() != null && key.equals(((Pair) state.getValue()).getFirst());
    }

    private static void text(String value, long color, UiComposer composer) {
        TextComposables.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Pair entry = (Pair) entries.get((Integer) index);
        String key = (String) entry.getFirst();
        JSONObject list = (JSONObject) entry.getSecond();
        // Keys have the form "l:<id>"; "l:abc" gives id "abc" for the LibraryStore calls.
        String id = key.substring(2);
        // The library is read again after each removal.
        SizedValue changes = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        List titles = library.getListMedia(owner, id, api);
        boolean removing = holds(selection, key);
        Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 20f, 6f), null, true, () -> {
            Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                TextComposables.text(list.optString("name"), new gc2(1f, true), 0L, 0L, dl1.f, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262138);
                wm3.f(new ProfileLoadTask(key, list, selection, (byte) 0), null, true, null, null, null,
                        new ActionLabelContent((byte) 17), (fp1) composer, 0, 0);
                wm3.f(new ProfileLoadTask(key, list, deletion, (byte) 1), null, true, null, null, null,
                        new ActionLabelContent((byte) 18), (fp1) composer, 0, 0);
            });
            // An empty list still shows the row or the removal view below the "Sin títulos" note.
            if (titles.isEmpty()) {
                text("Sin títulos", Palette.MUTED, composer);
            }
            if (!removing) {
                q06.row(titles, true, onSelect, composer);
            } else {
                for (Object item : titles) {
                    Dorama title = (Dorama) item;
                    // Each title's row is grouped under its id so a row's state stays with its
                    // title when one is removed.
                    composer.startReplaceGroup(title.id.hashCode());
                    Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                        TextComposables.text(title.title, new gc2(1f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                        wm3.f(() -> {
                            library.setListMedia(owner, id, title, false);
                            CloudSyncManager.INSTANCE.scheduleBackup(composer.host.activity, owner);
                            changes.setIntValue(changes.getIntValue() + 1);
                            return Unit.INSTANCE;
                        }, null, true, null, null, null, new ActionLabelContent((byte) 24), (fp1) composer, 0, 0);
                    });
                    composer.endReplaceGroup();
                }
                // Leaving removal mode clears selection, which puts this list back to its title
                // row.
                wm3.f(() -> {
                    selection.setValue(null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ActionLabelContent((byte) 23), (fp1) composer, 0, 0);
            }
            if (holds(deletion, key)) {
                new DispatchFunction((byte) 14).invoke(composer, 0);
                Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                    wm3.f(() -> {
                        try {
                            // Deletion rewrites the entry as inactive and keeps its name rather
                            // than removing the key, so the state still holds "l:<id>" with active
                            // false.
                            library.putEntry(owner, key, new JSONObject().put("active", false).put("name", list.optString("name")));
                            CloudSyncManager.INSTANCE.scheduleBackup(composer.host.activity, owner);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                        // Deletion mode ends after the write; the cancel button below ends it
                        // without writing.
                        deletion.setValue(null);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, new ActionLabelContent((byte) 5), (fp1) composer, 0, 0);
                    wm3.f(() -> {
                        deletion.setValue(null);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, new ActionLabelContent((byte) 8), (fp1) composer, 0, 0);
                });
            }
        });
        return Unit.INSTANCE;
    }
}
