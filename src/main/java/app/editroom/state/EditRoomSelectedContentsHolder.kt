/*
 * Contract for holding a LastCreatedRoomId value and reading it back.
 */
package app.editroom.state

import f.a.e.draft.model.LastCreatedRoomId

interface EditRoomSelectedContentsHolder {
    fun setStore(store: LastCreatedRoomId)
    fun get(): LastCreatedRoomId
}
