/*
 * Groups a track id with its support key bytes and m4a version.
 */
package fm.awa.data.track.dto

data class SupportKeyInfo(
    val trackId :String,
    val supportKey : ByteArray,
    val m4aVersion : String
) {
}
