/*
 * Packs many small two-argument callbacks into one Function2, and a kind byte fixed at
 * construction picks the one invoke runs. Kinds 0 to 6 push a value onto the Android view held by
 * a layout node, kinds 7 and 8 turn a three-way comparison into -1, 0 or 1 in either order, and
 * kinds 9 and 10 build comma-separated text. The rest are composable bodies: when the composer
 * lets them run they emit nothing, fixed text, an icon, a divider or a sized avatar box, and
 * otherwise they skip to the end of their group. Every branch casts both arguments, so passing the
 * wrong types for a kind throws ClassCastException.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    /**
     * Chooses the branch of invoke and never changes afterwards, so one instance always acts as a
     * single callback. Values 0 to 28 have their own case, and any other value, including a
     * negative one, falls to aspectRatioLabel.
     */
    public final byte kind;
    public DispatchFunction(byte kind) {
        this.kind = kind;
    }


    /**
     * No shared work runs before or after the chosen helper, so the result is exactly what that
     * helper returns. Kinds 11 and 12 both route to emptyContent.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return setModifier((ComposeLayoutNode) p1, (UiModifier) p2);
            case 1:
                return setDensity((ComposeLayoutNode) p1, (ScreenDensity) p2);
            case 2:
                return setLifecycleOwner((ComposeLayoutNode) p1, (LifecycleHost) p2);
            case 3:
                return setSavedStateRegistryOwner((ComposeLayoutNode) p1, (SavedStateHost) p2);
            case 4:
                return setLayoutDirection((ComposeLayoutNode) p1, (LayoutDir) p2);
            case 5:
                return setUpdateBlock((ComposeLayoutNode) p1, (Function1) p2);
            case 6:
                return setReleaseBlock((ComposeLayoutNode) p1, (Function1) p2);
            case 7:
                return compareForward((OrderedValue) p1, (OrderedValue) p2);
            case 8:
                return compareReverse((OrderedValue) p1, (OrderedValue) p2);
            case 9:
                return joinElement((String) p1, (ContextElement) p2);
            case 10:
                return appendElement((StringBuilder) p1, (ModifierElement) p2);
            case 11:
                return emptyContent((UiComposer) p1, (Integer) p2);
            case 12:
                return emptyContent((UiComposer) p1, (Integer) p2);
            case 13:
                return nameLabel((UiComposer) p1, (Integer) p2);
            case 14:
                return deleteListMessage((UiComposer) p1, (Integer) p2);
            case 15:
                return newListTitle((UiComposer) p1, (Integer) p2);
            case 16:
                return nameFieldLabel((UiComposer) p1, (Integer) p2);
            case 17:
                return linkGuestTitle((UiComposer) p1, (Integer) p2);
            case 18:
                return guestCodeLabel((UiComposer) p1, (Integer) p2);
            case 19:
                return emailLabel((UiComposer) p1, (Integer) p2);
            case 20:
                return passwordLabel((UiComposer) p1, (Integer) p2);
            case 21:
                return userAvatar((UiComposer) p1, (Integer) p2);
            case 22:
                return crashTitle((UiComposer) p1, (Integer) p2);
            case 23:
                return searchPlaceholder((UiComposer) p1, (Integer) p2);
            case 24:
                return searchIcon((UiComposer) p1, (Integer) p2);
            case 25:
                return linkGuestAction((UiComposer) p1, (Integer) p2);
            case 26:
                return categoriesTitle((UiComposer) p1, (Integer) p2);
            case 27:
                return divider((UiComposer) p1, (Integer) p2);
            case 28:
                return myListsTitle((UiComposer) p1, (Integer) p2);
            default:
                return aspectRatioLabel((UiComposer) p1, (Integer) p2);
        }
    }

    /**
     * Every setter returns Unit.INSTANCE, never null, so callers can treat a null result as a
     * failure.
     */
    private Object setModifier(ComposeLayoutNode node, UiModifier modifier) {
        // Kinds 0 to 6 share this shape: NodeHelpers.getInteropView fetches the view for the node,
        // the view receives one value unchanged, and Unit is returned. This one forwards the
        // modifier.
        NodeHelpers.getInteropView(node).setModifier(modifier);

        return Unit.INSTANCE;
    }

    /**
     * The density goes straight to the node's view, with no conversion here.
     */
    private Object setDensity(ComposeLayoutNode node, ScreenDensity density) {
        NodeHelpers.getInteropView(node).setDensity(density);

        return Unit.INSTANCE;
    }

    private Object setLifecycleOwner(ComposeLayoutNode node, LifecycleHost owner) {
        NodeHelpers.getInteropView(node).setLifecycleOwner(owner);

        return Unit.INSTANCE;
    }

    private Object setSavedStateRegistryOwner(ComposeLayoutNode node, SavedStateHost owner) {
        NodeHelpers.getInteropView(node).setSavedStateRegistryOwner(owner);

        return Unit.INSTANCE;
    }

    /**
     * The view is fetched before the switch. The enum's position maps to Android's View layout
     * direction values, where 0 is left-to-right and 1 is right-to-left, so reordering LayoutDir's
     * constants would swap the direction applied. An ordinal above 1 goes to
     * CoroutineErrors.noBranchMatched.
     */
    private Object setLayoutDirection(ComposeLayoutNode node, LayoutDir direction) {
        View view = NodeHelpers.getInteropView(node);
        int orientation;
        switch(direction.ordinal()) {
            case 0:
                orientation = 0;
                break;
            case 1:
                orientation = 1;
                break;
            default:
                // If noBranchMatched returns instead of throwing, this method returns null rather
                // than Unit.
                CoroutineErrors.noBranchMatched();
                return null;
        }

        view.setLayoutDirection(orientation);

        return Unit.INSTANCE;
    }

    /**
     * Stores the block on the node's view without invoking it. setReleaseBlock below does the same
     * for its own slot.
     */
    private Object setUpdateBlock(ComposeLayoutNode node, Function1 block) {
        NodeHelpers.getInteropView(node).setUpdateBlock(block);

        return Unit.INSTANCE;
    }

    private Object setReleaseBlock(ComposeLayoutNode node, Function1 block) {
        NodeHelpers.getInteropView(node).setReleaseBlock(block);

        return Unit.INSTANCE;
    }

    /**
     * Maps the comparison's ordinal to an int: ordinal 0 gives 1, ordinal 2 gives -1, and any
     * other ordinal, such as 1, gives 0. The int is boxed as an Integer to fit the Function2
     * return type.
     */
    private Object compareForward(OrderedValue first, OrderedValue second) {
        switch(OrderedValues.compare(first, second).ordinal()) {
            case 0:
                return 1;
            case 2:
                return -1;
        }

        return 0;
    }

    /**
     * Gives the negation of compareForward for the same pair: ordinal 0 gives -1, ordinal 2 gives
     * 1, and anything else gives 0. Sorting with it therefore reverses the order that
     * compareForward yields.
     */
    private Object compareReverse(OrderedValue first, OrderedValue second) {
        switch(OrderedValues.compare(first, second).ordinal()) {
            case 0:
                return -1;
            case 2:
                return 1;
        }

        return 0;
    }

    /**
     * Acts as a folding step. An empty accumulator yields just the element's text, and otherwise
     * the element follows a comma and space. For example, folding elements whose strings are a, b
     * and c from an empty string produces "a, b, c". Each call returns a new string and leaves the
     * input untouched.
     */
    private Object joinElement(String str, ContextElement element) {
        if (str.length() == 0) {
            return element.toString();
        } else {
            return new StringBuilder(str).append(", ").append(element).toString();
        }
    }

    /**
     * Appends in place and returns the same builder. The separator is added only when the builder
     * already holds more than one character, so a builder seeded with one opening character gets
     * no leading comma: "[" plus x gives "[x", then plus y gives "[x, y".
     */
    private Object appendElement(StringBuilder builder, ModifierElement element) {
        if (builder.length() > 1) {
            builder.append(", ");
        }

        return builder.append(element);
    }

    /**
     * Every composable body below uses the same gate. The low two bits of changed decide
     * shouldRun, which is false only when they equal 2: changed 2 or 6 gives false, while 0, 1 and
     * 3 give true. shouldExecute receives bit 0 and that flag, and when it refuses, skipToGroupEnd
     * runs instead of any emission. This body emits nothing even when it is allowed to run.
     */
    private Object emptyContent(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits "Nombre" with every other text argument at its zero or null value. nameFieldLabel
     * emits identical output with the same trailing flag values.
     */
    private Object nameLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Nombre", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Unlike the plain labels, passes Palette.MUTED and a 13 sp size in the two slots the plain
     * labels leave at 0L, and its trailing flag values differ from theirs to match.
     */
    private Object deleteListMessage(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            long fontSize = ComposeSupport.sp(13);
            TextComposables.text("Se borrará la lista y los títulos que contiene. Las series siguen en el catálogo.", null, Palette.MUTED, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 0x03ffea);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits "Nueva lista" as a plain label with the shared flag values 6, 0 and 0x03fffe.
     */
    private Object newListTitle(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Nueva lista", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    private Object nameFieldLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Nombre", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits the same text and flags as linkGuestAction, so the two kinds render identically.
     */
    private Object linkGuestTitle(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Vincular invitado", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    private Object guestCodeLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Código de invitado", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    private Object emailLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Correo electrónico", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    private Object passwordLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Contraseña", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Builds a 64-unit box node by hand and places a 32-unit "user" icon inside it. Here the
     * emitting work is in the then-branch and skipToGroupEnd in the else, the reverse of the other
     * bodies' layout.
     */
    private Object userAvatar(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (composer.shouldExecute(flags & 1, shouldRun)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier boxModifier = SizeModifiers.size(base, 64.0F);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.DEFAULT, false);
            // The key hash, the current locals and the materialized modifier are all taken before
            // startNode opens the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();

            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            // A new node is created only while the composer is inserting. Otherwise the existing
            // node is reused, so the updates below apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(ComposeLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // The measure policy, locals and key hash are set first. ComposeSupport.flush is
            // called next, and only then is the modifier applied.
            ComposeSupport.update(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            ComposeSupport.update(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeSupport.update(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeSupport.flush(composer);
            ComposeSupport.update(NodeSetters.SET_MODIFIER, composer, materialized);
            // The icon is emitted between startNode and endNode, which places it inside the box;
            // 54 and 4 are passed as its trailing flag values.
            IconPathBuilder.icon("user", SizeModifiers.size(base, 32.0F), 0L, composer, 54, 4);
            // Closes the node opened by startNode above.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits a fixed error title as a plain label.
     */
    private Object crashTitle(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Streamora se cerró por un error", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits the search hint text as a plain label.
     */
    private Object searchPlaceholder(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Títulos, películas y doramas", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits the "search" icon with a null modifier, unlike the 32-unit icon in userAvatar, and
     * with trailing values 6 and 6.
     */
    private Object searchIcon(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            IconPathBuilder.icon("search", null, 0L, composer, 6, 6);
        }

        return Unit.INSTANCE;
    }

    private Object linkGuestAction(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Vincular invitado", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits "Categorías" as a plain label.
     */
    private Object categoriesTitle(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Categorías", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws through the DividerStyle singleton, passing null, zero or 0L for every argument except
     * the composer and the flag value 0x030000.
     */
    private Object divider(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            DividerStyle.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composer, 0x030000);
        }

        return Unit.INSTANCE;
    }

    /**
     * Emits "Mis listas" as a plain label.
     */
    private Object myListsTitle(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Mis listas", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }

    /**
     * Reached through the default branch, so any kind outside 0 to 28, such as 29 or -1, renders
     * this label.
     */
    private Object aspectRatioLabel(UiComposer composer, Integer changed) {
        int flags = changed;
        boolean shouldRun = false;
        if ((flags & 3) != 2) {
            shouldRun = true;
        }

        if (!composer.shouldExecute(flags & 1, shouldRun)) {
            composer.skipToGroupEnd();
        } else {
            TextComposables.text("Proporción de imagen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x03fffe);
        }

        return Unit.INSTANCE;
    }
}
