/* Stand-in (compile only): the element filter SortedKeySet takes; no job runs it. */
package unnamed;

public interface ElementPredicate {
}
