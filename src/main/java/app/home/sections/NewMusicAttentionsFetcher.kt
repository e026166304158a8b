/*
 * Implements NewMusicAttentionsSource by returning NewMusicAttentionSync.sync() directly, with no
 * arguments or extra operators.
 */
package app.home.sections

import app.playback.NewMusicAttentionSync
import io.reactivex.rxjava3.core.Completable

class NewMusicAttentionsFetcher(
    private val newMusicAttentionsCommand: NewMusicAttentionSync
) : NewMusicAttentionsSource {

    override fun invoke(): Completable {
        return newMusicAttentionsCommand.sync()
    }
}
