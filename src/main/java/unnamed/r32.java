package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screens' fixed contents (the avatar card, "Crear cuenta", "Vincular otro dispositivo",
 * "Mi código y QR de invitado", "Copiar código", a divider item) and LaunchedEffect (i).
 */
public final class r32 {
    public static final vd0 AVATAR_CARD = new vd0(-7101, false, new DispatchFunction((byte) 21));
    public static final vd0 CREATE_ACCOUNT = new vd0(-7102, false, new ActionLabelContent((byte) 13));
    public static final vd0 LINK_DEVICE = new vd0(-7103, false, new ActionLabelContent((byte) 19));
    public static final vd0 GUEST_CODE = new vd0(-7104, false, new ActionLabelContent((byte) 20));
    public static final vd0 COPY_CODE = new vd0(-7105, false, new ActionLabelContent((byte) 21));
    public static final vd0 DIVIDER_ITEM = new vd0(-7106, false, new ActionLabelContent((byte) 16));

    private r32() {
    }

    /** Image, as ContentInvoker recomposes it (compile only: no screen shows a painter). */
    public static void g(im3 painter, String description, s53 modifier, a6 alignment, bj0 scale, float alpha, fp1 composer, int changed, int defaults) {
    }

    public static void i(Object key1, Object key2, Function2 block, fp1 composer) {
        LaunchedEffect.run(composer, new Object[] {key1, key2}, block);
    }
}
