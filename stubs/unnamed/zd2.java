/* Stand-in: a Compose lazy-layout item provider type under its compiled name, passed on as is. */
package unnamed;

public interface zd2 {
}
