package unnamed

/** A cast member with a picture. */
data class CastMember(val name: String, val character: String, val imageUrl: String)
