package unnamed;

/**
 * The playback session of one of the account's other installations, as the state it reports
 * (WatchProgressUpdater): id is the installation's, label its name; acknowledged is the id of the
 * last command it took, time when it reported.
 */
public final class WatchSession {
    public final String id;
    public final String label;
    public final String state;
    public final String title;
    public final String mediaId;
    public final String seenId;
    public final int season;
    public final int episode;
    public final long positionMs;
    public final long durationMs;
    public final String languageId;
    public final String acknowledged;
    public final long time;

    public WatchSession(String id, String label, String state, String title, String mediaId, String seenId, int season,
            int episode, long positionMs, long durationMs, String languageId, String acknowledged, long time) {
        this.id = id;
        this.label = label;
        this.state = state;
        this.title = title;
        this.mediaId = mediaId;
        this.seenId = seenId;
        this.season = season;
        this.episode = episode;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.languageId = languageId;
        this.acknowledged = acknowledged;
        this.time = time;
    }
}
