package unnamed

/** The values the browse filters offer. */
data class FilterOptions(
    val countries: List<RefItem>,
    val genres: List<RefItem>,
    val languages: List<RefItem>,
    val labels: List<RefItem>,
    val networks: List<RefItem>,
)
