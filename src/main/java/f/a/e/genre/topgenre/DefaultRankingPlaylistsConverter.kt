/*
 * Builds an OwnerList of a genre's ranking playlists, turning each non-null playlist into a
 * PlaylistSummary whose tracks come from RankedTrackConverter. Playlists that cannot be converted
 * are left out, so the list can be shorter than the input.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.OwnerList
import app.genre.comment.model.PlaylistSummary
import app.listOrEmpty
import f.a.e.ranking2.RankedTrackConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

class DefaultRankingPlaylistsConverter(
    val rankedTrackConverter: RankedTrackConverter
) : RankingPlaylistsConverter {

    override fun toRankingPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: List<GenreDetailProto.RankingPlaylist?>?,
        dataSet: DataSet
    ): OwnerList {
        return OwnerList().also { ownerList ->
            ownerList.id = genreId.id

            playlists.listOrEmpty().filterNotNull()
                .mapNotNull {
                    toRankedPlaylist(genreId, realm, it, dataSet)
                }
                .also { ownerList.owners.addAll(it) }
        }
    }

    /**
     * Returns null, which makes the caller drop the playlist, when either the id or the number of
     * tracks to show is missing; that number is passed on to convertRankedTracks.
     */
    fun toRankedPlaylist(
        genreId: GenreId,
        realm: Realm,
        playlist: GenreDetailProto.RankingPlaylist,
        dataSet: DataSet
    ): PlaylistSummary? = PlaylistSummary().also { playlistSummary ->
        val playlistId = playlist.id ?: return null
        val numberOfTracks = playlist.numberOfTracksForShowing ?: return null

        rankedTrackConverter.convertRankedTracks(
            realm,
            playlistId,
            numberOfTracks,
            dataSet
        ).let {trackList ->
            playlistSummary.id = PlaylistSummary.PlaylistId(genreId, playlistId).value
            playlistSummary.title = playlistId
            playlistSummary.description = playlist.title
            playlistSummary.tracks.addAll(trackList)

        }
    }
}
