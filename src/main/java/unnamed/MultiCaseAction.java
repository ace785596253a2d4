package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Single Function0 that dispatches on kind; first, second and third hold the arguments. Their
 * types depend on kind and are cast unchecked, so a mismatched kind throws ClassCastException.
 */
public final class MultiCaseAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 4; marker is accepted but not stored.
     */
    public MultiCaseAction(final CompositionRunner runner, final SlotView reader, final SlotAnchor anchor, final CallMarker marker) {
        this.kind = 4;
        this.first = runner;
        this.second = reader;
        this.third = anchor;
    }

    public MultiCaseAction(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Any kind without its own case falls to default, which detaches the view's listeners.
        switch (this.kind) {
            // Removes the attach listener from the view and the pooling listener from the view's
            // pool container.
            default: {
                final View hostView = (HostView)this.first;
                final AttachListener attachListener = (AttachListener)this.second;
                final PoolingListener poolingListener = (PoolingListener)this.third;
                hostView.removeOnAttachStateChangeListener(attachListener);
                ViewPools.containerOf(hostView).listeners.remove(poolingListener);
                return Unit.INSTANCE;
            }
            case 4: {
                final CompositionRunner runner = (CompositionRunner)this.first;
                final SlotView reader = (SlotView)this.second;
                final SlotAnchor anchor = (SlotAnchor)this.third;
                // Kind 4: recomposes against the given reader and anchor. Every swapped field is
                // restored in nested finally blocks in reverse order, so an exception from
                // recompose leaves the runner as it was.
                final NestingState nesting = runner.nesting;
                final SlotView previousReader = nesting.reader;
                try {
                    nesting.reader = reader;
                    final SlotAnchor previousAnchor = runner.currentAnchor;
                    final int[] previousIndices = runner.pendingIndices;
                    final PendingMap previousMap = runner.pendingMap;
                    // Pending indices and map are cleared so the nested recompose does not see the
                    // outer pass's pending work.
                    runner.pendingIndices = null;
                    runner.pendingMap = null;
                    try {
                        runner.currentAnchor = anchor;
                        final boolean wasActive = nesting.active;
                        try {
                            // active is forced false for the nested pass only and restored right
                            // after.
                            nesting.active = false;
                            runner.recompose(null, null);
                        }
                        finally {
                            nesting.active = wasActive;
                        }
                    }
                    finally {
                        runner.currentAnchor = previousAnchor;
                        runner.pendingIndices = previousIndices;
                        runner.pendingMap = previousMap;
                    }
                }
                finally {
                    nesting.reader = previousReader;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final BottomSheetModel sheetModel = (BottomSheetModel)this.first;
                final CoroutineScope coroutineScope = (CoroutineScope)this.second;
                final BottomSheetModel targetModel = (BottomSheetModel)this.third;
                // Kind 12: launches the expand task only when confirmChange accepts Expanded;
                // returns TRUE either way.
                if ((Boolean)((Function1)sheetModel.anchors.confirmChange).invoke(SheetPosition.Expanded)) {
                    CommonUtils.launch(coroutineScope, null, null, new SheetTask(targetModel, null, (byte)6), 3);
                }
                return Boolean.TRUE;
            }
            case 13: {
                final Function1 configure = (Function1)this.first;
                final LayoutCoordinator coordinator = (LayoutCoordinator)this.second;
                final FlagRef outlineChanged = (FlagRef)this.third;
                // Kind 13: stays the empty bounds when the outline or its bounds is null.
                RectBounds clipBounds = RectBounds.EMPTY;
                final LayerScope scope = LayoutCoordinator.LAYER_SCOPE;
                // configure writes into the shared LAYER_SCOPE, whose values are read right after
                // it.
                configure.invoke(scope);
                final boolean sameShape = CommonUtils.areEqual(coordinator.layerShape, scope.shape);
                final boolean clipChanged = coordinator.layerClip != scope.clip;
                final ShapeOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                final boolean sameBounds = CommonUtils.areEqual(coordinator.layerOutlineBounds, outline != null ? outline.bounds() : null);
                // Reports whether the outline bounds changed, regardless of shape or clip.
                outlineChanged.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.layerShape = scope.shape;
                    coordinator.layerClip = scope.clip;
                    final ShapeOutline current = scope.outline;
                    RectBounds outlineBounds;
                    if (current == null || (outlineBounds = current.bounds()) == null) {
                        outlineBounds = clipBounds;
                    }
                    coordinator.layerOutlineBounds = outlineBounds;
                    final ShapeOutline latest = scope.outline;
                    if (latest != null) {
                        final RectBounds bounds = latest.bounds();
                        if (bounds != null) {
                            final IntBounds rounded = RectUtil.roundOut(bounds);
                            clipBounds = new RectBounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    coordinator.layerClipBounds = clipBounds;
                    // No invalidation on the first run; afterwards only when clip toggled, or when
                    // clipping and the shape changed.
                    if (coordinator.layerInitialized && (clipChanged || (coordinator.layerClip && !sameShape))) {
                        coordinator.owner.invalidateLayer();
                    }
                }
                // Set even when nothing changed, so only the first call skips invalidation.
                coordinator.layerInitialized = true;
                return Unit.INSTANCE;
            }
            case 11: {
                final Context context = (Context)this.first;
                final DeviceProfile deviceProfile = (DeviceProfile)this.second;
                final Function0 onRemoved = (Function0)this.third;
                final List avatarColors = ProfileStore.avatarColors;
                final String profileId = deviceProfile.id;
                // Kind 11: refuses to delete the last profile; null is returned if raise does
                // return.
                if (ProfileStore.loadProfiles(context).size() <= 1) {
                    CoroutineErrors.raise("Debe quedar al menos un perfil en este aparato.");
                    return null;
                }
                DeviceProfile removed = null;
                // An unknown id skips all cleanup, but onRemoved still runs.
                for (final Object candidate : ProfileStore.loadProfiles(context)) {
                    if (CommonUtils.areEqual(((DeviceProfile)candidate).id, profileId)) {
                        removed = (DeviceProfile)candidate;
                        break;
                    }
                }
                if (removed != null) {
                    final CloudSyncManager instance = CloudSyncManager.INSTANCE;
                    final String uid = removed.owner;
                    // A sync pending for this profile's uid is cancelled before its data is wiped.
                    if (CommonUtils.areEqual(CloudSyncManager.pendingUid, uid)) {
                        final kotlinx.coroutines.Job syncJob = CloudSyncManager.syncJob;
                        if (syncJob != null) {
                            syncJob.cancel(null);
                        }
                        CloudSyncManager.pendingUid = null;
                    }
                    // A failure to release the sync handle is ignored so the local cleanup
                    // continues.
                    try {
                        ProfileStore.getAuth(context, uid).signOut();
                    }
                    catch (Throwable ignored) {
                    }
                    context.getSharedPreferences("cloud_progress", 0).edit().remove("uid@".concat(uid)).apply();
                    final kotlinx.coroutines.flow.MutableStateFlow statusFlow = CloudSyncManager.INSTANCE.get_status();
                    statusFlow.setValue("Progreso guardado en esta TV \u00b7 Respaldo pendiente");
                    ((SharedPreferences)ProfileStore.getSession(context, profileId).prefs).edit().clear().apply();
                    // A blank uid removes progress and library state under the "guest" key.
                    String storageKey = removed.owner;
                    if (StringChecks.isBlank(storageKey)) {
                        storageKey = "guest";
                    }
                    context.getApplicationContext().getSharedPreferences("watch_progress", 0).edit().remove("records:".concat(storageKey)).apply();
                    context.getApplicationContext().getSharedPreferences("library", 0).edit().remove("state:".concat(storageKey)).apply();
                    ProfileStore.getPrefs(context).edit().remove("appearanceDirty:".concat(profileId)).remove("appearanceAt:".concat(profileId)).apply();
                    // Reload, filter and save run under ProfileStore.lock as one step; every entry
                    // with this id is dropped.
                    synchronized (ProfileStore.lock) {
                        final ArrayList loadProfiles = ProfileStore.loadProfiles(context);
                        final ArrayList remaining = new ArrayList();
                        for (final Object next : loadProfiles) {
                            if (!CommonUtils.areEqual(((DeviceProfile)next).id, profileId)) {
                                remaining.add(next);
                            }
                        }
                        ProfileStore.saveProfiles(context, remaining);
                    }
                    // the removed profile was active: switch to the first remaining one
                    if (CommonUtils.areEqual(ProfileStore.getPrefs(context).getString("active", "guest"), profileId)) {
                        ProfileStore.setActiveProfile(context, ((DeviceProfile)CollectionsKt.first(ProfileStore.loadProfiles(context))).id);
                    }
                }
                // Runs whether or not a matching profile was found.
                onRemoved.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                final MutableValue text = (MutableValue)this.first;
                final SizedValue selection = (SizedValue)this.second;
                final MutableValue expanded = (MutableValue)this.third;
                // Kind 10: clears the text, sets the selection to 1 and collapses.
                text.setValue("");
                selection.setIntValue(1);
                expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                final Function1 function = (Function1)this.first;
                final String currentMode = (String)this.second;
                final MutableValue input = (MutableValue)this.third;
                String nextMode;
                // Kind 9: "register" switches to "login", and any other mode switches to
                // "register"; the input is cleared after the callback.
                if (CommonUtils.areEqual(currentMode, "register")) {
                    nextMode = "login";
                }
                else {
                    nextMode = "register";
                }
                function.invoke(nextMode);
                input.setValue("");
                return Unit.INSTANCE;
            }
            case 8: {
                final Function2 action = (Function2)this.first;
                final HolderRef holder = (HolderRef)this.second;
                final PointerKey key = (PointerKey)this.third;
                final InteractionOwner owner = (InteractionOwner)holder.element;
                // Kind 8: the entries table is created on first use and kept on the owner.
                HashEntries entries = owner.entries;
                if (entries == null) {
                    final long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                    entries = new HashEntries();
                    owner.entries = entries;
                }
                Object entry = entries.get(key);
                if (entry == null) {
                    entry = new InteractionEntry(owner);
                    entries.put(key, entry);
                }
                final InteractionEntry interaction = (InteractionEntry)entry;
                // Reset on every call, so a reused entry reaches action unconsumed.
                interaction.consumed = false;
                action.invoke(interaction, key);
                return Unit.INSTANCE;
            }
            case 7: {
                final DeferredValue deferred = (DeferredValue)this.first;
                final LazyLayoutOwner owner = (LazyLayoutOwner)this.second;
                final ItemKeys keys = (ItemKeys)this.third;
                // Kind 7: builds a new provider from the current content and measure state on each
                // call.
                final ItemContent content = (ItemContent)deferred.getValue();
                final ItemScopeState scopeState = new ItemScopeState((MeasureLimits)owner.host.measureState.getValue(), content);
                return new LazyListItemProvider(owner, content, keys, scopeState);
            }
            case 6: {
                final ReadableState contentState = (ReadableState)this.first;
                final ReadableState callbackState = (ReadableState)this.second;
                final Function0 countProvider = (Function0)this.third;
                // Kind 6: snapshots content, callback and count at call time.
                return new ItemProviderState((ContentLambda)contentState.getValue(), (Function1)callbackState.getValue(), ((Number)countProvider.invoke()).intValue());
            }
            case 5: {
                final FlagRef registered = (FlagRef)this.first;
                final ConnectivityManager connectivityManager = (ConnectivityManager)this.second;
                final ConstraintNetworkCallback callback = (ConstraintNetworkCallback)this.third;
                // Kind 5: unregisters only when registered, because ConnectivityManager throws for
                // a callback that is not registered. The flag is not cleared here.
                if (registered.value) {
                    WorkLog.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(callback);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final ScrollContainerNode container = (ScrollContainerNode)this.first;
                final ResultRef result = (ResultRef)this.second;
                final ScrollSpec spec = (ScrollSpec)this.third;
                final Unit unit = Unit.INSTANCE;
                final TypedHolder requests = container.pendingRequests;
                // resume the newest requests whose bounds are already visible
                while (true) {
                    // Kind 3: pops from the end while the last request's bounds are null or
                    // already shown. It stops at the first one still off screen.
                    final ObjectVector vector = (ObjectVector)requests.value;
                    int size = vector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        StateErrors.raise("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    final RectBounds bounds = (RectBounds)((BoundsRequest)vector.content[size]).boundsProvider.invoke();
                    if (bounds == null ? false : !ScrollContainerNode.isShownDefault(container, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    final ObjectVector current = (ObjectVector)requests.value;
                    ((BoundsRequest)current.removeAt(current.size - 1)).continuation.resumeWith(unit);
                }
                // Stops tracking the focused bounds once they are shown.
                if (container.trackFocused) {
                    final RectBounds focused = (RectBounds)container.focusedBoundsProvider.invoke();
                    if (focused != null && ScrollContainerNode.isShownDefault(container, focused, 0L, 0L, 3)) {
                        container.trackFocused = false;
                    }
                }
                // Computed only after the queue has been drained.
                result.element = container.computeScrollTarget(spec, 0L);
                return unit;
            }
            case 2: {
                final ViewportRequestNode node = (ViewportRequestNode)this.first;
                // Kind 2: null when no bounds resolve. Otherwise the bounds are shifted by the
                // negated offset; for example, an offset of (10, -5) translates them by (-10, 5).
                final RectBounds bounds = ViewportRequestNode.resolveBounds(node, (LayoutCoordinator)this.second, (BoundsSupplier)this.third);
                Object translated = null;
                if (bounds != null) {
                    final ScrollContainerNode container = node.container;
                    // A viewport size of -1 means the container is not placed yet, and use before
                    // placement is rejected.
                    if (SizeUtil.sameSize(container.viewportSize, -1L)) {
                        CheckUtil.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the xor negates both packed float components of the offset
                    translated = bounds.translate(container.offsetToShow(bounds, container.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return translated;
            }
            case 1: {
                final PendingFlag flag = (PendingFlag)this.first;
                final CoroutineScope lifecycleScope = (CoroutineScope)this.second;
                final MutableValue visible = (MutableValue)this.third;
                // Kind 1: only when the flag is set does it launch FlagTask and hide.
                if (flag.isSet()) {
                    CommonUtils.launch(lifecycleScope, null, null, new FlagTask(flag, null, (byte)0), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final AnchorPoint anchorPoint = (AnchorPoint)this.first;
                final TextCursor cursor = (TextCursor)this.second;
                final SegmentSource source = (SegmentSource)this.third;
                // Kind 14: advance takes a delta, so position 40 with the cursor at offset 25
                // advances by 15.
                if (anchorPoint != null) {
                    cursor.advance(cursor.positionOf(anchorPoint) - cursor.offset);
                }
                final List collected = SegmentCollector.collect(cursor, null, cursor.offset, null);
                final Segment last = (Segment)CollectionsKt.lastOrNull(collected);
                Integer lastEnd;
                if (last != null) {
                    lastEnd = last.end;
                }
                else {
                    lastEnd = null;
                }
                // lastEnd is null when nothing was collected, and the join below is then skipped.
                List following = source.segmentsFrom(lastEnd);
                // join the first following segment onto the end of the collected ones
                if (lastEnd != null && !following.isEmpty()) {
                    // The first following segment is replaced by one built from its start and
                    // lastEnd; the rest follow unchanged.
                    final Segment head = (Segment)CollectionsKt.first(following);
                    final List rest = CollectionsKt.drop(following, 1);
                    final int start = head.start;
                    following = CollectionsKt.plus(CollectionsKt.listOf(new Segment(start, null, lastEnd)), rest);
                }
                return new SegmentPage(CollectionsKt.plus(collected, following), source.isFinished());
            }
            case 0: {
                final ReleaseHandle handle = (ReleaseHandle)this.first;
                final CounterOwner owner = (CounterOwner)this.second;
                final GenerationRef generation = (GenerationRef)this.third;
                // Kind 0: the handle is released before the counter is touched.
                handle.release();
                final AtomicInteger counter = (PackedCounter)owner.counter;
                final int expected = generation.value;
                int current;
                // decrement only while the generation kept in bits 27-30 still matches
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
        }
    }
}
