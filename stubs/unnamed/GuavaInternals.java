/* Stand-ins (compile only): Guava internals that the first commit's copies use (entries, multimaps, futures
 * and their atomic helpers); types and called members only, no job runs them. */
package unnamed;

abstract class AbstractEntry implements java.util.Map.Entry { AbstractEntry(int flags) {} }
