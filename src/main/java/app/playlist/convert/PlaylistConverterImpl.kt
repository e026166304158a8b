/*
 * Converts playlist protos into Playlist entities. Linked users and tracks are taken from the
 * DataSet first and from Realm only when the DataSet lacks them. Thumbnails, stats, image colors
 * and ranking are handed to the injected converters. toEntitiesByIds and toEntities convert
 * nothing: they look up playlists that already exist and filter them. toEntity and
 * toEntityWithoutRealm build new entities with the same field mapping and differ only in where
 * linked objects come from.
 */
package app.playlist.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.PlaylistProto
import fm.awa.data.proto.SitePlaylistV4Proto
import app.booleanOrFalse
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import app.data.realm.RealmQueries
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistThumbnail
import f.a.e.ranking2.PlaylistRankingConverter
import f.a.e.i3.user.model.UserRecord
import io.realm.Realm
import io.realm.RealmList
import kotlin.math.max

/**
 * Each injected converter is called once per playlist built by toEntity or toEntityWithoutRealm;
 * the ranking converter receives the whole proto, not a sub-message.
 */
class PlaylistConverterImpl(
    private val playlistThumbnailConverter: PlaylistThumbnailConverter,
    private val playlistStatConverter: PlaylistStatConverter,
    private val playlistImageConverter: PlaylistImageConverter,
    private val playlistRankingConverter: PlaylistRankingConverter
) : PlaylistEntityConverter {
    /**
     * A DataSet entry wins over a Realm row for the same id; ids found in neither are dropped,
     * input order is kept, and duplicate ids yield duplicate entries.
     */
    override fun toEntitiesByIds(
        realm: Realm,
        ids: List<String>,
        dataSet: DataSet,
        isSafeForList: Boolean
    ) = ids.mapNotNull { id ->
        (dataSet.getPlaylist(id) ?: RealmQueries.findFirstById(realm, id, Playlist::class.java))?.takeIf {
            // Keeps available playlists; hidden ones are dropped only when isSafeForList is set
            it.isPlayable && (!isSafeForList || !it.isHidden)
        }
    }

    override fun toEntity(
        realm: Realm,
        proto: PlaylistProto,
        dataSet: DataSet
    ) = Playlist().apply {
        id = proto.id
        title = proto.name.stringOrEmpty()
        description = proto.description.stringOrEmpty()
        imageUrl = proto.mood.stringOrEmpty()
        createdAt = proto.playbackTime.intOrZero().toLong()
        lengthSeconds = proto.createdAt.longOrZero()
        // The newer of version and update time
        position = max(proto.version.longOrZero(), proto.updatedAt.longOrZero())
        duration = proto.updatedAt.longOrZero()
        // Taken from the DataSet rather than the proto, so every playlist converted from one
        // DataSet gets the same value.
        lastModified = dataSet.loadedAt.longOrZero()
        sharedAt = proto.publishedAt.longOrZero()
        downloaded = proto.isEssential.booleanOrFalse()
        hidden = proto.isDeleted.booleanOrFalse()
        playable = proto.isPublic.booleanOrFalse()
        // Null when the proto has no userId or when the user is in neither the DataSet nor Realm.
        creator = proto.userId?.let { userId ->
            dataSet.getUser(userId) ?: RealmQueries.findFirstById(realm, userId, UserRecord::class.java)
        }
        // Tracks missing from both sources are skipped silently, so artworks can hold fewer items
        // than proto.tracks.
        val tracks = proto.tracks.listOrEmpty().mapNotNull { track ->
            val trackId = track.id
            dataSet.getTrack(trackId) ?: RealmQueries.findFirstById(realm, trackId, PlaybackTrack::class.java)
        }
        // Appends to the entity's existing list instead of replacing it; an empty result leaves
        // that list untouched.
        if (tracks.isNotEmpty()) {
            artworks.addAll(tracks)
        }
        val thumbnails = proto.thumbnails.listOrEmpty().map {
            playlistThumbnailConverter.convertThumbnail(it)
        }
        if (thumbnails.isNotEmpty()) {
            members.addAll(thumbnails)
        }
        source = playlistStatConverter.convertStat(proto.id, proto.stat)
        metadata = playlistImageConverter.convertImage(proto.id, proto.image)
        readOnly = proto.isUnlimited.booleanOrFalse()
        image = playlistRankingConverter.convertPlaylist(proto)
    }

    /**
     * Same mapping as toEntity, but linked users and tracks come only from the DataSet, so it
     * needs no Realm instance; anything the DataSet lacks is left out.
     */
    override fun toEntityWithoutRealm(
        proto: PlaylistProto,
        dataSet: DataSet
    ) = Playlist().apply {
        id = proto.id
        title = proto.name.stringOrEmpty()
        description = proto.description.stringOrEmpty()
        imageUrl = proto.mood.stringOrEmpty()
        createdAt = proto.playbackTime.intOrZero().toLong()
        lengthSeconds = proto.createdAt.longOrZero()
        // The newer of version and update time
        position = max(proto.version.longOrZero(), proto.updatedAt.longOrZero())
        duration = proto.updatedAt.longOrZero()
        lastModified = dataSet.loadedAt.longOrZero()
        sharedAt = proto.publishedAt.longOrZero()
        downloaded = proto.isEssential.booleanOrFalse()
        hidden = proto.isDeleted.booleanOrFalse()
        playable = proto.isPublic.booleanOrFalse()
        // Unlike toEntity, a missing userId still leads to a DataSet lookup, and there is no Realm
        // fallback.
        creator = dataSet.getUser(proto.userId.stringOrEmpty())
        val tracks = proto.tracks.listOrEmpty().mapNotNull { track ->
            val trackId = track.id
            dataSet.getTrack(trackId)
        }
        // Replaces the list with a new RealmList even when no track was found, unlike toEntity,
        // which only appends.
        artworks = RealmList<PlaybackTrack>().apply { addAll(tracks) }
        val thumbnails = proto.thumbnails.listOrEmpty().map {
            playlistThumbnailConverter.convertThumbnail(it)
        }
        members = RealmList<PlaylistThumbnail>().apply { addAll(thumbnails) }
        source = playlistStatConverter.convertStat(proto.id, proto.stat)
        metadata = playlistImageConverter.convertImage(proto.id, proto.image)
        readOnly = proto.isUnlimited.booleanOrFalse()
        image = playlistRankingConverter.convertPlaylist(proto)
    }

    /**
     * Only the ids of the site protos are used; protos with a null id are skipped, and the
     * playlists must already exist in the DataSet or Realm.
     */
    override fun toEntities(
        realm: Realm,
        protos: List<SitePlaylistV4Proto>,
        dataSet: DataSet,
        isSafeForList: Boolean
    ) = toEntitiesByIds(realm, protos.mapNotNull { it.id }, dataSet, isSafeForList)
}
