package unnamed

/** A titled row of the home catalog. */
data class Section(val title: String, val items: List<Dorama>)
