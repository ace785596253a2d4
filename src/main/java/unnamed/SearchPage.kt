package unnamed

/** One page of browse or search results. */
data class SearchPage(val items: List<Dorama>, val page: Int, val pageCount: Int, val hasNext: Boolean, val count: Int)
