/*
 * Builds a TrackGroup for a genre's focus playlists. It hands the response's package list to
 * PlaylistPackageConverter and adds whatever comes back to the group's tracks.
 */
package f.a.e.genre.topgenre

import app.genre.comment.model.TrackGroup
import app.playlist.convert.PlaylistPackageConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.proto.GenreDetailProto
import io.realm.Realm

class DefaultFocusPlaylistsConverter(
    val playlistPackageConverter: PlaylistPackageConverter
) : FocusPlaylistsConverter {

    override fun toFocusPlaylists(
        genreId: GenreId,
        realm: Realm,
        playlists: GenreDetailProto.FocusPlaylists?,
        dataSet: DataSet
    ): TrackGroup = TrackGroup().also { focusPlaylists ->
        focusPlaylists.id = genreId.id
        // The package list is passed on even when it or the whole response is null, so
        // convertPackages decides what the null case produces.
        playlists?.packages.let { playlistPackageConverter.convertPackages(it, realm, dataSet) }
            .let { focusPlaylists.tracks.addAll(it) }
    }
}
