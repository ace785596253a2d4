/* Stand-in (compile only): Media3's track Format (language, label, role flags) that TypedHolder names; no job runs it. */
package unnamed;

public class TrackInfo {
    public String language;
    public String label;
    public int roleFlags;
}
