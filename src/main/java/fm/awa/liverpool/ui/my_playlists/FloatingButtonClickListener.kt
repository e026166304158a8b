/*
 * Adapts the round floating button's click callback to the create-playlist action; a null listener
 * makes clicks do nothing.
 */
package fm.awa.liverpool.ui.my_playlists

import app.myplaylist.list.MyPlaylistActions

import fm.awa.liverpool.ui.common.view.RoundFloatingButton

class FloatingButtonClickListener(private val listener: MyPlaylistActions?) : RoundFloatingButton.FloatingButtonState {
    override fun onClick() {
        listener?.onCreatePlaylist()
    }
}
