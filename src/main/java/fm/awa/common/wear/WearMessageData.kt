/*
 * Sealed set of messages; MyPlaylistsPlayback carries only a playlist id.
 */
package fm.awa.common.wear

sealed class WearMessageData {
    // communication
    data class MyPlaylistsPlayback(
        val myPlaylistId: String
    ): WearMessageData()
}
