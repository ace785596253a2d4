/* Stand-in (compile only): re2j's program instruction; no job runs it. */
package unnamed;

public class Instruction {
    public byte opcode;
    public int arg;
    public int next;
    public int[] ranges;
}
