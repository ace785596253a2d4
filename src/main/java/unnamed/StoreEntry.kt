package unnamed

/** A cached answer and when it was stored. */
data class StoreEntry(val value: String, val at: Long)
