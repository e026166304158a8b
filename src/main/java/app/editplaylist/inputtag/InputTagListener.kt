/*
 * Joins suggestion selection, text-input callbacks and a close request into one listener.
 */
package app.editplaylist.inputtag

import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText

interface InputTagListener : InputTagAdapter.TagSelectListener, EditPlaylistInputTagEditText.TagInputListener {
    fun onCloseRequested()
}
