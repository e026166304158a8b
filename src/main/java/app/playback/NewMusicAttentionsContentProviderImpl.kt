/*
 * Returns stored attention content by delegating to a NewMusicAttentionSource, the same source
 * type that NewMusicAttentionSyncImpl saves through. It makes no network call.
 */
package app.playback

import app.library.model2.PlaylistDraft
import app.music.charts.sections.NewMusicAttentionSource
import io.realm.RealmResults

class NewMusicAttentionsContentProviderImpl(
    private val newMusicAttentionsRepository: NewMusicAttentionSource
) : NewMusicAttentionsContentProvider {
    override fun get(): RealmResults<PlaylistDraft> {
        return newMusicAttentionsRepository.get()
    }
}
