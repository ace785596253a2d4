package unnamed

/** One episode of a season page; available when it has at least one https link. */
data class EpisodeItem(
    val id: String,
    val number: Int,
    val title: String,
    val available: Boolean,
    val date: String,
    val notShowDate: Boolean,
    val emisionDays: List<String>,
    val status: String,
    val commingSoon: Boolean,
    val pause: Boolean,
    val uploading: Boolean,
    val image: String?,
    val overview: String,
    val note: String,
)
