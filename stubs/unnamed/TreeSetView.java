/* Stand-in (compile only): Firebase's key iterator over a sorted tree; no job runs it. */
package unnamed;

import java.util.Iterator;

public class TreeSetView implements Iterator<Object> {
    public TreeSetView(Object source) {
    }

    @Override
    public boolean hasNext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        throw new UnsupportedOperationException();
    }
}
