package unnamed

/** Browse and search filters, one slug each (blank for none), a status and a sort. */
data class SearchParams(
    val countries: String,
    val genreSlugs: String,
    val bylanguages: String,
    val bysubtitles: String,
    val years: String,
    val labelSlugs: String,
    val networkSlugs: String,
    val status: String,
    val sort: String,
)
