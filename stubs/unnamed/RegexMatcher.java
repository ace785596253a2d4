/* Stand-in: kotlin.text.Regex under the name the app's compiled code uses; hands on to kotlin-stdlib. */
package unnamed;

import kotlin.text.Regex;

public final class RegexMatcher implements FragmentPattern {
    private final Regex regex;

    public RegexMatcher(String pattern) {
        regex = new Regex(pattern);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
