/*
 * Contract for a no-argument command returning a Completable for artist-related status.
 */
package app.subscription.ui.command

import io.reactivex.rxjava3.core.Completable

interface ArtistCommandProvider {
    operator fun invoke(): Completable
}
