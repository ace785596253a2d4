package unnamed

/** One page of a season's episodes and the number of pages the season has. */
data class EpisodePage(val pageCount: Int, val episodes: List<EpisodeItem>)
