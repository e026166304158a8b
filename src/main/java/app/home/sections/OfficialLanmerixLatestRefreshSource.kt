package app.home.sections

import io.reactivex.rxjava3.core.Completable

/**
 * Refreshes the latest official lanmerix playlists as a Completable.
 */
interface OfficialLanmerixLatestRefreshSource {

    operator fun invoke(): Completable
}
