/*
 * Contract for an invokable lyrics clear action that completes or errors.
 */
package app.lyrics.trigger

import io.reactivex.rxjava3.core.Completable

interface LyricsClearCommand {
    operator fun invoke(): Completable
}
