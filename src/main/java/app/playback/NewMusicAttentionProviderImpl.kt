/*
 * Exposes the attention state stream by returning the state holder's observeState Flowable
 * directly, without adding threading or filtering.
 */
package app.playback

import app.library.model2.SiteSyncingState
import app.music.charts.sections.SiteSyncingStateHolder
import io.reactivex.rxjava3.core.Flowable

class NewMusicAttentionProviderImpl(
    private val siteSyncingStateRepository: SiteSyncingStateHolder
) : NewMusicAttentionProvider {
    override fun attentions(): Flowable<SiteSyncingState> {
        return siteSyncingStateRepository.observeState()
    }
}
