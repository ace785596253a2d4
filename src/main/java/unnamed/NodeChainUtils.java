/*
 * Computes bitmask kinds for nodes and modifier elements from the interfaces they implement, then
 * uses those masks to fan an invalidation out to the matching node callbacks. getNodeKind derives
 * and caches a class's mask, and getAggregateKind ORs masks down through delegate groups.
 * applyNodeChanges walks a node and its delegates so that applyNodeFlags runs once per node with
 * only the bits that node owns. The phase argument, 0, 1 or 2, decides which callbacks fire and
 * whether attach counts rise or fall. kindCache is shared static state that getNodeKind fills
 * lazily.
 */
package unnamed;

public abstract class NodeChainUtils {
    /**
     * Maps a node class to its computed kind mask. Only getNodeKind adds entries in this code, so
     * each class is inspected once and the result is reused for every later instance.
     */
    public static final ClassIntMap kindCache;

    static {
        // Reading the shared empty map initializes its holder class first.
        ClassIntMap empty = ClassIntMaps.EMPTY;
        kindCache = new ClassIntMap();
    }

    /**
     * A delegate group is handled with its kindSet bits, and those bits are then cleared from the
     * mask passed to its delegates, so each bit is acted on once per group rather than again by
     * every delegate. Example: invalidationType 6 on a group with kindSet 2 applies bit 2 to the
     * group and passes only bit 4 to each child. Any other node uses its own kind field.
     */
    public static final void applyNodeChanges(Node target, int invalidationType, int phase) {
        if (!(target instanceof DelegateNodeGroup)) {
            applyNodeFlags(target, target.kind & invalidationType, phase);
            return;
        }
        DelegateNodeGroup group = (DelegateNodeGroup) target;
        int nodeKind = group.kindSet;
        applyNodeFlags(target, nodeKind & invalidationType, phase);
        int mask = invalidationType & (~nodeKind);
        // Children are visited in sibling order through next, and each one recurses in case it is
        // itself a group.
        for (Node next = group.firstChild; next != null; next = next.next) {
            applyNodeChanges(next, mask, phase);
        }
    }

