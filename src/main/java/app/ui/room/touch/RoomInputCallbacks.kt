/*
 * Actions the room input UI can invoke; RoomInputViewModel implements all of them.
 */
package app.ui.room.touch

interface RoomInputCallbacks {
    fun sendMessage(text: String?)
    fun dismissWarning()
    fun submitDraft()
    fun setDraftMessage(text: String?)
    fun submitEmptyDraft()
    fun cancelDraft()

    fun confirmDraft(draft: String?)
}
