/*
 * Declares a stream of site syncing state for new music attention.
 */
package app.playback

import app.library.model2.SiteSyncingState
import io.reactivex.rxjava3.core.Flowable

interface NewMusicAttentionProvider {
    fun attentions(): Flowable<SiteSyncingState>
}
