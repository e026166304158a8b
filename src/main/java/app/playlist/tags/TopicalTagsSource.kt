/*
 * Contract for a Completable that takes no arguments, called as source().
 */
package app.playlist.tags

import io.reactivex.rxjava3.core.Completable

interface TopicalTagsSource {
    operator fun invoke(): Completable
}
