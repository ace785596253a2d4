/* Stand-in (compile only): protobuf's output writer (tags and its coded output); no job runs it. */
package unnamed;

public class Writer {
    public Object output;

    public void writeTag(int fieldNumber, int wireType) {
        throw new UnsupportedOperationException();
    }
}
