/*
 * Comparator that picks one of three orderings by its stage byte, each built on the wrapped
 * delegate comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorAdapter implements Comparator {

    public final byte stage;
    public final Comparator delegate;

    public ComparatorAdapter(Comparator delegate, byte stage) {
        this.stage = stage;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.stage) {

            case 0: {
                m83 leftCoords = (m83) a;
                m83 rightCoords = (m83) b;

                // Stage 0 orders m83 values by the delegate first and uses the a method of their a
                // fields only to break ties.
                int cmp = this.delegate.compare(leftCoords, rightCoords);

                if (cmp == 0) {
                    cmp = leftCoords.a.a(rightCoords.a);
                }

                return cmp;
            }

            case 1: {
                Map.Entry leftEntry = (Map.Entry) a;
                Map.Entry rightEntry = (Map.Entry) b;
                // Stage 1 compares Map entries by value alone, so two entries with equal values
                // compare as 0 whatever their keys are.
                return this.delegate.compare(leftEntry.getValue(), rightEntry.getValue());
            }

            default: {
                q01 leftMat = (q01) a;
                q01 rightMat = (q01) b;

                // Any other stage orders q01 values by the int from s24.b, lowest first, and asks
                // the delegate about their b fields only on a tie; results 2 and 5 give a negative
                // value without the delegate being called.
                int cmp = Integer.compare(s24.b(leftMat), s24.b(rightMat));

                if (cmp == 0) {
                    cmp = this.delegate.compare(leftMat.b, rightMat.b);
                }

                return cmp;
            }
        }
    }
}
