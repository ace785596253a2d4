package unnamed

import kotlinx.coroutines.sync.withLock

/**
 * Answers kept for a few minutes by key, at most MAX_ENTRIES of them, the oldest dropped first.
 * A fetch runs outside the lock, so a slow request does not hold up other keys.
 */
class CacheStore {
    lateinit var clock: () -> Long
    lateinit var index: MutableMap<String, StoreEntry>
    lateinit var guard: SuspendLock

    suspend fun getOrFetch(key: String, fetch: suspend () -> String): String {
        guard.withLock { index[key]?.takeIf { clock() - it.at < TTL_MS }?.let { return it.value } }
        val value = fetch()
        guard.withLock {
            index.remove(key)
            index[key] = StoreEntry(value, clock())
            while (index.size > MAX_ENTRIES) index.remove(index.keys.first())
        }
        return value
    }

    private companion object {
        const val TTL_MS = 5 * 60_000L
        const val MAX_ENTRIES = 64
    }
}
