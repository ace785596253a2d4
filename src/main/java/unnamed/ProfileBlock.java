/*
 * Draws one block of the profile page as a column whose content depends on kind and on the shared
 * Boolean state that opens or closes it. Kind 1 draws the profile editor only while open. Kind 2
 * draws its heading and, while open, the new-list form, otherwise a button that opens it. Any
 * other kind draws a toggle button and, while open, the profile switcher. The editor and switcher
 * keep their inputs in remembered states, write through ProfileStore, and close the block by
 * setting state to false once an action succeeds.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * A block of the profile page, picked by kind, opened by its state: 1 the editor of the active
 * profile (name, colour of the palette, emoji avatar, PIN, "Eliminar este perfil"), 2 "Mis listas"
 * with "Nueva lista", 3 "Cambiar perfil" with the profiles (one with a PIN asks for it).
 */
public final class ProfileBlock implements Function3 {
    /**
     * Button labels in palette order; a colour's index here is the Integer kept in the profile's
     * color, and it also picks that colour's entry of ProfileStore.avatarColors.
     */
    private static final String[] COLOURS = {"Rojo", "Azul", "Verde", "Naranja", "Morado", "Turquesa", "Coral", "Marrón"};

    public final p93 state;
    public final byte kind;

    public ProfileBlock(p93 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    private static void text(String value, long color, UiComposer composer) {
        // Blank messages draw nothing, so the message line stays empty until it holds text.
        if (StringsKt.isBlank(value)) {
            return;
        }
        TextComposables.text(value, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    private static void field(MutableValue value, Function2 label, UiComposer composer) {
        // Each keystroke is written straight into the given state, which the field then reads back
        // as its value.
        TextFields.field(composer, (String) value.getValue(), typed -> {
            value.setValue(typed);
            return Unit.INSTANCE;
        }, null, label, null, null);
    }

    private static Function2 label(String hint) {
        return (composer, changed) -> {
            text(hint, 0L, (UiComposer) composer);
            return Unit.INSTANCE;
        };
    }

    private static Function0 set(MutableValue state, Object value) {
        return () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Only Boolean.TRUE counts as open; null or false both mean closed.
        boolean open = Boolean.TRUE.equals(state.getValue());
        Layouts.node(composer, Layouts.COLUMN, wm3.V(null, 20f, 6f), null, true, () -> {
            if (kind == 1) {
                if (open) {
                    editor(composer);
                }
            } else if (kind == 2) {
                new DispatchFunction((byte) 28).invoke(composer, 0);
                if (open) {
                    LibraryActions.newList(state, composer);
                } else {
                    wm3.f(set(state, Boolean.TRUE), null, true, null, null, null, new ActionLabelContent((byte) 10), (fp1) composer, 0, 0);
                }
            } else {
                // Flips the state, so the same button opens and closes the switcher.
                wm3.f(set(state, !open), null, true, null, null, null, new ActionLabelContent((byte) 15), (fp1) composer, 0, 0);
                if (open) {
                    switcher(composer);
                }
            }
        });
        return Unit.INSTANCE;
    }

    private void editor(UiComposer composer) {
        Context context = composer.host.activity;
        DeviceProfile profile = ProfileStore.getActiveProfile(context);
        // The editor's states are grouped under the active profile's id hash, and their first
        // values are read from that profile.
        composer.startReplaceGroup(profile.id.hashCode());
        MutableValueState name = AppContent.state(composer, () -> profile.name);
        MutableValueState color = AppContent.state(composer, () -> profile.color);
        MutableValueState avatar = AppContent.state(composer, () -> profile.avatar);
        MutableValueState pin = AppContent.state(composer, () -> "");
        MutableValueState message = AppContent.state(composer, () -> "");
        field(name, new DispatchFunction((byte) 13), composer);
        Layouts.node(composer, new LayoutPolicy("flow-row", null, null), null, null, true, () -> {
            for (int i = 0; i < COLOURS.length; i++) {
                // color holds a palette index, so i is boxed to an Integer for the comparison; the
                // chosen colour's label gets a check mark.
                boolean chosen = color.getValue().equals(i);
                IconPathBuilder.button(COLOURS[i] + (chosen ? " ✓" : ""), is5.u(p53.a, (Long) ProfileStore.avatarColors.get(i) << 32, null),
                        chosen, false, set(color, i), composer, 0, 12);
            }
        });
        Layouts.node(composer, new LayoutPolicy("flow-row", null, null), null, null, true, () -> {
            for (Object item : EmojiCatalog.emojis) {
                EmojiItem emoji = (EmojiItem) item;
                boolean chosen = emoji.getId().equals(avatar.getValue());
                IconPathBuilder.button(emoji.glyph + " " + emoji.label + (chosen ? " ✓" : ""), null, chosen, false,
                        set(avatar, emoji.getId()), composer, 0, 12);
            }
        });
        field(pin, label("Nuevo PIN"), composer);
        text((String) message.getValue(), Palette.DIM, composer);
        Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
            wm3.f(() -> {
                try {
                    // A blank PIN field keeps the profile's current PIN. setPin runs before
                    // setAppearance, so if it rejects the PIN with IllegalArgumentException, name,
                    // colour and avatar stay unsaved and its message is shown.
                    if (!StringsKt.isBlank((String) pin.getValue())) {
                        ProfileStore.setPin(context, profile.id, (String) pin.getValue());
                    }
                    ProfileStore.setAppearance(context, profile.id, (String) name.getValue(), (Integer) color.getValue(),
                            (String) avatar.getValue(), System.currentTimeMillis());
                    // A user's edit is what the cloud sync uploads.
                    ProfileStore.getPrefs(context).edit().putBoolean("appearanceDirty:" + profile.id, true).apply();
                    // The backup is scheduled for the profile's owner after the dirty flag is
                    // written.
                    CloudSyncManager.INSTANCE.scheduleBackup(context, profile.owner);
                    // Success clears the typed PIN and any earlier message before closing the
                    // block.
                    pin.setValue("");
                    message.setValue("");
                    state.setValue(Boolean.FALSE);
                } catch (IllegalArgumentException e) {
                    message.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionLabelContent((byte) 23), (fp1) composer, 0, 0);
            wm3.f(() -> {
                try {
                    // Runs MultiCaseAction kind 11 for this profile with a callback that closes
                    // the block; if it throws IllegalStateException, the message is shown and the
                    // editor stays open.
                    new MultiCaseAction(context, profile, (Function0) set(state, Boolean.FALSE)::invoke, (byte) 11).invoke();
                } catch (IllegalStateException e) {
                    message.setValue(e.getMessage());
                }
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionLabelContent((byte) 22), (fp1) composer, 0, 0);
        });
        composer.endReplaceGroup();
    }

    private void switcher(UiComposer composer) {
        Context context = composer.host.activity;
        // asking holds the profile whose PIN is being asked for, or null when no prompt is shown.
        MutableValueState asking = AppContent.state(composer, () -> null);
        MutableValueState pin = AppContent.state(composer, () -> "");
        MutableValueState message = AppContent.state(composer, () -> "");
        DeviceProfile active = ProfileStore.getActiveProfile(context);
        // Activates the chosen profile, resets the prompt, typed PIN and message, and closes the
        // block; both the direct switch and a correct PIN end here.
        kotlin.jvm.functions.Function1 use = chosen -> {
            ProfileStore.setActiveProfile(context, ((DeviceProfile) chosen).id);
            asking.setValue(null);
            pin.setValue("");
            message.setValue("");
            state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        for (DeviceProfile profile : ProfileStore.loadProfiles(context)) {
            boolean current = profile.id.equals(active.id);
            EmojiItem emoji = EmojiCatalog.findEmoji(profile.avatar);
            composer.startReplaceGroup(profile.id.hashCode());
            IconPathBuilder.button((emoji == null ? "" : emoji.glyph + " ") + profile.name + (current ? " (activo)" : ""), null,
                    current, false, () -> {
                        // Pressing the active profile does nothing.
                        if (current) {
                            return Unit.INSTANCE;
                        }
                        message.setValue("");
                        // A profile with a blank PIN is switched to at once; a profile with a PIN
                        // only becomes the asked profile.
                        return StringsKt.isBlank(profile.pin) ? use.invoke(profile) : set(asking, profile).invoke();
                    }, composer, 0, 12);
            composer.endReplaceGroup();
        }
        DeviceProfile locked = (DeviceProfile) asking.getValue();
        // Without an asked profile, the PIN field and its buttons are not drawn.
        if (locked == null) {
            return;
        }
        field(pin, label("PIN"), composer);
        text((String) message.getValue(), Palette.DIM, composer);
        Layouts.node(composer, Layouts.ROW, null, null, true, () -> {
            wm3.f(() -> {
                // The stored pin is compared with the hash of the profile id and the typed text,
                // so profile.pin holds a hash. A mismatch shows "PIN incorrecto." and keeps the
                // prompt open.
                if (ProfileStore.hashPin(locked.id, (String) pin.getValue()).equals(locked.pin)) {
                    return use.invoke(locked);
                }
                message.setValue("PIN incorrecto.");
                return Unit.INSTANCE;
            }, null, true, null, null, null, new ActionLabelContent((byte) 25), (fp1) composer, 0, 0);
            // Cancelling clears asking, which hides the prompt on the next draw; the typed text
            // stays in pin.
            wm3.f(set(asking, null), null, true, null, null, null, new ActionLabelContent((byte) 8), (fp1) composer, 0, 0);
        });
    }
}
