/*
 * Invokable contract that yields a Completable for the new music step.
 */
package app.media.root.content

import io.reactivex.rxjava3.core.Completable

interface NewMusicContentSource {
    operator fun invoke(): Completable
}
