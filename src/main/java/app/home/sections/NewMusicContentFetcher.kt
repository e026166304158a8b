/*
 * Implements NewMusicContentSource by returning NewMusicContentSync.sync() directly, with no
 * arguments or extra operators.
 */
package app.home.sections

import app.playback.NewMusicContentSync
import io.reactivex.rxjava3.core.Completable

class NewMusicContentFetcher(
    private val newMusicContentCommand: NewMusicContentSync
) : NewMusicContentSource {

    override fun invoke(): Completable {
        return newMusicContentCommand.sync()
    }
}
