/* Stand-in: Kotlin's KFunction (a function reference's type) under the name the app uses. */
package unnamed;

public interface a92 {
}
