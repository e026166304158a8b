/*
 * Realm object for one media entry: display strings, flags, time fields and nullable links to
 * settings, player, source, playlist detail, owner profile and extra text.
 */
package app.library.model2

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.text.StringHolder
import io.realm.RealmObject

open class MediaItem : RealmObject() {
    var name: String = ""
    var subtitle: String = ""

    var label: String = ""
    var image: String = ""
    var description: String = ""
    var note: String = ""
    /**
     * Unlike the other strings, key and tag default to null rather than empty.
     */
    var key: String? = null
    var tag: String? = null

    var selected = false
    var enabled = false

    /**
     * Times and duration are raw Long values that default to zero.
     */
    var startTime: Long = 0
    var endTime: Long = 0

    var updatedAt: Long = 0
    var createdAt: Long = 0
    var duration: Long = 0
    var path: String = ""

    var query: String = ""
    var hint: String = ""

    var settings: AlbumDetailCache? = null

    var player: ArtistEntity? = null

    var source: PlaybackTrack? = null

    var detail: Playlist? = null
    var owner: Profile? = null

    var extra: StringHolder? = null
}
