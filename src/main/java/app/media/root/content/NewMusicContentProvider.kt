/*
 * Adapts NewMusicContentSync to NewMusicContentSource: invoking it returns that sync's Completable
 * with no extra work.
 */
package app.media.root.content

import app.playback.NewMusicContentSync
import io.reactivex.rxjava3.core.Completable

class NewMusicContentProvider(
        private val newMusicContentCommand: NewMusicContentSync
) : NewMusicContentSource {

    override fun invoke(): Completable =
            newMusicContentCommand.sync()
}
