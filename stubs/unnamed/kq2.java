/* Stand-in for Compose's Measurable under its compiled name. */
package unnamed;

public interface kq2 {
    kq3 w(long constraints);
}
