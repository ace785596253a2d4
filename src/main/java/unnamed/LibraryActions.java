/*
 * Renders the library controls of a title's detail and the list-creation form. detail reads the
 * active profile's owner and, on every composition, computes the favourite flag and each list's
 * membership from LibraryStore. Each toggle writes through LibraryStore, schedules a cloud backup
 * for that owner and bumps a counter. The sheet is composed only while its open flag is set. While
 * the creating flag is set, newList takes the place of the create button and receives that flag as
 * open.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The active profile's library on a title's detail (the favourite, and the sheet of "Mis listas"
 * that adds the title to a list or takes it out) and the "Nueva lista" dialog that the sheet and the
 * profile page open. A new list gets a UUID id, as the remote sync expects.
 */
final class LibraryActions {
    private LibraryActions() {
    }

    static void detail(CatalogApi api, Dorama title, UiComposer composer) {
        Context context = composer.host.activity;
        String owner = ProfileStore.getActiveProfile(context).owner;
        LibraryStore library = new LibraryStore(context);
        // The library is read again after each change.
        SizedValue changes = (SizedValue) AppContent.remember(composer, () -> new SizedValue(0));
        MutableValueState sheet = AppContent.state(composer, () -> Boolean.FALSE);
        MutableValueState creating = AppContent.state(composer, () -> Boolean.FALSE);
        // Membership is matched by title id, not by object identity.
        boolean favourite = library.getFavorites(owner, api).stream().anyMatch(f -> ((Dorama) f).id.equals(title.id));
        IconPathBuilder.button(favourite ? "Quitar de favoritos" : "Añadir a favoritos", null, favourite, false, () -> {
            library.setFavorite(owner, title, !favourite);
            CloudSyncManager.INSTANCE.scheduleBackup(context, owner);
            changes.setIntValue(changes.getIntValue() + 1);
            return Unit.INSTANCE;
        }, composer, 0, 12);
        // The button is highlighted while the sheet is open; a second tap closes it.
        IconPathBuilder.button("Añadir a una lista", null, (Boolean) sheet.getValue(), false, () -> {
            sheet.setValue(!(Boolean) sheet.getValue());
            return Unit.INSTANCE;
        }, composer, 0, 12);
        // A closed sheet composes nothing more, so no list is read from the library.
        if (!(Boolean) sheet.getValue()) {
            return;
        }
        Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 0f, 8f), null, true, () -> {
            new DispatchFunction((byte) 27).invoke(composer, 0);
            new DispatchFunction((byte) 28).invoke(composer, 0);
            for (Pair<String, JSONObject> list : library.getLists(owner)) {
                // List keys are "l:" followed by the id, as newList writes them; dropping the
                // two-character prefix turns "l:abc" into "abc".
                String id = list.getFirst().substring(2);
                boolean added = library.getListMedia(owner, id, api).stream().anyMatch(t -> ((Dorama) t).id.equals(title.id));
                // Keying each list's group by its id keeps a button's remembered state with its
                // own list when lists are added or removed.
                composer.startReplaceGroup(id.hashCode());
                IconPathBuilder.button(list.getSecond().optString("name") + (added ? " ✓" : ""), null, added, false, () -> {
                    // Flips membership from the value read at composition: a list shown with ✓
                    // loses the title, one without gains it.
                    library.setListMedia(owner, id, title, !added);
                    CloudSyncManager.INSTANCE.scheduleBackup(context, owner);
                    changes.setIntValue(changes.getIntValue() + 1);
                    return Unit.INSTANCE;
                }, composer, 0, 12);
                composer.endReplaceGroup();
            }
            if ((Boolean) creating.getValue()) {
                newList(creating, composer);
            } else {
                wm3.f(() -> {
                    creating.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ActionLabelContent((byte) 10), (fp1) composer, 0, 0);
            }
            wm3.f(() -> {
                sheet.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionLabelContent((byte) 23), (fp1) composer, 0, 0);
        });
    }

    /** The "Nueva lista" dialog: a name, "Crear" (for a name that is not blank) and "Cancelar". */
    static void newList(MutableValue open, UiComposer composer) {
        Context context = composer.host.activity;
        // The typed name lives in this dialog's own state, starting empty; typed is its value at
        // this composition, which the create action uses.
        MutableValueState name = AppContent.state(composer, () -> "");
        String typed = (String) name.getValue();
        Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 0f, 8f), null, true, () -> {
            new DispatchFunction((byte) 15).invoke(composer, 0);
            TextFields.field(composer, typed, text -> {
                name.setValue(text);
                return Unit.INSTANCE;
            }, null, new DispatchFunction((byte) 16), null, null);
            Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
                // Creation is enabled only when the typed name has a non-whitespace character.
                wm3.c(() -> {
                    try {
                        String owner = ProfileStore.getActiveProfile(context).owner;
                        // Each new list gets a fresh random id under the "l:" prefix, marked
                        // active, with surrounding spaces trimmed: "  Dramas " is stored as
                        // "Dramas".
                        new LibraryStore(context).putEntry(owner, "l:" + UUID.randomUUID(), new JSONObject().put("active", true).put("name", typed.trim()));
                        CloudSyncManager.INSTANCE.scheduleBackup(context, owner);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    // After creating, the field is cleared and the open flag reset, which in the
                    // sheet brings back the create button.
                    name.setValue("");
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, !StringsKt.isBlank(typed), null, null, null, null, new ActionLabelContent((byte) 7), (fp1) composer, 0, 0);
                wm3.f(() -> {
                    // Cancelling only clears the open flag; the typed name is left as it was.
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new ActionLabelContent((byte) 6), (fp1) composer, 0, 0);
            });
        });
    }
}
