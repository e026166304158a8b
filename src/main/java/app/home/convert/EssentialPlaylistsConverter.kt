/*
 * Declares how a genre's essential playlists payload, which may be null, is turned into a
 * ListState using a realm and data set.
 */
package app.home.convert

import app.library.model2.ListState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface EssentialPlaylistsConverter {
    fun toEssentialPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: GenreDetailProto.EssentialPlaylists?,
        dataSet: DataSet
    ): ListState
}
