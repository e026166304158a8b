package app.realm

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.library.model.ContentArtwork
import app.library.model.ContentSectionList
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist

/**
 * The accessors Realm generates for ContentItem (app/library/model/ContentItem.kt), as the model overrides them.
 */
interface g4 {
    fun B7(p0: Int): Unit
    fun D(p0: ArtistEntity?): Unit
    fun H9(p0: String?): Unit
    fun L1(p0: Long): Unit
    fun O(p0: Playlist?): Unit
    fun Rd(p0: Int): Unit
    fun W(): ContentSectionList?
    fun X7(): Int
    fun Y1(): Long
    fun a(): String?
    fun b(p0: String?): Unit
    fun c0(): String?
    fun g3(): String?
    fun g9(): Int
    fun gc(): String?
    fun h0(p0: String?): Unit
    fun ma(p0: ContentSectionList?): Unit
    fun q(): PlaybackTrack?
    fun r0(): ContentArtwork?
    fun r2(p0: String?): Unit
    fun t(): ArtistEntity?
    fun v(): AlbumDetailCache?
    fun w(): Playlist?
    fun w8(p0: ContentArtwork?): Unit
    fun x(p0: PlaybackTrack?): Unit
    fun y(p0: AlbumDetailCache?): Unit
}
