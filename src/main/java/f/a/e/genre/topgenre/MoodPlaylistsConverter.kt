/*
 * Declares how an optional list of nullable mood playlists is turned into a FeedItem under the
 * given id, stamped with the next update time.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.FeedItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.realm.Realm

interface MoodPlaylistsConverter {
    fun toMoodPlaylists(
        realm: Realm,
        id: GenreMoodEssentialsPlaylistsId,
        playlists: List<EssentialsV6Proto.Playlist?>?,
        dataSet: DataSet,
        nextUpdatedAt: Long
    ): FeedItem
}
