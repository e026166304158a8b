/*
 * Callable contract, through operator invoke, for a Flowable of ValueHolder-wrapped
 * NotDownloadedPlaylist values.
 */
package app.offline.notdownloaded

import app.core.ValueHolder
import app.offline.model.NotDownloadedPlaylist
import io.reactivex.rxjava3.core.Flowable

interface NotDownloadedPlaylistsSource {
    operator fun invoke(): Flowable<ValueHolder<NotDownloadedPlaylist>>
}
