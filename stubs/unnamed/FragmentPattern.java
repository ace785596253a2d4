/* Stand-in: another name for the compiled regex (RegexMatcher), as MobileActivity types it. */
package unnamed;

public interface FragmentPattern {
}
