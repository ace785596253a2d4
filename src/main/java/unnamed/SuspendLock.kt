package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock that guards a CacheStore; a coroutine Mutex. */
class SuspendLock : Mutex by Mutex()
