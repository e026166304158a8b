/*
 * Adds an onDetach callback to the playlist action callbacks; QueueAddContent.onDetach forwards to
 * it.
 */
package app.room.queue.add.content

import room.queue.add.playlist.AddPlaylistPresenter

interface QueueAddContentListener : AddPlaylistPresenter.PlaylistActionListener {
    fun onDetach()
}
