/*
 * Returns stored new music playlists by delegating to the playlists source, the type that
 * NewMusicContentSyncImpl saves through.
 */
package app.playback

import app.library.model2.PlaylistItem
import app.music.charts.sections.NewMusicPlaylistsSource
import io.realm.RealmResults

class NewMusicContentProviderImpl(
    private val newMusicContentRepository: NewMusicPlaylistsSource
) : NewMusicContentProvider {
    override fun get(): RealmResults<PlaylistItem> {
        return newMusicContentRepository.get()
    }
}
