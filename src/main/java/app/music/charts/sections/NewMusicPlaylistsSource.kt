/*
 * Contract for the new-music playlists cache; either proto passed to saveNewMusicPlaylists may be
 * null, and id and get read the stored PlaylistItem rows.
 */
package app.music.charts.sections

import app.library.model2.PlaylistItem
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.SiteNewMusicsGenrePlaylistsV4Proto
import fm.awa.data.proto.SiteNewMusicsPlaylistsV4Proto
import io.realm.RealmResults

interface NewMusicPlaylistsSource {

    val id: Long?

    fun get(): RealmResults<PlaylistItem>

    fun saveNewMusicPlaylists(
        newMusicPlaylists: SiteNewMusicsPlaylistsV4Proto?,
        newMusicGenrePlaylists: SiteNewMusicsGenrePlaylistsV4Proto?,
        dataSet: DataSetProto?
    )
}
