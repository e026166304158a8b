package app.home.sections

import app.Clock
import app.playback.FocusContentSource as FocusContentQuery
import app.playback.FocusContentSyncer as FocusContentSync
import io.reactivex.rxjava3.core.Completable

class FocusContentSyncer(
    private val focusContentCommand: FocusContentSync,
    private val focusContentQuery: FocusContentQuery,
    private val clock: Clock
) : FocusContentSource {

    override fun invoke(): Completable {
        return focusContentQuery
            .getStoredAtMillis()
            .filter {
                // Stored at 1000 with now at 62000 gives an age of 61000, so it syncs; an age of
                // exactly 60000 does not.
                val now = clock.millis()
                // Sync again when the stored content is over a minute old or dated in the future
                now - it > 60000L || it > now
            }
            .flatMapCompletable {
                focusContentCommand
                    .sync()
            }
    }

    private companion object
}
