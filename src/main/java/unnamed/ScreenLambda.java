/*
 * Packs four untyped slots and a case byte into one Function3 whose invoke runs one of several
 * composable bodies, chosen by caseIndex. The constructors fill the slots in different orders, and
 * each case casts them back to the types it needs. Most cases share one pattern: read a slot with
 * composer.Q(), compare it with bf0.a, and store a newly built object through composer.n0 when it
 * matches or when the inputs it captures report a change. Cases 0 to 5 return Unit, while the
 * default branch returns a modifier.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sylenor.mobile.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenLambda implements Function3 {
    /**
     * The four slots hold different types for each case, and invoke casts them back by caseIndex.
     * Values that do not fit the chosen case fail with ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object state;
    public final Object deps;
    public final Object callback;
    public final Object extra;
    /**
     * Values 0 to 5 select the matching case in invoke. Any other byte, including negative ones,
     * falls to the default branch.
     */
    public final byte caseIndex;

    /**
     * Builds case 4, which reads extra as the category list, state as the selected detail, and
     * deps and callback as the two flags that also block input.
     */
    public ScreenLambda(p93 categories, p93 selectedDetail, p93 firstFlag, p93 secondFlag, byte caseIndex) {
        // The case byte comes from the argument rather than being fixed, so this slot layout lines
        // up with invoke's casts only when 4 is passed.
        this.caseIndex = caseIndex;
        this.extra = categories;
        this.state = selectedDetail;
        this.deps = firstFlag;
        this.callback = secondFlag;
    }

    /**
     * Always builds case 3, and its slot order is the one case 3 reads back: context in state,
     * showLinkDevice in extra, showGuestCode in deps, clipboard in callback.
     */
    public ScreenLambda(Context context, p93 showLinkDevice, p93 showGuestCode, u80 clipboard) {
        this.caseIndex = (byte) 3;
        this.state = context;
        this.extra = showLinkDevice;
        this.deps = showGuestCode;
        this.callback = clipboard;
    }

    /**
     * Always builds case 1. Invoking the Function2 must yield a String label, and a blank one gets
     * reported.
     */
    public ScreenLambda(Function2 deps, ij0 callback, Function3 extra, Function0 state) {
        this.caseIndex = (byte) 1;
        this.state = deps;
        this.deps = callback;
        this.callback = extra;
        this.extra = state;
    }

    /**
     * Accepts any case byte and stores the arguments in state, deps, callback, extra order. Unlike
     * the p93 constructor, the first argument lands in state, not extra.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, byte b) {
        this.caseIndex = b;
        this.state = first;
        this.deps = second;
        this.callback = third;
        this.extra = fourth;
    }

    // Each case is a separate composable body, selected by caseIndex.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kb2 nodeFactory = qb2.d0;
        TopArrangement verticalArrangement = qg.c;
        // Used only in case 1. It is the bit OR-ed into changed when composer.f(receiver) returns
        // false.
        int unchangedFlag = 2;
        // p53.a is the base modifier for cases 3 and 5. It is also the value the default branch
        // returns when its cursor condition fails.
        s53 modifier = p53.a;
        Unit unit = Unit.INSTANCE;
        // Every stored-object check below compares composer.Q() against this value to decide
        // whether to build and store a new object.
        yt1 empty = bf0.a;
        Object extraValue = this.extra;
        Object callbackValue = this.callback;
        Object depsValue = this.deps;
        Object stateValue = this.state;
        // Read only by case 4, where it becomes true when no detail is selected and both flags are
        // off.
        boolean enabled = false;
        switch (this.caseIndex) {
            case (byte) 0: {
                ke2 appIcon = (ke2) stateValue;
                s53 baseModifier = (s53) depsValue;
                zd2 controller = (zd2) callbackValue;
                p93 visible = (p93) extraValue;
                yb4 scope = (yb4) receiver;
                fp1 composer = (fp1) composerArg;
                // The wd2 and the nw4 are each built only when their slot compares equal to bf0.a,
                // with no change check. The nw4 wraps an r22 around this same wd2, so layoutState
                // and lazyState stay tied together.
                Object rememberedState = composer.Q();
                if (rememberedState == empty) {
                    rememberedState = new wd2(scope, new ToggleState(visible, (byte) 4));
                    composer.n0(rememberedState);
                }
                wd2 lazyState = (wd2) rememberedState;
                Object rememberedLayout = composer.Q();
                if (rememberedLayout == empty) {
                    rememberedLayout = new nw4(new r22(lazyState));
                    composer.n0(rememberedLayout);
                }
                nw4 layoutState = (nw4) rememberedLayout;
                // The effect block runs only for a non-null appIcon. For null, an empty group is
                // opened and closed, so the c0/p(false) pairs match on both branches.
                if (appIcon != null) {
                    composer.c0(1743490539);
                    composer.c0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    tw3 scheduler;
                    // Under Robolectric there is no real view to host the prefetch scheduler
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.c0(1345548711);
                        Object rememberedScheduler = composer.Q();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new uw3();
                            composer.n0(rememberedScheduler);
                        }
                        scheduler = (uw3) rememberedScheduler;
                        composer.p(false);
                    } else {
                        // The scheduler is looked up again when composer.f(view) is true or the
                        // slot is empty. A tw3 already stored in the view's tag is reused;
                        // otherwise a new zb is created and written to that tag, so later lookups
                        // on the same view find it.
                        composer.c0(1345729441);
                        View view = (View) composer.j(e9.f);
                        boolean viewChanged = composer.f(view);
                        Object rememberedScheduler = composer.Q();
                        if (viewChanged || rememberedScheduler == empty) {
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            tw3 taggedScheduler = tag instanceof tw3 ? (tw3) tag : null;
                            if (taggedScheduler == null) {
                                rememberedScheduler = new zb(view);
                                view.setTag(R.id.compose_prefetch_scheduler, rememberedScheduler);
                            } else {
                                rememberedScheduler = taggedScheduler;
                            }
                            composer.n0(rememberedScheduler);
                        }
                        scheduler = (tw3) rememberedScheduler;
                        composer.p(false);
                    }
                    // Closes the outer group opened with c0(887527095). The inner robolectric or
                    // view branch already closed its own group with p(false).
                    composer.p(false);
                    Object[] keys = {appIcon, lazyState, layoutState, scheduler};
                    // appIcon is checked with f and the other three with h. The ak0 effect lambda
                    // is rebuilt when any check returns true, so it captures the current icon,
                    // states and scheduler.
                    boolean effectChanged = composer.f(appIcon) | composer.h(lazyState) | composer.h(layoutState)
                            | composer.h(scheduler);
                    Object rememberedEffect = composer.Q();
                    if (effectChanged || rememberedEffect == empty) {
                        ak0 effectLambda = new ak0(appIcon, lazyState, layoutState, scheduler, (byte) 3);
                        composer.n0(effectLambda);
                        rememberedEffect = effectLambda;
                    }
                    Function1 effect = (Function1) rememberedEffect;
                    // The four keys are copied and checked together with composer.d(4) and f on
                    // each key. A new az0 holding the effect is stored when any check is true or
                    // the slot is empty; the stored value is not read back here.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = composer.d(keyCopy.length);
                    for (Object key : keyCopy) {
                        keysChanged |= composer.f(key);
                    }
                    Object rememberedDisposable = composer.Q();
                    if (keysChanged || rememberedDisposable == empty) {
                        composer.n0(new az0(effect));
                    }
                    composer.p(false);
                } else {
                    composer.c0(1744076749);
                    composer.p(false);
                }
                int prefetchFlag = le2.a;
                if (appIcon != null) {
                    // pb5 is chained onto the modifier only for a non-null appIcon, and a null
                    // result from d keeps the original baseModifier.
                    s53 prefetchModifier = baseModifier.d(new pb5(appIcon));
                    if (prefetchModifier != null) {
                        baseModifier = prefetchModifier;
                    }
                }
                // The z33 content is rebuilt when lazyState or controller changes. jw4.b then lays
                // it out with layoutState and the possibly extended modifier.
                boolean contentChanged = composer.f(lazyState) | composer.f(controller);
                Object rememberedContent = composer.Q();
                if (contentChanged || rememberedContent == empty) {
                    rememberedContent = new z33(lazyState, controller, (byte) 16);
                    composer.n0(rememberedContent);
                }
                jw4.b(layoutState, baseModifier, (Function2) rememberedContent, composer, 8);
                return unit;
            }
            case (byte) 1: {
                Function2 labelProvider = (Function2) stateValue;
                ij0 ij0Value = (ij0) depsValue;
                Function3 content = (Function3) callbackValue;
                Function0 onClick = (Function0) extraValue;
                hj0 hj0Value = (hj0) receiver;
                fp1 composer = (fp1) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 of changed are both zero, the receiver is checked: changed
                // gets 4 if composer.f(hj0Value) is true, otherwise 2. Example: 0 becomes 4 or 2,
                // while 6 is left as is.
                if ((changed & 6) == 0) {
                    changed |= composer.f(hj0Value) ? 4 : unchangedFlag;
                }
                // The second argument is false only when bits 0, 1 and 4 of changed read exactly
                // 18 (bits 1 and 4 set, bit 0 clear). Example: 18 gives false, while 4 or 19 give
                // true. When T returns false, W runs instead of the body.
                if (composer.T(changed & 1, (changed & 0x13) != 18)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    if (StringsKt.isBlank(label)) {
                        l22.c("Label must not be blank");
                    }
                    // getClass() throws NullPointerException for a null ij0, so drawing never
                    // starts without one. The value is not used otherwise.
                    ij0Value.getClass();
                    // changed << 9 & 0x1c00 moves bits 1 to 3 of changed into bits 10 to 12.
                    // Example: changed 4 gives 2048, which is 0x800.
                    eg1.e.e(label, Boolean.TRUE, hj0Value, content, onClick, composer, changed << 9 & 0x1c00);
                } else {
                    composer.W();
                }
                return unit;
            }
            case (byte) 2: {
                String title = (String) stateValue;
                UserAccount userAccount = (UserAccount) depsValue;
                ts4 deviceLabel = (ts4) callbackValue;
                Function1 onAction = (Function1) extraValue;
                fp1 composer = (fp1) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when bits 0 and 4 of changed read 16. Example:
                // 16 skips to W, while 0 or 17 run the body. Cases 3, 4 and 5 use the same test.
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    p53 companion = p53.a;
                    s53 padded = wm3.U(companion, 20.0F);
                    jb0 column = hb0.a(verticalArrangement, we1.w, composer, 0);
                    int compositeHash = Long.hashCode(composer.T);
                    xo3 locals = composer.l();
                    s53 materialized = mq0.w(composer, padded);
                    ve0.j.getClass();
                    // Opens a node, using composer.k(nodeFactory) when composer.S is true and q0
                    // otherwise. Measure policy, locals, hash and modifier are then set through
                    // l65.g, and the node is closed later with p(true). The row in this case and
                    // the columns in case 3 repeat this sequence.
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    be0 setMeasurePolicy = g26.r;
                    l65.g(setMeasurePolicy, composer, column);
                    be0 setLocals = g26.f;
                    l65.g(setLocals, composer, locals);
                    Integer boxedHash = compositeHash;
                    be0 setHash = g26.s;
                    l65.g(setHash, composer, boxedHash);
                    l65.f(composer);
                    be0 setModifier = g26.e;
                    l65.g(setModifier, composer, materialized);
                    gy4.a(null, aa4.a(12.0F), Palette.CARD, 0L, 0.0F, null, r32.AVATAR_CARD, composer, 12582912, 121);
                    l55.b(title, wm3.Y(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), 0L, l65.c(28), dl1.f, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
                    // A null account yields the fixed guest line. Otherwise displayName is
                    // appended to the fixed prefix.
                    String accountLine = userAccount == null ? "Invitado en este dispositivo"
                            : "Cuenta de StreamNest \u00b7 ".concat(userAccount.displayName);
                    s53 accountModifier = wm3.Y(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    long accountSize = l65.c(13);
                    l55.b(accountLine, accountModifier, Palette.MUTED, accountSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    // The ignoreCase argument is false, so only the exact lower-case phrase is
                    // replaced, and labels without it pass through unchanged.
                    String deviceLine = StringsKt.replace((String) deviceLabel.getValue(), "esta TV", "este dispositivo", false);
                    s53 deviceModifier = wm3.Y(companion, 0.0F, 7.0F, 0.0F, 0.0F, 13);
                    long deviceSize = l65.c(12);
                    l55.b(deviceLine, deviceModifier, Palette.DIM, deviceSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 25008, 0, 262120);
                    // The two buttons are built only when userAccount is null. A signed-in account
                    // gets an empty group instead, so c0/p(false) stay paired on both branches.
                    if (userAccount == null) {
                        composer.c0(1231274097);
                        og spacing = new og(10.0F, true, new c((byte) 7));
                        s53 rowPadding = wm3.Y(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        ea4 row = da4.a(spacing, we1.u, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        xo3 rowLocals = composer.l();
                        s53 rowModifier = mq0.w(composer, rowPadding);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        l65.g(setMeasurePolicy, composer, row);
                        l65.g(setLocals, composer, rowLocals);
                        aj3.o(rowHash, composer, setHash, composer);
                        l65.g(setModifier, composer, rowModifier);
                        if (!(1.0F > 0.0)) {
                            g22.a("invalid weight; must be greater than zero");
                        }
                        // The ternary always evaluates to 1.0F, so the first button gets a gc2
                        // weight of 1.0F, the same as the second button below.
                        gc2 weight = new gc2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        // Both actions wrap the same onAction and differ only in the byte passed
                        // to AuthActionRunner. Each is rebuilt when onAction changes.
                        boolean loginChanged = composer.f(onAction);
                        Object rememberedLogin = composer.Q();
                        if (loginChanged || rememberedLogin == empty) {
                            rememberedLogin = new AuthActionRunner(onAction, (byte) 0);
                            composer.n0(rememberedLogin);
                        }
                        IconPathBuilder.button("Iniciar sesi\u00f3n", weight, false, false, (Function0) rememberedLogin, composer, 6, 12);
                        boolean secondChanged = composer.f(onAction);
                        Object rememberedSecond = composer.Q();
                        if (secondChanged || rememberedSecond == empty) {
                            rememberedSecond = new AuthActionRunner(onAction, (byte) 1);
                            composer.n0(rememberedSecond);
                        }
                        Function0 secondAction = (Function0) rememberedSecond;
                        if (!(1.0F > 0.0)) {
                            g22.a("invalid weight; must be greater than zero");
                        }
                        // The second action is drawn with the same 1.0F weight plus pn4.f at 48.0F
                        // and r32.CREATE_ACCOUNT.
                        wm3.c(secondAction,
                                pn4.f(new gc2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 48.0F), false,
                                null, null, null, null, r32.CREATE_ACCOUNT, composer, 805306368, 508);
                        // The row node is closed with p(true) before the guest-only group is
                        // closed with p(false). This is the reverse of the order they were opened
                        // in.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(1231567202);
                        composer.p(false);
                    }
                    // Closes the outer column node opened before the title, after every child has
                    // been emitted.
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case (byte) 3: {
                Context context = (Context) stateValue;
                p93 showLinkDevice = (p93) extraValue;
                p93 showGuestCode = (p93) depsValue;
                u80 clipboard = (u80) callbackValue;
                fp1 composer = (fp1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    s53 padded = wm3.U(modifier, 20.0F);
                    jb0 column = hb0.a(verticalArrangement, we1.w, composer, 0);
                    int compositeHash = Long.hashCode(composer.T);
                    xo3 locals = composer.l();
                    s53 materialized = mq0.w(composer, padded);
                    ve0.j.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    be0 setMeasurePolicy = g26.r;
                    l65.g(setMeasurePolicy, composer, column);
                    be0 setLocals = g26.f;
                    l65.g(setLocals, composer, locals);
                    Integer boxedHash = compositeHash;
                    be0 setHash = g26.s;
                    l65.g(setHash, composer, boxedHash);
                    l65.f(composer);
                    be0 setModifier = g26.e;
                    l65.g(setModifier, composer, materialized);
                    i50.b(null, 0.0F, 0L, composer, 0, 7);
                    i50.g(composer, pn4.f(modifier, 12.0F));
                    // There is no change check here. The action is built once from showLinkDevice and
                    // kept for as long as the stored value remains.
                    Object rememberedFirst = composer.Q();
                    if (rememberedFirst == empty) {
                        rememberedFirst = new ToggleState(showLinkDevice, (byte) 6);
                        composer.n0(rememberedFirst);
                    }
                    wm3.f((Function0) rememberedFirst, null, false, null, null, null, r32.LINK_DEVICE, composer, 805306374, 510);
                    // Built once like the first action, but wrapping showGuestCode with byte 7
                    // instead of showLinkDevice with byte 6.
                    Object rememberedSecond = composer.Q();
                    if (rememberedSecond == empty) {
                        rememberedSecond = new ToggleState(showGuestCode, (byte) 7);
                        composer.n0(rememberedSecond);
                    }
                    wm3.f((Function0) rememberedSecond, null, false, null, null, null, r32.GUEST_CODE, composer, 805306374, 510);
                    // The guest code, the QR, the copy button and both notes are composed only
                    // while showGuestCode holds true. Otherwise an empty group is emitted.
                    if ((Boolean) showGuestCode.getValue()) {
                        composer.c0(-264811437);
                        // getClass() throws NullPointerException for a null context before
                        // ProfileStore or CloudSyncManager receive it.
                        context.getClass();
                        // The owner is kept only when ProfileStore.isGuestKey accepts it. Any
                        // other owner, or null, makes ensureGuestId receive an empty string.
                        String profileId = ProfileStore.getActiveProfile(context).owner;
                        if (!ProfileStore.isGuestKey(profileId)) {
                            profileId = null;
                        }
                        String guestCode = CloudSyncManager.ensureGuestId(context, profileId == null ? "" : profileId);
                        // guestConnect is called on each pass through this branch to build the
                        // argument, and the keys array given to LaunchedEffect.run holds only
                        // guestCode.
                        LaunchedEffect.run(composer, new Object[] {guestCode}, AccountRequestsKt.guestConnect(context, guestCode));
                        s53 sectionPadding = wm3.W(pn4.d(modifier, 1.0F), 0.0F, 20.0F, 1);
                        gw centerAlignment = we1.x;
                        jb0 section = hb0.a(new og(16.0F, true, new c((byte) 7)), centerAlignment, composer, 54);
                        int sectionHash = Long.hashCode(composer.T);
                        xo3 sectionLocals = composer.l();
                        s53 sectionModifier = mq0.w(composer, sectionPadding);
                        composer.g0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        l65.g(setMeasurePolicy, composer, section);
                        l65.g(setLocals, composer, sectionLocals);
                        aj3.o(sectionHash, composer, setHash, composer);
                        l65.g(setModifier, composer, sectionModifier);
                        l55.b("Tu progreso en otro dispositivo", null, 0L, 0L, dl1.f, null, 0L, new r15(3), 0L, 0,
                                false, 0, 0, null, composer, 1572870, 0, 261054);
                        GuestQr.compose(guestCode, pn4.j(modifier, 210.0F), composer, 48);
                        long hintSize = l65.c(13);
                        l55.b("Escanea este QR desde otro celular para abrir StreamNest y vincular tu invitado. Para enlazar una TV, introduce este c\u00f3digo en su apartado C\u00f3digo de invitado.",
                                null, Palette.MUTED, hintSize, null, null, 0L, new r15(3), 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 261098);
                        l55.b(guestCode, null, 0L, l65.c(12), null, null, 0L, new r15(3), 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 261102);
                        // CopyText is rebuilt when the clipboard (checked with h) or guestCode
                        // (checked with f) reports a change, so the copied text follows the
                        // current code.
                        boolean copyChanged = composer.h(clipboard) | composer.f(guestCode);
                        Object rememberedCopy = composer.Q();
                        if (copyChanged || rememberedCopy == empty) {
                            rememberedCopy = new CopyText(clipboard, guestCode, (byte) 25);
                            composer.n0(rememberedCopy);
                        }
                        wm3.c((Function0) rememberedCopy, pn4.f(pn4.d(modifier, 1.0F), 50.0F), false, null, null, null, null,
                                r32.COPY_CODE, composer, 805306416, 508);
                        long noteSize = l65.c(12);
                        l55.b("Guarda el c\u00f3digo para recuperar tu progreso al reinstalar. Es privado: no lo compartas en redes.",
                                null, Palette.DIM, noteSize, null, null, 0L, new r15(3), 0L, 0, false, 0, 0, null, composer,
                                24966, 0, 261098);
                        // Closes the centered section node first, then the group opened for the
                        // visible branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(-263579435);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case (byte) 4: {
                List fallbackItems = null;
                // The slots are cast to p93 and held as ts4, which is enough for getValue. A slot
                // of any other type fails at the cast.
                ts4 categories = (p93) extraValue;
                p93 selectedDetail = (p93) stateValue;
                ts4 firstFlag = (p93) depsValue;
                ts4 secondFlag = (p93) callbackValue;
                fp1 composer = (fp1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    // Every element must be a Section. The first one whose title matches "Tendencias" is
                    // used.
                    Iterator iterator = ((List) categories.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((Section) found).title, "Tendencias"));
                    Section trending = (Section) found;
                    List items;
                    if (trending != null) {
                        items = trending.items;
                    } else {
                        items = null;
                    }
                    List emptyList = CollectionsKt.emptyList();
                    // A missing trending category and a null item list both end up as the shared
                    // empty list CollectionsKt.emptyList().
                    if (items == null) {
                        items = emptyList;
                    }
                    // Fall back to the first category when there is no trending one
                    if (items.isEmpty()) {
                        // Example: sections [Novedades:[a], Tendencias:[]] give an empty trending
                        // list, so Novedades' [a] is used. With no sections at all, items stays
                        // the empty list.
                        Section first = (Section) CollectionsKt.firstOrNull((List) categories.getValue());
                        if (first != null) {
                            fallbackItems = first.items;
                        }
                        // If there is no first category or its items are null, the empty list is used,
                        // so q06.trendingCarousel never receives null.
                        items = fallbackItems != null ? fallbackItems : emptyList;
                    }
                    // A selected Dorama, or either flag reading true, leaves enabled false for the
                    // carousel.
                    if ((Dorama) selectedDetail.getValue() == null && !(Boolean) firstFlag.getValue()
                            && !(Boolean) secondFlag.getValue()) {
                        enabled = true;
                    }
                    // SetState is built only when the slot compares equal to bf0.a, with no change
                    // check on selectedDetail.
                    Object rememberedSelect = composer.Q();
                    if (rememberedSelect == empty) {
                        rememberedSelect = new SetState(selectedDetail, (byte) 12);
                        composer.n0(rememberedSelect);
                    }
                    q06.trendingCarousel(items, enabled, (Function1) rememberedSelect, composer, 384);
                    return unit;
                }
                composer.W();
                return unit;
            }
            case (byte) 5: {
                Episode schedule = null;
                ts4 detailState = (p93) extraValue;
                ym3 seasonState = (ym3) stateValue;
                ym3 pageState = (ym3) depsValue;
                ts4 messageState = (p93) callbackValue;
                fp1 composer = (fp1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    l55.b("Episodios", wm3.V(modifier, 20.0F, 8.0F), 0L, l65.c(22), dl1.f, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 1597494, 0, 262060);
                    // The subtitle is drawn only for a non-blank message. Both branches open a
                    // group that the single p(false) after them closes.
                    if (!StringsKt.isBlank((String) messageState.getValue())) {
                        composer.c0(-556078316);
                        String value = (String) messageState.getValue();
                        s53 subtitleModifier = wm3.V(modifier, 20.0F, 4.0F);
                        long subtitleSize = l65.c(12);
                        l55.b(value, subtitleModifier, Palette.CARD, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24624, 0, 262120);
                    } else {
                        composer.c0(-555986060);
                    }
                    composer.p(false);
                    jl3 contentPadding = wm3.d(2, 20.0F);
                    og spacing = new og(8.0F, true, new c((byte) 7));
                    // SeasonTabs is rebuilt when detailState, seasonState or pageState reports a
                    // change. i50.d receives it as its content function.
                    boolean tabsChanged = composer.f(detailState) | composer.f(seasonState)
                            | composer.f(pageState);
                    Object rememberedTabs = composer.Q();
                    if (tabsChanged || rememberedTabs == empty) {
                        rememberedTabs = new SeasonTabs(detailState, seasonState, pageState, (byte) 15);
                        composer.n0(rememberedTabs);
                    }
                    i50.d(null, null, contentPadding, spacing, null, null, false, null, (Function1) rememberedTabs, composer,
                            24960, 491);
                    // detailState must hold a non-null Dorama here, or reading seasons fails. The first Episode
                    // whose seasonNumber equals seasonState.f() is picked.
                    Iterator iterator = ((Dorama) detailState.getValue()).seasons.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((Episode) found).seasonNumber != seasonState.f());
                    Episode current = (Episode) found;
                    // A match with an empty emisionDays list counts as no match, so no schedule line is
                    // drawn for it.
                    if (current != null && !current.emisionDays.isEmpty()) {
                        schedule = current;
                    }
                    if (schedule == null) {
                        composer.c0(-555582069);
                    } else {
                        List days = schedule.emisionDays;
                        composer.c0(-555582068);
                        // Example: emisionDays [Lun, Mié] gives "Emisión: Lun · Mié". The -1 limit
                        // passed to joinToString means no item is cut off, so the "..." text is
                        // never appended.
                        l55.b(days.isEmpty() ? "D\u00edas de emisi\u00f3n por confirmar"
                                : "Emisi\u00f3n: ".concat(CollectionsKt.joinToString(days, " \u00b7 ", "", "", -1, "...", null)),
                                wm3.V(modifier, 20.0F, 8.0F), Palette.DIM, l65.c(12), null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 25008, 0, 262120);
                    }
                    // Closes whichever of the two schedule groups was opened above.
                    composer.p(false);
                    return unit;
                }
                composer.W();
                return unit;
            }
            default: {
                nq4 config = (nq4) stateValue;
                zf2 focusState = (zf2) depsValue;
                u45 fieldValue = (u45) callbackValue;
                long selection = fieldValue.b;
                tf3 layoutResult = (tf3) extraValue;
                s53 receiverModifier = (s53) receiver;
                fp1 composer = (fp1) composerArg;
                composer.c0(-84507373);
                // vn0 is rebuilt when the boolean read from bg0.y differs from the previous pass,
                // so cursorState always wraps the current value.
                boolean flag = (Boolean) composer.j(bg0.y);
                boolean flagChanged = composer.g(flag);
                Object rememberedCursor = composer.Q();
                if (flagChanged || rememberedCursor == empty) {
                    rememberedCursor = new vn0(flag);
                    composer.n0(rememberedCursor);
                }
                vn0 cursorState = (vn0) rememberedCursor;
                // Only config.a equal to 16 yields 0 and blocks the cursor block. Any other value
                // yields 1.
                int notDefault = config.a == 16L ? 0 : 1;
                // All four must hold: a() on the rf2 read from bg0.u, focusState.b(),
                // w55.c(selection), and config.a not equal to 16. Failing any one emits an empty
                // group and leaves modifier as p53.a.
                if (((rf2) (en5) composer.j(bg0.u)).a() && focusState.b() && w55.c(selection) && notDefault != 0) {
                    composer.c0(-707487962);
                    df text = fieldValue.a;
                    w55 selectionRange = new w55(selection);
                    boolean cursorChanged = composer.h(cursorState);
                    Object rememberedEffect = composer.Q();
                    if (cursorChanged || rememberedEffect == empty) {
                        // The li effect captures only cursorState and is rebuilt when
                        // composer.h(cursorState) is true. r32.i is given it together with the
                        // text and a w55 built from the same selection.
                        rememberedEffect = new li(cursorState, null, (byte) 14);
                        composer.n0(rememberedEffect);
                    }
                    r32.i(text, selectionRange, (Function2) rememberedEffect, composer);
                    // v4 captures five inputs and is rebuilt when any of cursorState,
                    // layoutResult, fieldValue, focusState or config reports a change.
                    boolean drawChanged = composer.h(cursorState) | composer.h(layoutResult) | composer.f(fieldValue)
                            | composer.h(focusState) | composer.f(config);
                    Object rememberedDraw = composer.Q();
                    if (drawChanged || rememberedDraw == empty) {
                        rememberedDraw = new v4(cursorState, layoutResult, fieldValue, focusState, config, (byte) 7);
                        composer.n0(rememberedDraw);
                    }
                    // Only this path returns the receiver extended by eg1.m with the draw
                    // function. When the condition fails, the method returns p53.a rather than the
                    // receiver modifier.
                    modifier = eg1.m(receiverModifier, (Function1) rememberedDraw);
                    composer.p(false);
                } else {
                    composer.c0(-705473241);
                    composer.p(false);
                }
                // Closes the group opened with c0(-84507373) at the start of this branch, after
                // the inner group has been closed.
                composer.p(false);
                return modifier;
            }
        }
    }
}
