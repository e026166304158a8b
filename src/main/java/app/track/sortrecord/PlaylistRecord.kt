package app.track.sortrecord

import app.playlist.model.PlaylistThumbnail
import app.playback.track.PlaybackTrack
import app.tag.model.Tag
import io.realm.RealmList
import io.realm.RealmObject

/**
 * title, subtitle and summary may be null, while name, description, footer, label and note default
 * to empty strings.
 */
open class PlaylistRecord : RealmObject() {
    var playlistKey : String = ""
    // The playlist owner's user id; the downloaded playlist screen compares it with the current user.
    var userId : String? = null
    var title : String? = null
    var subtitle : String? = null
    var summary : String? = null
    var updatedAt : Long = 0L
    /**
     * A Long here, unlike the Int position in TrackGroupRecord and TrackItemRecord.
     */
    var position : Long = 0L
    var tracks  : RealmList<PlaybackTrack> = RealmList()
    var playlistItems: RealmList<PlaylistThumbnail> = RealmList()
    var myPlaylistTracks: RealmList<Tag> = RealmList()
    var sortOrder : Int = 0
    var name : String = ""
    var description : String = ""
    var footer : String = ""
    var rating : Int = 0
    var label : String = ""

    var note : String = ""

    // Sort and filter keys of the downloaded-playlist list, as SortFilterInfo gives them.
    var sortCategory : Int = 0
    var sortIndex : String = ""
    var sortName : String = ""
    var filterName : String = ""
    var userSortCategory : Int = 0
    var userSortIndex : String = ""
    var userSortName : String = ""
    var downloadedAt : Long = 0L
}
