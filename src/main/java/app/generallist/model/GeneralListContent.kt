/*
 * Realm-persisted record of one general list, keyed by its string id, holding a type id, a
 * timestamp and one list per content type, of which the shown converter fills at most one.
 */
package app.generallist.model

import io.realm.annotations.PrimaryKey
import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.general_list.dto.GeneralListContentType
import io.realm.RealmObject
import io.realm.RealmList

open class GeneralListContent : RealmObject() {
    @PrimaryKey
    var id: String = ""
    // id of a GeneralListContentType, -1 until set
    var type: Int = -1
    var playlists: RealmList<Playlist> = RealmList()
    var artists: RealmList<ArtistEntity> = RealmList()
    var albums: RealmList<AlbumDetailCache> = RealmList()
    var tracks: RealmList<PlaybackTrack> = RealmList()
    var userProfiles: RealmList<UserProfileEntity> = RealmList()
    /**
     * Set by the converters from the caller's timestamp; stays 0 until then.
     */
    var timestamp: Long = 0
    /**
     * Computed from type on every read; what findById gives for -1 or an unknown id is up to
     * GeneralListContentType.
     */
    val contentType: GeneralListContentType get() = GeneralListContentType.findById(type)
}
