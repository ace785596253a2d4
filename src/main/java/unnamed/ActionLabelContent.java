/*
 * Picks one of 29 fixed bodies by the byte chosen at construction, so one class can serve many
 * call sites. Ids 0 to 2 measure the child once with w, work out a size from the result and a
 * padding from o0, and pass that size with a y3 or f8 placement object to F or l0. Every other id
 * first asks the fp1 through T whether to emit. If T returns false it calls W instead. Most of
 * those ids emit one text through l55.b, while id 16 emits a ListDivider and ids 27 and 28 pair
 * the text with an i50 call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One instance per id, and a() runs the body its $id selects. Ids 0 to 2 take a scope, a
 * measurable and constraints, and return a layout result. Every other id takes a scope or style, a
 * composer and an Integer of flags, and returns Unit.INSTANCE.
 */
public final class ActionLabelContent implements Function3 {
    /**
     * Set once in the constructor and read on every invoke to pick the branch. Any value outside 0
     * to 28, negative bytes included, runs the default branch.
     */
    public final byte $id;

    public ActionLabelContent(byte b) {
        this.$id = b;
    }

    /**
     * Each branch casts the arguments to its own types, so arguments of other types throw
     * ClassCastException. For ids 3 and up, obj3 must be a non-null Integer because it is unboxed
     * to int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$id;
        // These are read once before the switch. e61.a goes to F in ids 0 and 1, and p53.a is the
        // start of the modifier chains in ids 3, 27 and 28.
        e61 emptyLines = e61.a;
        p53 modifier = p53.a;
        // Only id 3 uses this, as the bits ORed into changed when composer.f(style) returns false.
        int unchangedBits = 2;
        Unit unit = Unit.INSTANCE;
        // Each id selects the body of one composable or layout lambda.
        switch (b) {
            case 0: {
                // Measures the child narrower by twice the padding.
                qq2 scope = (qq2) obj;
                kq2 measurable = (kq2) obj2;
                bi0 constraints = (bi0) obj3;
                // o0 turns 10.0f into an int padding, and inset is twice that, one padding per
                // side. With a padding of 10 the inset is 20.
                int padding = scope.o0(10.0f);
                long value = constraints.a;
                int inset = padding * 2;
                // ci0.i gets the inset as its first argument, 0 as its second and the incoming
                // packed constraints, and the child is measured once with what it returns.
                kq3 placeable = measurable.w(ci0.i(inset, 0, value));
                int height = placeable.b;
                // Reports the child's width minus the inset and its full height, and gives the
                // placeable and padding to y3 with byte 1. A child 100 wide with padding 10
                // reports width 80.
                return scope.F(placeable.a - inset, height, emptyLines, new y3(placeable, padding, (byte) 1));
            }
            case 1: {
                // Measures the child shorter by twice the padding.
                qq2 scope = (qq2) obj;
                kq2 measurable = (kq2) obj2;
                bi0 constraints = (bi0) obj3;
                int padding = scope.o0(10.0f);
                long value = constraints.a;
                int inset = padding * 2;
                // This matches id 0 except that the two int arguments to ci0.i are swapped, so
                // here the inset is the second one.
                kq3 placeable = measurable.w(ci0.i(0, inset, value));
                // Here the height loses the inset and the width is kept. A child 100 high with
                // padding 10 reports height 80, and y3 gets byte 0 in place of 1.
                int height = placeable.b - inset;
                return scope.F(placeable.a, height, emptyLines, new y3(placeable, padding, (byte) 0));
            }
            case 2: {
                qq2 scope = (qq2) obj;
                // Measures the child with the incoming constraints unchanged and reports exactly
                // its size.
                kq3 placeable = ((kq2) obj2).w(((bi0) obj3).a);
                // Unlike ids 0 and 1, this calls l0, which also takes an ei built with byte 3.
                // Placement goes through f8 with byte 2.
                return scope.l0(placeable.a, placeable.b, e61.a, new ei((byte) 3), new f8(placeable, (byte) 2));
            }
            case 3: {
                hj0 style = (hj0) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                // When bits 1 and 2 (mask 6) of changed are both clear, f(style) decides the bits:
                // true ORs in 4 and false ORs in 2. For changed 0 and f true, changed becomes 4.
                if ((changed & 6) == 0) {
                    changed |= composer.f(style) ? 4 : unchangedBits;
                }
                // T gets bit 0 of changed and whether changed & 19 differs from 18. For changed 4
                // that check is true, so the content is emitted. For changed 18 it is false.
                if (composer.T(changed & 1, (changed & 19) != 18)) {
                    // Starting from p53.a, wm3.W, pn4.d with 1.0f and pn4.f with jj0.f are applied
                    // in that order. is5.u then adds style.c and mq0.f, and the result goes to
                    // ly.a.
                    ly.a(is5.u(pn4.f(pn4.d(wm3.W(modifier, 0.0f, jj0.g, 1), 1.0f), jj0.f), style.c, mq0.f), composer, 0);
                } else {
                    // When T returns false this is the only call made, so nothing is emitted.
                    composer.W();
                }
                return unit;
            }
            case 4: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                // getClass only makes a null scope throw NullPointerException. The scope is not
                // used otherwise, and every later branch does the same.
                scope.getClass();
                // Unlike id 3, no bits are ORed in first. T gets bit 0 and whether changed & 17
                // differs from 16: for changed 16 the check is false, and for 0 or 17 it is true.
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // In every l55.b call in ids 4 to 26 and the default, the trailing integers
                    // follow which arguments are filled. A Palette or xc5.c third argument goes
                    // with 390 and 262138, and a third argument of 0L goes with 6 and 262142. A
                    // third argument plus an l65.c fourth goes with 24966 and 262122, so a new
                    // label should copy the integers of a branch that fills the same arguments.
                    l55.b("Entrar como invitado", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 5: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Shaped like id 4, with an xc5.c value in place of Palette.ACCENT. Ids 22 and
                    // 24 pass the same xc5.c value.
                    l55.b("Sí, eliminar", null, xc5.c(4294926953L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 6: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Ids 6, 8 and 9 are identical: each passes the same text and leaves every
                    // other argument 0L, 0, false or null.
                    l55.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 7: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Shaped like id 6 and differing only in the text. Ids 10, 23, 25, 26 and the
                    // default branch follow the same shape.
                    l55.b("Crear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 8: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 9: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 10: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Nueva lista", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 11: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Passes Palette.MUTED with l65.c(12). Id 17 shows the same text with
                    // l65.c(11) instead.
                    l55.b("Quitar títulos", null, Palette.MUTED, l65.c(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 12: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Passes Palette.MUTED without an l65.c value, so it takes 390 and 262138
                    // rather than 24966 and 262122.
                    l55.b("¿Olvidaste tu contraseña?", null, Palette.MUTED, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 13: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Crear cuenta", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 14: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Buscar actualizaciones", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 15: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Cambiar perfil", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 16: {
                md2 scope = (md2) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                // Only this branch and ids 27 and 28 cast the scope to md2 instead of fa4.
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Emits ListDivider with a null first argument and no text.
                    ListDivider.compose(null, composer, 0);
                }
                return unit;
            }
            case 17: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Quitar títulos", null, Palette.MUTED, l65.c(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 18: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // This matches case 17 except that it uses Palette.DIM in place of Palette.MUTED.
                    l55.b("Eliminar", null, Palette.DIM, l65.c(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                }
                return unit;
            }
            case 19: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Vincular otro dispositivo", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 20: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Mi código y QR de invitado", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 21: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Copiar código", null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 22: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Eliminar este perfil", null, xc5.c(4294926953L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 23: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Listo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 24: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Quitar", null, xc5.c(4294926953L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 25: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Continuar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 26: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Aceptar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 27: {
                md2 scope = (md2) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // Fills the fourth and fifth arguments with l65.c(24) and dl1.f, and so
                    // carries its own trailing integers, 1597446 and 262062.
                    l55.b("Explora a tu manera", null, 0L, l65.c(24), dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                    // Runs after the text with pn4.f(p53.a, 16.0f), so in this branch the i50 call
                    // comes second.
                    i50.g(composer, pn4.f(modifier, 16.0f));
                }
                return unit;
            }
            case 28: {
                md2 scope = (md2) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    // In this branch the i50 call runs before the text, the reverse of id 27.
                    i50.b(null, 0.0f, 0L, composer, 0, 7);
                    // Passes a wm3.W modifier with 16.0f as the second argument and dl1.f as the
                    // fifth, which goes with 1572918 and 262076.
                    l55.b("Géneros", wm3.W(modifier, 0.0f, 16.0f, 1), 0L, 0L, dl1.f, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                }
                return unit;
            }
            // Any id with no case above lands here, so a new id added without its own case would
            // show this text.
            default: {
                fa4 scope = (fa4) obj;
                fp1 composer = (fp1) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (!composer.T(changed & 1, (changed & 17) != 16)) {
                    composer.W();
                } else {
                    l55.b("Todos los géneros", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
        }
    }
}
