/*
 * Declares how the popular-playlists proto of a genre, which may be null, becomes a
 * GenreContentDecorationsRealm within a Realm and a DataSet.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.GenreContentDecorationsRealm
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface PopularPlaylistsFactory {
    fun convertPopularPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: GenreDetailProto.PopularPlaylists?,
        dataSet: DataSet
    ): GenreContentDecorationsRealm
}
