/*
 * Pairs a batch id with a Mutation as a value object: equality and hash use both fields, and the
 * mutation must be non-null or equals and hashCode throw.
 */
package unnamed;

public final class Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Overlay)) {
            return false;
        }
        Overlay overlay = (Overlay) obj;
        if (this.largestBatchId != overlay.largestBatchId || !this.mutation.equals(overlay.mutation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor with 1000003; for example, id 1 gives 1000002 * 1000003 before the
        // mutation's hash is xored in, and int overflow wraps.
        return ((this.largestBatchId ^ 1000003) * 1000003) ^ this.mutation.hashCode();
    }

    @Override
    public final String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
