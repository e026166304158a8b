/*
 * Pairs a track id with a separate radio track id, both strings.
 */
package fm.awa.data.radio.dto

data class StationTrack(val trackId: String, val radioTrackId: String)
