package f.a.e.draft.model

/**
 * Id of the room the user created last, kept in memory (EditRoomSelectedContentsHolder) so the
 * edit flow can open it afterwards. Null when the server returned no id.
 */
data class LastCreatedRoomId(val roomId: String?)
