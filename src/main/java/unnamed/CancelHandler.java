/*
 * Subclass of s72 whose m ignores the Throwable it is given and calls a on the stored ez0, while l
 * returns false.
 */
package unnamed;

public final class CancelHandler extends s72 {

    public final ez0 handle;

    public CancelHandler(ez0 handle) {
        this.handle = handle;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        this.handle.a();
    }
}
