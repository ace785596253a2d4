/*
 * Stand-in: the empty Modifier (Compose's Modifier companion) under its descriptive name. It
 * declares no default methods, so p53 can be initialized before it.
 */
package unnamed;

public interface EmptyModifier extends s53 {
    EmptyModifier INSTANCE = p53.a;
}
