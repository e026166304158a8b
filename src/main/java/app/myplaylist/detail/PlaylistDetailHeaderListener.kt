/*
 * Gathers every callback the playlist header needs into one interface, so a single object can
 * serve the title presenter, the track lines and the tag list.
 */
package app.myplaylist.detail

import app.playlist.trackline.TrackLineAdapter
import app.tag.view.TagListAdapter

interface PlaylistDetailHeaderListener : MyPlaylistHeaderPresenter.Callback, TrackLineAdapter.TrackActionListener, TagListAdapter.OnTagClickListener {

    fun onPlayClicked()

    fun onArtistClicked(artistId: String, position: Int)

    fun onActionClicked()

    /**
     * Called on each accepted updateParallax call, with the header's window width.
     */
    fun onScrolled(scrollY: Int, statusBarWidth: Int)
}
