/* Stand-in for Compose's Measurable under the name the app uses. */
package unnamed;

public interface kq2 {
    kq3 w(long constraints);
}
