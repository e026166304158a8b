package app.home.convert

import app.library.model2.AlbumSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import app.realm.l0

interface NewReleasePlaylistsConverter {
    /**
     * Builds the new-release AlbumSection from its proto and the data set.
     */
    fun convertPlaylists(realm: l0, siteNewMusicsPlaylistsV4Proto: SiteNewMusicsPlaylistsV4Proto, dataSet: DataSet): AlbumSection
}
