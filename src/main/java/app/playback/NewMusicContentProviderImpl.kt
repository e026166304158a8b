package app.playback

import app.library.model2.PlaylistItem
import app.music.charts.sections.NewMusicPlaylistsSource
import app.realm.d1

/**
 * Reads the repository that NewMusicContentSyncImpl saves into.
 */
class NewMusicContentProviderImpl(
    private val newMusicContentRepository: NewMusicPlaylistsSource
) : NewMusicContentProvider {
    override fun get(): d1<PlaylistItem> {
        return newMusicContentRepository.get()
    }
}
