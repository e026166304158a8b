/*
 * Declares no members of its own, so any object implementing both presenter listeners qualifies;
 * QuaraTiaAddMyPlaylistDetailViewModel is one.
 */
package room.queue.add.playlist.detail

import app.myplaylist.sort.MyPlaylistItemAdapter
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter

interface QuaraTiaAddListener : MyPlaylistItemAdapter.PlaylistItemListener, QuaraTiaAddTrackAdapter.TrackActionListener
