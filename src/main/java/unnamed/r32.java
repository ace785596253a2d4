package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screens' fixed contents (u the avatar card, v "Crear cuenta", C "Vincular otro dispositivo",
 * D "Mi código y QR de invitado", E "Copiar código", y a divider item) and LaunchedEffect (i).
 */
public final class r32 {
    public static final vd0 u = new vd0(-7101, false, new DispatchFunction((byte) 21));
    public static final vd0 v = new vd0(-7102, false, new ActionLabelContent((byte) 13));
    public static final vd0 C = new vd0(-7103, false, new ActionLabelContent((byte) 19));
    public static final vd0 D = new vd0(-7104, false, new ActionLabelContent((byte) 20));
    public static final vd0 E = new vd0(-7105, false, new ActionLabelContent((byte) 21));
    public static final vd0 y = new vd0(-7106, false, new ActionLabelContent((byte) 16));

    private r32() {
    }

    /** Image, as ContentInvoker recomposes it (compile only: no screen shows a painter). */
    public static void g(im3 painter, String description, s53 modifier, a6 alignment, bj0 scale, float alpha, fp1 composer, int changed, int defaults) {
    }

    public static void i(Object key1, Object key2, Function2 block, fp1 composer) {
        LaunchedEffect.run(composer, new Object[] {key1, key2}, block);
    }
}
