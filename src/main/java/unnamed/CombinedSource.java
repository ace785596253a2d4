/*
 * Joins the readable and writable source contracts into one type, adding nothing.
 */
package unnamed;

public interface CombinedSource extends ReadableSource, WritableSource {
}
