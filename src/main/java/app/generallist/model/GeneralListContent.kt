package app.generallist.model

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.general_list.dto.GeneralListContentType
import app.realm.a1
import app.realm.u0

/**
 * The converters fill at most one of the lists per instance, chosen by type.
 */
open class GeneralListContent : a1() {
    var id: String = ""
    // id of a GeneralListContentType, -1 until set
    var type: Int = -1
    /**
     * Holds entities only for a PLAYLIST type, like the other lists for their own type.
     */
    var playlists: u0<Playlist> = u0()
    var artists: u0<ArtistEntity> = u0()
    var albums: u0<AlbumDetailCache> = u0()
    var tracks: u0<PlaybackTrack> = u0()
    var userProfiles: u0<UserProfileEntity> = u0()
    var timestamp: Long = 0
    /**
     * Derived on every read from the stored int type.
     */
    val contentType: GeneralListContentType get() = GeneralListContentType.findById(type)
}