    /**
     * Runs one callback for each bit that is set in invalidationType and matches the node's
     * interface. In phase 0 it proceeds only when the node reports isValid, while phases 1 and 2
     * always proceed. Phase 1 raises the attach count for position-aware nodes and phase 2 lowers
     * it. Phase 2 also skips the layout-aware, placement and position scheduling steps, and it is
     * the only phase that calls onRemoved.
     */
    public static final void applyNodeFlags(Node target, int invalidationType, int phase) {
        boolean z;
        boolean z2;
        boolean a = phase != 0;
        if (a) {
            z = true;
        } else if (target.isValid()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if ((invalidationType & 2) != 0) {
                z = true;
            } else {
                z = false;
            }
            if (z && (target instanceof MeasuringNode)) {
                DownloadUtilsKt.invalidateMeasurement((MeasuringNode) target);
                // Only in phase 2 is the coordinator's layer invalidated after the measurement
                // invalidation.
                if (phase == 2) {
                    LayoutUtilsKt.requireCoordinator(target, 2).invalidateLayer();
                }
            }
            if ((invalidationType & 128) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            ComposeLayoutNode layoutNode;
            OwnerView owner;
            // Bits 128 and 4194304 each notify the layout node, but neither does so in phase 2.
            if (z2 && phase != 2) {
                LayoutUtilsKt.requireLayoutNode(target).onLayoutAwareChanged();
            }
            if ((invalidationType & 4194304) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && phase != 2) {
                LayoutUtilsKt.requireLayoutNode(target).onPlacementChanged(false);
            }
            if ((invalidationType & 256) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof PositionAwareNode)) {
                if (phase == 1) {
                    layoutNode = LayoutUtilsKt.requireLayoutNode(target);
                    layoutNode.setAttachCount(layoutNode.attachCount + 1);
                } else if (phase == 2) {
                    layoutNode = LayoutUtilsKt.requireLayoutNode(target);
                    layoutNode.setAttachCount(layoutNode.attachCount - 1);
                }
                if (phase != 2) {
                    layoutNode = LayoutUtilsKt.requireLayoutNode(target);
                    // Nothing is scheduled when the count is zero or the layout node is
                    // deactivated, removed or already flagged; flagged keeps a node from being
                    // queued twice.
                    if (!(layoutNode.attachCount == 0 || layoutNode.isDeactivated() || layoutNode.isRemoved() || layoutNode.flagged)) {
                        owner = (OwnerView) NodeOwners.ownerOf(layoutNode);
                        CallbackRegistry registry = (CallbackRegistry) owner.positionCallbacks.value;
                        // The node joins pendingNodes only when the count is positive, but
                        // scheduleLayout runs whenever the guard above passes, including for a
                        // negative count.
                        if (layoutNode.attachCount > 0) {
                            ((ObjectVector) registry.pendingNodes).add(layoutNode);
                            layoutNode.flagged = true;
                        }
                        owner.scheduleLayout(null);
                    }
                }
            }
            if ((invalidationType & 4) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof DrawingNode)) {
                NodeHelpers.invalidateDraw((DrawingNode) target);
            }
            if ((invalidationType & 8) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof SemanticsAwareNode)) {
                LayoutUtilsKt.requireLayoutNode(target).semanticsInvalidated = true;
            }
            if ((invalidationType & 64) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof ParentDataNode)) {
                // Marks parent data dirty on the measure pass, and also on the lookahead pass when
                // one exists; a null lookahead pass is skipped.
                NodeLayoutState layoutState = LayoutUtilsKt.requireLayoutNode((ParentDataNode) target).layoutState;
                layoutState.measurePass.parentDataDirty = true;
                LookaheadMeasurePass lookaheadPass = layoutState.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.parentDataDirty = true;
                }
            }
            if ((invalidationType & 2048) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof FocusPropertySource)) {
                FocusPropertySource focusProperties = (FocusPropertySource) target;
                // captured is static: it is cleared here, applyProperties may set it through
                // SCOPE, and only a non-null result triggers the walk below.
                FocusPropertyCapture.captured = null;
                focusProperties.applyProperties(FocusPropertyCapture.SCOPE);
                if (FocusPropertyCapture.captured != null) {
                    Node node = (Node) focusProperties;
                    if (!node.head.attached) {
                        StateChecks.fail("visitChildren called on an unattached node");
                    }
                    // The walk is a depth-first search over descendants, using an explicit stack
                    // with initial room for 16 nodes. It starts at head.next, or at head's
                    // children when head has no next.
                    ObjectVector stack = new ObjectVector(new Node[16]);
                    Node next = node.head.next;
                    if (next == null) {
                        LayoutUtilsKt.addChildren(stack, node.head);
                    } else {
                        stack.add(next);
                    }
                    while (stack.size != 0) {
                        Node next2 = (Node) stack.removeAt(stack.size - 1);
                        // When childKind lacks bit 1024 the walk only descends into the children;
                        // otherwise it scans the sibling chain for the first node whose own kind
                        // has bit 1024.
                        if ((next2.childKind & 1024) == 0) {
                            LayoutUtilsKt.addChildren(stack, next2);
                        } else {
                            while (next2 != null) {
                                if ((next2.kind & 1024) != 0) {
                                    ObjectVector pending = null;
                                    // Inside the first matching node, FocusableNode instances are
                                    // queued for traversal, delegate groups are opened, and extra
                                    // matches wait in pending. The break after this loop stops the
                                    // scan of the rest of that sibling chain.
                                    while (next2 != null) {
                                        if (next2 instanceof FocusableNode) {
                                            FocusInvalidations invalidations = ((FocusController) ((OwnerView) LayoutUtilsKt.requireOwner((FocusableNode) next2)).getFocusOwner()).focusManager;
                                            // schedule runs only when add reports the node as
                                            // newly added.
                                            if (invalidations.focusTraversal.add((FocusableNode) next2)) {
                                                invalidations.schedule();
                                            }
                                        } else if ((next2.kind & 1024) != 0 && (next2 instanceof DelegateNodeGroup)) {
                                            Node next3 = ((DelegateNodeGroup) next2).firstChild;
                                            int i = 0;
                                            while (next3 != null) {
                                                if ((next3.kind & 1024) != 0) {
                                                    i++;
                                                    // The first matching delegate becomes next2. From
                                                    // the second match on, the held node and each later
                                                    // match move to pending, so two or more matches are
                                                    // all handled through pending.
                                                    if (i == 1) {
                                                        next2 = next3;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new ObjectVector(new Node[16]);
                                                        }
                                                        if (next2 != null) {
                                                            pending.add(next2);
                                                            next2 = null;
                                                        }
                                                        pending.add(next3);
                                                    }
                                                }
                                                next3 = next3.next;
                                            }
                                            // A single matching delegate is visited directly.
                                            if (i == 1) {
                                                continue;
                                            }
                                        }
                                        // The loop ends once popOrNull yields null.
                                        next2 = LayoutUtilsKt.popOrNull(pending);
                                    }
                                    break;
                                }
                                next2 = next2.next;
                            }
                        }
                    }
                }
            }
            if ((invalidationType & 4096) != 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (z2 && (target instanceof FocusEventReceiver)) {
                FocusInvalidations invalidations = ((FocusController) ((OwnerView) LayoutUtilsKt.requireOwner((FocusEventReceiver) target)).getFocusOwner()).focusManager;
                // As in the traversal case, schedule runs only when add reports the receiver as
                // newly added.
                if (invalidations.focusTarget.add((FocusEventReceiver) target)) {
                    invalidations.schedule();
                }
            }
            if ((2097152 & invalidationType) != 0) {
                a = true;
            } else {
                a = false;
            }
            // onRemoved fires only in phase 2, and only when bit 2097152 is set.
            if (a && (target instanceof RemovalAwareNode) && phase == 2) {
                ((RemovalAwareNode) target).onRemoved();
            }
        }
    }

    /**
     * Reapplies every bit (mask -1) in phase 0, so every callback the node's kind allows may fire,
     * still gated by isValid. StateChecks.fail is reached first when the node is not attached.
     */
    public static final void autoInvalidateNode(Node target) {
        if (!target.attached) {
            StateChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        applyNodeChanges(target, -1, 0);
    }

    /**
     * The kind starts at 1. LayoutElement assigns 3 outright, which loses no bits only because it
     * is the first check. Example: an element that is both LayoutElement and DrawElement gives 3|4
     * = 7, and a plain element gives 1.
     */
    public static final int computeModifierKind(ModifierElement element) {
        int modifierKind = 1;

        if (element instanceof LayoutElement) {
            modifierKind = 3;
        }
        if (element instanceof DrawElement) {
            modifierKind |= 4;
        }
        if (element instanceof SemanticsElement) {
            modifierKind |= 8;
        }
        if (element instanceof PointerInputElement) {
            modifierKind |= 16;
        }
        if (element instanceof LocalsElement) {
            modifierKind |= 32;
        }
        if (element instanceof RelocationMarker) {
            modifierKind |= 524288;
        }
        return modifierKind;
    }

    /**
     * A non-zero kind field wins outright. Otherwise the cached mask for the class is used, and
     * the interfaces are checked only on a cache miss. Bit 1 is always set on a computed mask, so
     * a computed mask is never zero. Example: a class that is MeasuringNode and DrawingNode gets
     * 1|2|4 = 7.
     */
    public static final int getNodeKind(Node node) {
        int nodeKind = node.kind;
        if (nodeKind != 0) {
            return nodeKind;
        }
        Class klass = node.getClass();
        ClassIntMap cache = kindCache;
        // A negative result means a miss; otherwise the result indexes cache.kinds.
        nodeKind = cache.indexOf(klass);
        if (nodeKind >= 0) {
            return cache.kinds[nodeKind];
        }
        nodeKind = 1;
        if (node instanceof MeasuringNode) {
            nodeKind = 1 | 2;
        }
        if (node instanceof DrawingNode) {
            nodeKind |= 4;
        }
        if (node instanceof SemanticsAwareNode) {
            nodeKind |= 8;
        }
        if (node instanceof PointerHandlingNode) {
            nodeKind |= 16;
        }
        if (node instanceof LocalsProviderNode) {
            nodeKind |= 32;
        }
        if (node instanceof ParentDataNode) {
            nodeKind |= 64;
        }
        // PlacementAwareNode adds both 4194304 and 128 and takes precedence over LayoutAwareNode,
        // which adds only 128.
        if (node instanceof PlacementAwareNode) {
            nodeKind |= 4194304 | 128;
        } else if (node instanceof LayoutAwareNode) {
            nodeKind |= 128;
        }
        if (node instanceof PositionAwareNode) {
            nodeKind |= 256;
        }
        if (node instanceof FocusableNode) {
            nodeKind |= 1024;
        }
        if (node instanceof FocusPropertySource) {
            nodeKind |= 2048;
        }
        if (node instanceof FocusEventReceiver) {
            nodeKind |= 4096;
        }
        if (node instanceof KeyHandlingNode) {
            nodeKind |= 8192;
        }
        if (node instanceof RotaryHandlingNode) {
            nodeKind |= 16384;
        }
        if (node instanceof LocalsConsumerNode) {
            nodeKind |= 32768;
        }
        if (node instanceof TraversalNode) {
            nodeKind |= 262144;
        }
        if (node instanceof RelocationMarker) {
            nodeKind |= 524288;
        }
        // FocusableNode contributes bit 1048576 in addition to the 1024 set above.
        if (node instanceof FocusableNode) {
            nodeKind |= 1048576;
        }
        if (node instanceof RemovalAwareNode) {
            nodeKind |= 2097152;
        }
        if (node instanceof UnplacedAwareNode) {
            nodeKind |= 8388608;
        }
        // The mask is cached per class, so later instances of the same class skip these instanceof
        // checks.
        cache.put(nodeKind, klass);
        return nodeKind;
    }

    /**
     * For a group, ORs its kindSet with the aggregate of each delegate, recursing through nested
     * groups. Example: kindSet 2 with children of kinds 4 and 8 gives 14.
     */
    public static final int getAggregateKind(Node node) {
        if (node instanceof DelegateNodeGroup) {
            DelegateNodeGroup group = (DelegateNodeGroup) node;
            int kindSet = group.kindSet;
            Node child = group.firstChild;
            while (child != null) {
                kindSet |= getAggregateKind(child);
                child = child.next;
            }
            return kindSet;
        } else {
            return getNodeKind(node);
        }
    }

    /**
     * True when bit 128 or bit 4194304 is set, the bits getNodeKind gives layout-aware and
     * placement-aware nodes. Both tests are evaluated because the non-short-circuit | is used.
     */
    public static final boolean affectsLayout(int invalidationType) {
        return (invalidationType & 128) != 0 | ((invalidationType & 4194304) != 0);
    }
}
