/*
 * Declares the build of the new-release page item from two protos, either of which may be null.
 */
package app.home.convert

import app.library.model2.PlaylistItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.Realm

interface NewReleasePageConverter {
    /**
     * The position given here is stored on the returned PlaylistItem.
     */
    fun convertNewReleasePage(
            realm: Realm,
            siteNewMusicsPlaylistsV4Proto: SiteNewMusicsPlaylistsV4Proto?,
            siteNewMusicsGenrePlaylistsV4Proto: SiteNewMusicsGenrePlaylistsV4Proto?,
            dataSet: DataSet,
            position: Long
    ): PlaylistItem
}
