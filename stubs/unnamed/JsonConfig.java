/* Stand-in (compile only): Gson's writer settings that TypedHolder reads; no job runs it. */
package unnamed;

public class JsonConfig {
    public boolean prettyPrint;
    public boolean lenient;
    public boolean htmlSafe;
    public boolean serializeNulls;
}
