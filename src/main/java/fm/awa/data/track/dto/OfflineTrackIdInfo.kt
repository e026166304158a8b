/*
 * Mutable pairing of a track id with its support id.
 */
package fm.awa.data.track.dto

data class OfflineTrackIdInfo(
    var trackId: String,
    var supportId: String
) {
}
