/*
 * Realm object naming what a comment is attached to. It keeps a raw id and type string plus
 * optional links to a playlist, artist, album or track. Derived properties rebuild a CommentTarget
 * from those strings and use its subtype to pick the title from the matching link.
 */
package app.comment.model

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import fm.awa.data.comment.dto.CommentTarget
import io.realm.RealmObject

open class CommentTargetRef : RealmObject {

    var refId: String

    var targetId: String? = null
    var targetType: String? = null

    var playlist: Playlist? = null
    var artist: ArtistEntity? = null
    var album: AlbumDetailCache? = null
    var track: PlaybackTrack? = null

    constructor() : super() {
        this.refId = ""
    }

    /**
     * Null when either targetId or targetType is missing; otherwise both go to CommentTarget.from.
     */
    val commentTarget: CommentTarget? get() {
        val id = targetId ?: return null
        val type = targetType ?: return null
        return CommentTarget.from(type, id)
    }

    // Title of the commented playlist, artist, album or track; none for comments
    val title: String?
        get() {
            // Recomputes commentTarget on every read; the subtype picks a single link to read, so
            // the other links are ignored and a missing link yields null.
            return when (commentTarget) {
                is CommentTarget.ForPlaylist -> playlist?.title
                is CommentTarget.ForArtist -> artist?.getName()
                is CommentTarget.ForAlbum -> album?.title
                is CommentTarget.ForTrack -> track?.title
                is CommentTarget.ForComment, null -> null
            }
        }

}
