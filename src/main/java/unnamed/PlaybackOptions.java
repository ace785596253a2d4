/*
 * Holds the available languages and playback sources and can pick out the sources for one
 * language; equality, hash and text form cover both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaybackOptions {
    public final ArrayList languages;
    public final ArrayList sources;

    public PlaybackOptions(ArrayList languages, ArrayList sources) {
        this.languages = languages;
        this.sources = sources;
    }

    /**
     * Returns a new list, in source order, of the entries whose language equals lang exactly. No
     * match gives an empty list, a null lang throws from getClass, and each source must be a
     * SourceDescriptor.
     */
    public final ArrayList sourcesForLanguage(String lang) {
        lang.getClass();
        ArrayList arrayList = new ArrayList();
        ArrayList allSources = this.sources;
        int size = allSources.size();
        for (int i = 0; i < size; i++) {
            Object obj = allSources.get(i);
            if (((SourceDescriptor) obj).language.equals(lang)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackOptions)) {
            return false;
        }
        PlaybackOptions playbackOptions = (PlaybackOptions) obj;
        return this.languages.equals(playbackOptions.languages) && this.sources.equals(playbackOptions.sources);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the languages hash plus the sources hash.
        return this.sources.hashCode() + (this.languages.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlaybackOptions(languages=" + this.languages + ", sources=" + this.sources + ")";
    }
}
