/*
 * Builds a ListState for one genre. It collects the playlist ids in the optional payload and hands
 * them to PlaylistEntityConverter, which resolves them into entities.
 */
package app.home.convert

import app.booleanOrFalse
import app.library.model2.ListState
import app.listOrEmpty
import app.playlist.convert.PlaylistEntityConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

class EssentialPlaylistsConverterImpl(
    private val playlistConverter: PlaylistEntityConverter
) : EssentialPlaylistsConverter {
    override fun toEssentialPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: GenreDetailProto.EssentialPlaylists?,
        dataSet: DataSet
    ): ListState {
        // The safe calls and mapNotNull skip a null payload, a null playlist list and null entries
        // or ids.
        val ids = playlists
            ?.playlists
            ?.mapNotNull { playlist -> playlist?.id }
            .listOrEmpty()
        return ListState().apply {
            name = genreId.id
            items += playlistConverter.toEntitiesByIds(
                realm = realm,
                sitePlaylistIds = ids,
                dataSet = dataSet
            )
            // loaded mirrors the payload's hasNext flag and caption its next value; when the
            // payload is null both are derived from null inputs.
            loaded = playlists?.hasNext.booleanOrFalse()
            caption = playlists?.next
        }
    }
}
