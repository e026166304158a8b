/*
 * Declares the conversion of a new-release playlists proto into an AlbumSection.
 */
package app.home.convert

import app.library.model2.AlbumSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.Realm

interface NewReleasePlaylistsConverter {
    fun convertPlaylists(realm: Realm, siteNewMusicsPlaylistsV4Proto: SiteNewMusicsPlaylistsV4Proto, dataSet: DataSet): AlbumSection
}
