package unnamed

/** One playable link of a title: its label, URL, language and subtitles. */
data class SourceDescriptor(
    @JvmField val label: String,
    @JvmField val url: String,
    @JvmField val language: String,
    @JvmField val subtitles: List<Subtitle>,
)
