/*
 * Declares how an optional list of nullable ranking playlists for a genre is converted into one
 * OwnerList.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.OwnerList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface RankingPlaylistsConverter {
    fun toRankingPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: List<GenreDetailProto.RankingPlaylist?>?,
        dataSet: DataSet
    ): OwnerList
}
