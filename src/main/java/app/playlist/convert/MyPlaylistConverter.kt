/*
 * Builds PlaylistDetail objects for the user's own playlists from two server shapes. The full V4
 * entry resolves its playlist and tracks through the response DataSet and then Realm, and resolves
 * its tags through Realm. The lite sync entry carries only summary fields and borrows the playlist
 * link and list fields from rows already in Realm. Both paths derive sort fields from a title
 * through SortFilterInfoFactory with false as the second argument. Each returns a newly
 * constructed PlaylistDetail, and the caller decides what to do with it.
 */
package app.playlist.convert

import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.sortfilter.info.SortFilterInfoFactory
import app.stringOrEmpty
import app.tag.model.Tag
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.MyPlaylistV4Proto
import fm.awa.data.proto.SyncMyPlaylistLiteProto
import io.realm.Realm

class MyPlaylistConverter(
    private val playlistThumbnailConverter: PlaylistThumbnailConverter,
    private val sortFilterInfoConverter: SortFilterInfoFactory
): MyPlaylistV4Converter {

    override fun toMyPlaylist(realm: Realm, proto: MyPlaylistV4Proto, dataSet: DataSet): PlaylistDetail {
        val detail = PlaylistDetail().apply {
            id = proto.id
            publicAccess = proto.isPublic.booleanOrFalse()
            sharedAt = proto.publishedAt.longOrZero()
        }

        // If neither the DataSet nor Realm has the playlist, it stays null: the title falls back
        // to an empty string and the numeric fields derived from the playlist fall back to 0.
        val playlist = dataSet.getPlaylist(proto.id)
            ?: RealmQueries.findFirstById(realm, proto.id, Playlist::class.java)
        detail.playlist = playlist
        detail.title = playlist?.title.stringOrEmpty()
        detail.lastModified = playlist?.lengthSeconds.longOrZero()
        detail.createdAt = playlist?.position.longOrZero()
        detail.lengthSeconds = playlist?.duration.longOrZero()

        val sortFilterInfo = sortFilterInfoConverter.createInfo(playlist?.title, false)
        detail.type = sortFilterInfo.sortCategory.code
        detail.description = sortFilterInfo.sortIndex
        detail.coverUrl = sortFilterInfo.sortName

        // Tracks resolve like the playlist, DataSet first and then Realm, and unresolved ids are
        // dropped. So trackCount counts only found tracks: five ids with one unknown give 4.
        val tracks = proto.tracks.listOrEmpty()
            .map { dataSet.getTrack(it.id) ?: RealmQueries.findFirstById(realm, it.id, PlaybackTrack::class.java) }
            .filterNotNull()
        if (tracks.isNotEmpty()) detail.artworks.addAll(tracks)
        detail.trackCount = tracks.size

        val thumbnails = proto.thumbnails.listOrEmpty().map { playlistThumbnailConverter.convertThumbnail(it) }
        if (thumbnails.isNotEmpty()) detail.members.addAll(thumbnails)

        detail.tracks.addAll(proto.tags.map {
            // A tag stored in Realm is reused; otherwise a new unstored Tag carries only the id
            // and name from the response, and its other fields keep their defaults.
            RealmQueries.findFirstById(realm, it.id, Tag::class.java) ?: Tag().apply {
                id = it.id
                name = it.name
            }
        })
        return detail
    }

    override fun toMyPlaylistFromLite(realm: Realm, proto: SyncMyPlaylistLiteProto): PlaylistDetail {
        // On this path the sort fields come from the proto's own title, not from a stored
        // playlist's title.
        val sortInfo = sortFilterInfoConverter.createInfo(proto.title, false)

        val detail = PlaylistDetail().apply {
            id = proto.id
            title = proto.title.stringOrEmpty()
            publicAccess = proto.isPublic.booleanOrFalse()
            sharedAt = proto.publishedAt.longOrZero()
            // A missing stat or track count gives a trackCount of 0.
            trackCount = proto.stat?.tracks.intOrZero()
            lastModified = proto.createdAt.longOrZero()
            createdAt = proto.version.longOrZero().coerceAtLeast(proto.updatedAt.longOrZero())
            lengthSeconds = proto.updatedAt.longOrZero()
            // The playlist link is set only when a Playlist row already exists in Realm; otherwise
            // it keeps PlaylistDetail's default.
            RealmQueries.findFirstById(realm, proto.id, Playlist::class.java)?.let { playlist = it }
            // A lite entry has no tracks, thumbnails or tags: the stored row keeps its own, so a lite
            // sync that lands after the playlist's full load does not empty it.
            RealmQueries.findFirstById(realm, proto.id, PlaylistDetail::class.java)?.let { artworks = it.artworks; members = it.members; tracks = it.tracks }
            type = sortInfo.sortCategory.code
            description = sortInfo.sortIndex
            coverUrl = sortInfo.sortName
        }

        return detail
    }
}
