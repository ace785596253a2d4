/* Stand-in: Compose's text layout result holder under its compiled name, passed on as is. */
package unnamed;

public interface tf3 {
}
