/*
 * Builds a GenreContentDecorationsRealm for a genre from its popular-playlists proto. The playlist
 * ids go through PlaylistEntityConverter inside the given Realm, and the hasNext flag is copied
 * over.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.GenreContentDecorationsRealm
import app.listOrEmpty
import app.booleanOrFalse
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

class PopularPlaylistsConverter(
    private val playlistConverter: PlaylistEntityConverter,
) : PopularPlaylistsFactory {

    override fun convertPopularPlaylists(genreId: GenreId, realm: Realm, playlists: GenreDetailProto.PopularPlaylists?, dataSet: DataSet) = GenreContentDecorationsRealm().apply {
        val playlistIdList = (playlists?.playlists?.mapNotNull { it?.id }).listOrEmpty()
        // Entities are looked up by id, so only the ids survive from the proto entries.
        val playlistEntity = playlistConverter.toEntitiesByIds(realm, playlistIdList, dataSet)

        key = genreId.id
        items.addAll(playlistEntity)
        // This method sets no token, only hasMore.
        hasMore = (playlists?.hasNext).booleanOrFalse()
    }
}
