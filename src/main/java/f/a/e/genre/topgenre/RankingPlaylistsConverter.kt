package f.a.e.genre.topgenre

import app.genre.comment.model.OwnerList
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import app.realm.l0

/**
 * The ranking list and each of its elements may be null; null input yields an empty OwnerList.
 */
interface RankingPlaylistsConverter {
    fun toRankingPlaylists(
        genreId: GenreId,
        realm: l0,
        playlists: List<GenreDetailProto.RankingPlaylist?>?,
        dataSet: DataSet
    ): OwnerList
}
