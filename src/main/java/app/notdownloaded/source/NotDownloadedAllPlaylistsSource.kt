/*
 * Contract for a no-argument Completable covering all playlists.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedAllPlaylistsSource {

    operator fun invoke(): Completable

}
