/*
 * Home-section fetch contract: each call returns a Completable carrying no data.
 */
package app.home.sections

import io.reactivex.rxjava3.core.Completable

interface EssentialsPlaylistsFetchSource {

    operator fun invoke(): Completable
}
