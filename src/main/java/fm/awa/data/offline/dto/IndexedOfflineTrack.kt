/*
 * Holds one offline track's stored record: its album and position, expiry, key data, encryption
 * flag and name-sort fields.
 */
package fm.awa.data.offline.dto

import app.playback.track.PlaybackTrack

data class IndexedOfflineTrack(
    val id: String,
    val albumId: String,
    val artistId: String,
    val orderInAlbum: Int,
    val expiresAt: Long,
    val supportKey: ByteArray?,
    val m4aVersion: String,
    val rate: Int,
    val isEncrypted: Boolean,
    val supportId: String,
    val downloadedAt: Long,
    val updatedAt: Long,
    val nameSortCategory: Int,
    val nameSortIndex: String,
    val sortableName: String
) {
    /**
     * These body properties are outside equals, hashCode and copy, so a copied track resets them
     * to false and null.
     */
    var isIndexed: Boolean = false
    var hasLabel: Boolean = false
    var track: PlaybackTrack? = null
}
