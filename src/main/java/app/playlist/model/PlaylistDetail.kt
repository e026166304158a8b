/*
 * Realm model for a playlist's detail view, keyed by id, with counts, times, artwork, members, a
 * Tag list named tracks, and a link to the summary Playlist.
 */
package app.playlist.model

import app.playback.track.PlaybackTrack
import app.tag.model.Tag
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PlaylistDetail : RealmObject() {
    @PrimaryKey var id: String = ""
    var title: String = ""
    var publicAccess: Boolean = false
    var trackCount: Int = 0
    var lastModified: Long = 0L
    var createdAt: Long = 0L
    var lengthSeconds: Long = 0L
    var sharedAt: Long = 0L
    var artworks: RealmList<PlaybackTrack> = RealmList()
    var members: RealmList<PlaylistThumbnail> = RealmList()
    var playlist: Playlist? = null
    var tracks: RealmList<Tag> = RealmList()
    var type: Int = 0
    var description: String = ""
    var coverUrl: String = ""

    val isPublic: Boolean
        get() = publicAccess

    /**
     * Compares the stored trackCount, not the size of the tracks list: 7 gives false, and 8 or
     * more gives true.
     */
    val hasManyTracks: Boolean
        get() = trackCount >= 8
}
