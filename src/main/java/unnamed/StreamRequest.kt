package unnamed

/** Where playback of a title resumes: the episode (or movie) id, position and its choices. */
data class StreamRequest(
    val seenId: String,
    val position: Long,
    val duration: Long,
    val season: Int,
    val episode: Int,
    val language: String,
)
