/*
 * Declares a single lookup that maps an integer position to a ch1 value.
 */
package unnamed;

public interface ItemProvider {
  ch1 get(int position);

}
