/* Stand-in (compile only): Gson's JSON writer over a java.io.Writer; no job runs it. */
package unnamed;

public class JsonWriter {
    public final java.io.Writer out;

    public JsonWriter(java.io.Writer out, boolean prettyPrint, boolean lenient, boolean htmlSafe, boolean serializeNulls) {
        this.out = out;
    }

    public void write(Object value) {
        throw new UnsupportedOperationException();
    }

    public void finish() {
        throw new UnsupportedOperationException();
    }
}
