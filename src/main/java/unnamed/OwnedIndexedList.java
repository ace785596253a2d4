/*
 * Indexed list built from an owner and a size, with no added behaviour.
 */
package unnamed;

public final class OwnedIndexedList extends AbstractIndexedList {
  public OwnedIndexedList(Owner owner, int size) {
    super(owner, size);
  }
}
