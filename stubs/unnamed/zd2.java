/* Stand-in: a Compose lazy-layout item provider type under the name the app uses, passed on as is. */
package unnamed;

public interface zd2 {
}
