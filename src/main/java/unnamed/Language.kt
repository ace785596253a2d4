package unnamed

/** A playback language: catalog id, display name and short code. */
data class Language(val id: String, val name: String, val code: String)
