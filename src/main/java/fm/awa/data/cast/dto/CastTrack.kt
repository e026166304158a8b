/*
 * Describes one track for casting, with nullable set, album, artist and owner details, plus
 * required receiver and sender index values.
 */
package fm.awa.data.cast.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter; audioType is the only field with a default value.
 */
@JsonClass(generateAdapter = true)
data class CastTrack(
    val id: String,
    val name: String,
    val trackSetId: String?,
    val albumId: String?,
    val albumName: String?,
    val artistName: String?,
    val radioTrackId: String?,
    val trackSetIdOfTrack: String?,
    val trackSetName: String?,
    val playingFromLabel: String?,
    val trackSetType: String?,
    val trackSetOwnerId: String?,
    val trackSetOwnerName: String?,
    val receiverIndex: Int,
    val senderIndex: Int,
    val audioType: Int = 0
)
