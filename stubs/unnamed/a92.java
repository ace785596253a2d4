/* Stand-in: Kotlin's KFunction (a function reference's type) under its compiled name. */
package unnamed;

public interface a92 {
}
