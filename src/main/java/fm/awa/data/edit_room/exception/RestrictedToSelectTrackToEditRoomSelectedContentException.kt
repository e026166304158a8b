/*
 * Unchecked exception whose message carries the id of the track that cannot be selected.
 */
package fm.awa.data.edit_room.exception

class RestrictedToSelectTrackToEditRoomSelectedContentException(trackId: String): RuntimeException("Restrict to select Track. trackId =  $trackId")
