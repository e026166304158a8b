package fm.awa.common.constants

/**
 * Channel API paths for data sent to the wear app.
 */
enum class WearableChannelPath(private val path: String) {
    BACKGROUND_IMAGE(GoogleApiConstants.CHANNEL_API_GET_MAIN_BACKGROUND_PATH);

    fun path(): String = path
}
