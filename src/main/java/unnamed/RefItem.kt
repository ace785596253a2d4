package unnamed

/** A catalog reference (genre, country, language, label or network). */
data class RefItem(val id: String, val name: String, val slug: String)
