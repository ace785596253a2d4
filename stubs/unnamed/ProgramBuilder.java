/* Stand-in (compile only): re2j's program under construction that TypedHolder's regexp compiler fills; no job runs it. */
package unnamed;

public class ProgramBuilder {
    public Instruction[] instructions;
    public int count;
    public int maxIndex;

    public ProgramBuilder(byte kind) {
    }

    public void patch(int exits, int target) {
        throw new UnsupportedOperationException();
    }

    public int combine(int exits, int other) {
        throw new UnsupportedOperationException();
    }
}
