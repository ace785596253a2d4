package unnamed

/** One page of browse or search results. */
data class SearchPage(
    @JvmField val items: List<Dorama>,
    @JvmField val page: Int,
    @JvmField val pageCount: Int,
    @JvmField val hasNext: Boolean,
    @JvmField val count: Int,
)
