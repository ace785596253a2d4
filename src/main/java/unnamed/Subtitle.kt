package unnamed

/** A subtitle track of a source. */
data class Subtitle(val url: String, val languageCode: String, val type: String, val label: String, val isDefault: Boolean)
