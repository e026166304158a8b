/*
 * Home-section refresh contract: each call returns a Completable carrying no data.
 */
package app.home.sections

import io.reactivex.rxjava3.core.Completable

interface EssentialsPlaylistsRefreshSource {

    operator fun invoke(): Completable
}
