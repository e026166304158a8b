package fm.awa.data.moment.dto

/**
 * Example: channel "c1" with tags [a, b] gives "c1:a-b"; no tags gives "c1:".
 */
data class MyMomentsId(
    private val channelId: String?,
    private val tagIds: List<String>,
) {

    // "<channelId>:<tagId>-<tagId>-..."; a missing channel becomes an empty prefix
    val id: String = channelId.orEmpty() + ID_DIVIDER + tagIds.joinToString(ID_SEPARATOR)

    private companion object {
        const val ID_DIVIDER = ":"

        const val ID_SEPARATOR = "-"
    }
}
