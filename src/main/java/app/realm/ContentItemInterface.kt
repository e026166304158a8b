/*
 * Declares thirteen getter-and-setter pairs for a content item record, which the model implements
 * so Realm reads and writes its fields. Type, count and timestamp are primitives. The text fields
 * and each link to another model (owner, links, group, source, artwork, target) are nullable.
 */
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
interface ContentItemInterface {
    /**
     * The methods are not grouped in pairs, so match each setter to its getter by name, as this
     * setter matches realmGetType below.
     */
    fun realmSetType(type: Int): Unit
    fun realmSetOwner(owner: ArtistEntity?): Unit
    fun realmSetName(name: String?): Unit
    fun realmSetTimestamp(timestamp: Long): Unit
    fun realmSetLinks(links: Playlist?): Unit
    fun realmSetCount(count: Int): Unit
    fun realmGetGroup(): ContentSectionList?
    fun realmGetType(): Int
    fun realmGetTimestamp(): Long
    fun realmGetId(): String?
    fun realmSetId(id: String?): Unit
    fun realmGetDescription(): String?
    fun realmGetTitle(): String?
    fun realmGetCount(): Int
    fun realmGetName(): String?
    fun realmSetDescription(description: String?): Unit
    fun realmSetGroup(group: ContentSectionList?): Unit
    fun realmGetSource(): PlaybackTrack?
    fun realmGetArtwork(): ContentArtwork?
    fun realmSetTitle(title: String?): Unit
    fun realmGetOwner(): ArtistEntity?
    fun realmGetTarget(): AlbumDetailCache?
    fun realmGetLinks(): Playlist?
    fun realmSetArtwork(artwork: ContentArtwork?): Unit
    fun realmSetSource(source: PlaybackTrack?): Unit
    fun realmSetTarget(target: AlbumDetailCache?): Unit
}
