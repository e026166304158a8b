/*
 * Declares how a genre's nullable focus playlists response is turned into a TrackGroup, with Realm
 * and DataSet passed through to the conversion.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.TrackGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

interface FocusPlaylistsConverter {
    fun toFocusPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: GenreDetailProto.FocusPlaylists?,
        dataSet: DataSet
    ): TrackGroup
}
