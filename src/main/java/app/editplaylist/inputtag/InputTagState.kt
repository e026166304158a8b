/*
 * Adds the suggestion list to the edit-text view data. Assigning a different list instance calls
 * notifyChange, and clear() assigns an empty list.
 */
package app.editplaylist.inputtag

import android.content.Context
import fm.awa.data.search.dto.SearchTag
import fm.awa.liverpool.ui.edit_playlist.input_tag.EditPlaylistInputTagEditText

class InputTagState(context: Context) : EditPlaylistInputTagEditText.ViewData(context) {

    var tags: List<SearchTag>? = null
        set(value) {
            // Compares by identity: an equal but distinct list still notifies, while the same
            // instance does not.
            if (field !== value) {
                field = value
                notifyChange()
            }
        }

    fun clear() {
        // emptyList() returns one shared instance, so repeated clears notify only once.
        tags = emptyList()
    }
}
