/*
 * Builds a FeedItem of mood playlist entries. The ids of the non-null playlists are collected,
 * resolved into entities through PlaylistEntityConverter, and stored with the given id and next
 * update time.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.FeedItem
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.realm.Realm

class DefaultMoodPlaylistsConverter(
    val playlistConverter: PlaylistEntityConverter
) : MoodPlaylistsConverter {

    override fun toMoodPlaylists(
        realm: Realm,
        id: GenreMoodEssentialsPlaylistsId,
        playlists: List<EssentialsV6Proto.Playlist?>?,
        dataSet: DataSet,
        nextUpdatedAt: Long
    ): FeedItem = FeedItem().also { moodPlaylists ->
        playlists?.mapNotNull {
            // Playlists without an id are skipped along with null ones, and a null list becomes an
            // empty id list, so toEntitiesByIds is still called.
            it?.id
        }
            .orEmpty()
            .let {
                playlistConverter.toEntitiesByIds(realm, it, dataSet)
            }
            .let { entries ->
                moodPlaylists.id = id.id
                moodPlaylists.timestamp = nextUpdatedAt
                moodPlaylists.entries.addAll(entries)
            }
    }
}
