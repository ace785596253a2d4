/*
 * Wraps a collection as a one-argument function. Modes 0 and 1 test whether the argument is in the
 * collection, and any other mode trims the argument list to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
   public final byte mode;
   public final Collection collection;

   public CollectionPredicate(Collection collection, byte mode) {
      this.mode = mode;
      this.collection = collection;
   }

   @Override
   public Object invoke(Object obj) {
      boolean result;
      switch(this.mode) {
      case 0:
      case 1:
         result = this.collection.contains(obj);
         break;
      default:
         // Changes the argument list in place; the result is true only when retainAll removed at
         // least one element.
         result = ((List)obj).retainAll(this.collection);
      }

      return result;
   }
}
