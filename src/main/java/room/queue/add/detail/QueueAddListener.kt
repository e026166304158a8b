/*
 * Merges the playlist and track action callbacks so one object can serve both binders.
 */
package room.queue.add.detail

import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import room.queue.add.playlist.AddPlaylistPresenter

interface QueueAddListener : AddPlaylistPresenter.PlaylistActionListener, QuaraTiaAddTrackAdapter.TrackActionListener
