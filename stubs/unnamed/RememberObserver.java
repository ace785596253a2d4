/*
 * Stand-in for Compose's RememberObserver: a remembered value that is told when it enters the
 * composition and when it leaves it (effects use this).
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
