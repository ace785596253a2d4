package unnamed

/** One page of a season's episodes and the number of pages the season has. */
data class EpisodePage(@JvmField val pageCount: Int, @JvmField val episodes: List<EpisodeItem>)
