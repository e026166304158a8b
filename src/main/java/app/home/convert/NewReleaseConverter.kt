/*
 * Builds the new-release page item from two optional protos: the playlists proto becomes the album
 * section and the genre-playlists proto becomes the artist section, each through its own
 * converter. A missing proto is filled from the PlaylistItem already stored in Realm. The result
 * takes the DataSet's load time as id and the caller's position.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.PlaylistItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.Realm

class NewReleaseConverter(
        val newReleasePlaylistsConverter: NewReleasePlaylistsConverter,
        val newReleaseGenrePlaylistsConverter: NewReleaseGenrePlaylistsConverter
) : NewReleasePageConverter {
    override fun convertNewReleasePage(
            realm: Realm,
            siteNewMusicsPlaylistsV4Proto: SiteNewMusicsPlaylistsV4Proto?,
            siteNewMusicsGenrePlaylistsV4Proto: SiteNewMusicsGenrePlaylistsV4Proto?,
            dataSet: DataSet,
            position: Long
    ): PlaylistItem {
        // The stored item is read only when at least one proto is null, and then only once.
        // Example: with the playlists proto present and the genre proto null, album is converted
        // fresh and artist is copied from the stored item.
        val current = if (siteNewMusicsPlaylistsV4Proto == null || siteNewMusicsGenrePlaylistsV4Proto == null) {
            RealmQueries.queryFirstById(realm, "id", PlaylistItem::class.java)
        } else {
            null
        }
        // If both this proto and the stored item are absent, the section stays null.
        val albumSection = siteNewMusicsPlaylistsV4Proto
                ?.let { proto -> newReleasePlaylistsConverter.convertPlaylists(realm, proto, dataSet) }
                ?: current?.album

        val airplaySection = siteNewMusicsGenrePlaylistsV4Proto
                ?.let { proto -> newReleaseGenrePlaylistsConverter.convertGenrePlaylists(realm, proto, dataSet) }
                ?: current?.artist

        return PlaylistItem().also { playlistItems ->
            playlistItems.id = dataSet.loadedAt
            // The position is passed through unchanged from the caller.
            playlistItems.position = position
            playlistItems.album = albumSection
            playlistItems.artist = airplaySection
        }
    }

}
