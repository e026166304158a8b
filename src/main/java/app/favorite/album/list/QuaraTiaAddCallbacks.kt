/*
 * Joins the album and track list listeners so one object handles both.
 */
package app.favorite.album.list

import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter

interface QuaraTiaAddCallbacks :
    FavoriteAlbumAdapter.FavoriteAlbumActionListener,
    QuaraTiaAddTrackAdapter.TrackActionListener
