package unnamed

/** One season of a show, as the catalog reports it; available is -1 when unknown. */
data class Episode(
    @JvmField val seasonNumber: Int,
    @JvmField val status: String,
    @JvmField val emisionDays: List<String>,
    @JvmField val emision: Boolean,
    @JvmField val commingSoon: Boolean,
    @JvmField val pause: Boolean,
    @JvmField val uploading: Boolean,
    @JvmField val total: Int,
    @JvmField val available: Int,
) {
    fun label(): String = when {
        commingSoon -> "Próximamente"
        emision -> "En emisión"
        pause -> "En pausa"
        uploading -> "Subiendo episodios"
        else -> "Finalizada"
    }
}
