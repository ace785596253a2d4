/* Stand-in: Compose's text layout result holder under the name the app uses, passed on as is. */
package unnamed;

public interface tf3 {
}
