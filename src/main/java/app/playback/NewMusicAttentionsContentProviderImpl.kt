package app.playback

import app.library.model2.PlaylistDraft
import app.music.charts.sections.NewMusicAttentionSource
import app.realm.d1

class NewMusicAttentionsContentProviderImpl(
    private val newMusicAttentionsRepository: NewMusicAttentionSource
) : NewMusicAttentionsContentProvider {
    /**
     * Reads the repository that NewMusicAttentionSyncImpl saves into.
     */
    override fun get(): d1<PlaylistDraft> {
        return newMusicAttentionsRepository.get()
    }
}
