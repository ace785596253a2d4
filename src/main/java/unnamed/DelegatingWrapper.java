/*
 * Adds no behavior of its own and only hands the parent bz5 to the zy5 constructor.
 */
package unnamed;

public final class DelegatingWrapper extends zy5 {
  public DelegatingWrapper(bz5 parent) {
super(parent);
  }

}
