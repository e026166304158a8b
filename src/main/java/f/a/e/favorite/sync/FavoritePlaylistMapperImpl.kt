/*
 * Turns favorite-playlist data into FavoritePlaylist rows. fromSyncProto looks up the Playlist by
 * targetId in the Realm and passes it to buildEntity, which copies title, owner name and state
 * from the proto. fromFavoriteProto reads the same fields from the given Playlist and its creator.
 * In both paths the owner's sort fields come from orGuest applied to the name, while userName
 * keeps the raw value, so the stored name and its sort key can differ.
 */
package f.a.e.favorite.sync

import app.booleanOrFalse
import app.data.realm.RealmQueries
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.longOrZero
import app.playlist.model.Playlist
import io.realm.Realm
import app.sort.setting.orGuest
import app.sortfilter.info.SortFilterInfoFactory
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoritePlaylistLiteProto

class FavoritePlaylistMapperImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : FavoritePlaylistMapper {

    override fun fromFavoriteProto(proto: FavoriteProto, playlist: Playlist?): FavoritePlaylist {
        return FavoritePlaylist().apply {
            targetId = proto.targetId
            this.playlist = playlist
            updatedAt = proto.updated.longOrZero()
            // Without a playlist, only targetId, playlist and updatedAt are set; every other field
            // keeps FavoritePlaylist's defaults.
            playlist?.let {
                title = it.title
                hidden = it.isHidden
                val info = sortFilterInfoConverter.createInfo(it.title, false)
                sortCategory = info.sortCategory.code
                sortIndex = info.sortIndex
                sortName = info.sortName
                filterName = info.filterName
                // A playlist with no creator leaves userName and the user sort fields at their
                // defaults.
                it.creator?.let { user ->
                    userName = user.title
                    val info2 = sortFilterInfoConverter.createInfo(orGuest(user.title), false)
                    userSortCategory = info2.sortCategory.code
                    userSortIndex = info2.sortIndex
                    userSortName = info2.sortName
                }
            }
        }
    }

    /**
     * The lookup result may be null; title, userName and both sets of sort fields still come from
     * the proto. The Realm must be usable on this thread.
     */
    override fun fromSyncProto(realm: Realm, proto: SyncFavoritePlaylistLiteProto): FavoritePlaylist =
        buildEntity(proto, RealmQueries.findFirstById(realm, proto.targetId, Playlist::class.java))

    fun buildEntity(
        proto: SyncFavoritePlaylistLiteProto,
        playlist: Playlist?
    ): FavoritePlaylist {
        val playlistSortInfo = sortFilterInfoConverter.createInfo(proto.title, false)
        val userSortInfo = sortFilterInfoConverter.createInfo(orGuest(proto.userName), false)
        return FavoritePlaylist().apply {
            targetId = proto.targetId
            title = proto.title
            userName = proto.userName
            this.playlist = playlist
            updatedAt = proto.updatedAt.longOrZero()
            // hidden is the negated targetActive, so an active target is stored as not hidden.
            hidden = !proto.targetActive.booleanOrFalse()
            sortCategory = playlistSortInfo.sortCategory.code
            sortIndex = playlistSortInfo.sortIndex
            sortName = playlistSortInfo.sortName
            filterName = playlistSortInfo.filterName
            userSortCategory = userSortInfo.sortCategory.code
            userSortIndex = userSortInfo.sortIndex
            userSortName = userSortInfo.sortName
        }
    }
}
