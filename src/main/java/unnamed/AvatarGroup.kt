package unnamed

/** The cast of one title, offered as profile avatars. */
data class AvatarGroup(val title: String, val cast: List<CastMember>)
