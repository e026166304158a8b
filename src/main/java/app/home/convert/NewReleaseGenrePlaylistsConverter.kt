/*
 * Declares the conversion of a genre-playlists proto into an ArtistSection; implementations
 * receive the Realm and the DataSet to resolve playlists.
 */
package app.home.convert

import app.library.model2.ArtistSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import io.realm.Realm

interface NewReleaseGenrePlaylistsConverter {
    fun convertGenrePlaylists(
        realm: Realm,
        siteNewMusicsGenrePlaylistsV4Proto: SiteNewMusicsGenrePlaylistsV4Proto,
        dataSet: DataSet
    ): ArtistSection
}
