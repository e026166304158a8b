/*
 * Realm record holding the playlist tracks found for one album, with an optional title and update
 * time.
 */
package app.album.detail.cache

import app.playback.track.PlaybackTrack
import io.realm.RealmObject
import io.realm.RealmList

open class AlbumAppearedPlaylistsCache(
    var albumId: String = "",
    var playlists: RealmList<PlaybackTrack> = RealmList(),
    var title: String? = null,
    var updatedAt: Long = 0
) : RealmObject()
