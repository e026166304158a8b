package app.home.sections

import io.reactivex.rxjava3.core.Completable

/**
 * Fetches the latest official lanmerix playlists as a Completable.
 */
interface OfficialLanmerixLatestSource {

    operator fun invoke(): Completable
}
