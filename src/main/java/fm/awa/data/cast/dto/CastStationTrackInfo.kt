/*
 * Holds a track ID together with its radio track ID; both are required.
 */
package fm.awa.data.cast.dto

data class CastStationTrackInfo(
    val trackId: String,
    val radioTrackId: String
)
