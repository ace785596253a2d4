package unnamed

/** A titled row of the home catalog. */
data class Section(@JvmField val title: String, @JvmField val items: List<Dorama>)
