/*
 * Stand-in for the Compose runtime's Composer (Compose is not served here). Slots live in groups
 * keyed by (key, position among the siblings with that key), so remembered values survive
 * recomposition across conditional branches. Every body runs on each recomposition, and the node
 * tree is built anew each time; ComposeHost holds the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public class UiComposer {
    /** Hash of the group path at the current position. */
    public long compoundKeyHash;
    /** True while the current group is composed for the first time. */
    public boolean inserting = true;

    public final ComposeHost host;
    private final Group rootGroup = new Group(0, null);
    private Group group;
    private ComposeLayoutNode node;
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    /**
     * A RememberObserver in a slot, as remember put it there: only these hear that they are
     * forgotten, not an observer that a changed() call keeps in a slot to compare it.
     */
    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    private static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        int slot;
        boolean fresh = true;
        boolean isNode;
        Map<String, Group> previous = new HashMap<>();
        Map<String, Group> current = new HashMap<>();
        final Map<Integer, Integer> seen = new HashMap<>();

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    public UiComposer(ComposeHost host) {
        this.host = host;
    }

    /** Runs one whole pass of the composition into root, then tells effects what entered or left. */
    public final void composeRoot(ComposeLayoutNode root, Runnable body) {
        group = rootGroup;
        node = root;
        beginPass(rootGroup);
        setInserting(rootGroup.fresh);
        body.run();
        finishGroup(rootGroup);
        dispatchObservers();
    }

    /** Forgets every group, as when the host leaves the screen. */
    public final void disposeAll() {
        forget(rootGroup);
        rootGroup.previous.clear();
        rootGroup.current.clear();
        rootGroup.slots.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    private void beginPass(Group g) {
        g.slot = 0;
        g.previous = g.current;
        g.current = new HashMap<>();
        g.seen.clear();
    }

    private void finishGroup(Group g) {
        for (Group left : g.previous.values()) {
            forget(left);
        }
        g.previous = new HashMap<>();
        g.fresh = false;
    }

    private void forget(Group g) {
        for (Object value : g.slots) {
            if (value instanceof Remembered) {
                forgotten.add(((Remembered) value).observer);
            }
        }
        for (Group child : g.current.values()) {
            forget(child);
        }
        for (Group child : g.previous.values()) {
            forget(child);
        }
    }

    protected void setInserting(boolean value) {
        inserting = value;
    }

    protected void setKeyHash(long value) {
        compoundKeyHash = value;
    }

    private void start(int key, boolean isNode) {
        Group parent = group;
        int index = parent.seen.merge(key, 1, Integer::sum) - 1;
        String id = key + "#" + index;
        Group g = parent.previous.remove(id);
        if (g == null) {
            g = new Group(key, parent);
        }
        g.isNode = isNode;
        parent.current.put(id, g);
        beginPass(g);
        group = g;
        setInserting(g.fresh);
        setKeyHash(Long.rotateLeft(compoundKeyHash, 3) ^ key ^ ((long) index << 32));
    }

    private void end() {
        Group g = group;
        finishGroup(g);
        group = g.parent;
        setInserting(group.fresh);
        setKeyHash(Long.rotateRight(compoundKeyHash ^ g.key, 3));
    }

    public final void startReplaceGroup(int key) {
        start(key, false);
    }

    public final void endReplaceGroup() {
        end();
    }

    public final UiComposer startRestartGroup(int key) {
        start(key, false);
        return this;
    }

    /** The whole root recomposes on every change, so no group keeps its own restart scope. */
    public final RestartScope endRestartGroup() {
        end();
        return null;
    }

    /** Every body runs on each recomposition. */
    public final boolean shouldExecute(int pushed, boolean hint) {
        return true;
    }

    public final void skipToGroupEnd() {
    }

    public final Object rememberedValue() {
        Group g = group;
        if (g.slot >= g.slots.size()) {
            g.slots.add(EmptySlot.VALUE);
        }
        Object value = g.slots.get(g.slot++);
        return value instanceof Remembered ? ((Remembered) value).observer : value;
    }

    public final void updateRememberedValue(Object value) {
        Group g = group;
        Object old = g.slots.set(g.slot - 1, value instanceof RememberObserver ? new Remembered((RememberObserver) value) : value);
        old = old instanceof Remembered ? ((Remembered) old).observer : null;
        if (old != value) {
            if (old != null) {
                forgotten.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    private boolean store(Object value, boolean same) {
        if (same) {
            return false;
        }
        group.slots.set(group.slot - 1, value);
        return true;
    }

    public final boolean changed(Object value) {
        return store(value, Objects.equals(rememberedValue(), value));
    }

    public final boolean changedInstance(Object value) {
        return store(value, rememberedValue() == value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final void startNode() {
        start(125, true);
    }

    public final void createNode(Function0<?> factory) {
        push((ComposeLayoutNode) factory.invoke());
    }

    public final void useNode() {
        push(new ComposeLayoutNode());
    }

    private void push(ComposeLayoutNode child) {
        node.add(child);
        node = child;
    }

    /** Ends a node (true) or a replace group (false). */
    public final void endNode(boolean isNode) {
        if (isNode) {
            node = node.parent;
        }
        end();
    }

    /** The node being set up between startNode and endNode, or the parent of what comes next. */
    public final ComposeLayoutNode currentNode() {
        return node;
    }

    /** Adds a finished leaf (text, image, ...) under the current node. */
    public final void emit(ComposeLayoutNode leaf) {
        node.add(leaf);
    }

    public final Object consume(CompositionLocal local) {
        return local.valueFor(host);
    }

    public final LocalsMap currentLocals() {
        return new xo3(host);
    }

    /** Runs content with the nodes it emits placed under holder (labels of a field, ...). */
    public final List<ComposeLayoutNode> collect(ComposeLayoutNode holder, Runnable content) {
        ComposeLayoutNode saved = node;
        node = holder;
        try {
            content.run();
        } finally {
            node = saved;
        }
        return holder.children;
    }
}
