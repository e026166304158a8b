/*
 * Realm model for one playlist, keyed by id, with text fields, numeric times and counters, state
 * flags, and links to a creator, artwork tracks, member thumbnails, stats, metadata and image
 * codes.
 */
package app.playlist.model

import io.realm.annotations.PrimaryKey
import app.playback.track.PlaybackTrack
import app.ranking.model.ArrowCodeList
import f.a.e.i3.user.model.UserRecord
import io.realm.RealmList
import io.realm.RealmObject

open class Playlist : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var createdAt: Long = 0
    /**
     * Stored apart from duration, and Playlist.lengthInSeconds reads duration, not this field.
     */
    var lengthSeconds: Long = 0
    var position: Long = 0
    var duration: Long = 0
    var lastModified: Long = 0
    var sharedAt: Long = 0
    var pinned: Boolean = false
    var creator: UserRecord? = null
    var artworks: RealmList<PlaybackTrack> = RealmList()
    var source: PlaylistStat? = null
    var metadata: PlaylistMetadata? = null
    var members: RealmList<PlaylistThumbnail> = RealmList()
    var downloaded: Boolean = false
    var hidden: Boolean = false
    var playable: Boolean = false
    var readOnly : Boolean = false
    var image: ArrowCodeList? = null

    /**
     * The is-prefixed properties are read-only views of the matching stored flags.
     */
    val isHidden: Boolean
        get() = hidden

    val isDownloaded: Boolean
        get() = downloaded

    val isPinned: Boolean
        get() = pinned

    val isPlayable: Boolean
        get() = playable

    /**
     * The empty companion lets extension functions be declared on Playlist.Companion.
     */
    companion object
}
