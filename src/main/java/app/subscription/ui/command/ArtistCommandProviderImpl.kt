/*
 * Implements the artist command by returning the PurchaseRefresher's refreshStatus Completable
 * unchanged, without adding any operators.
 */
package app.subscription.ui.command

import app.purchase.PurchaseRefresher
import io.reactivex.rxjava3.core.Completable

class ArtistCommandProviderImpl(
    private val subscriptionArtistCommand: PurchaseRefresher,
) : ArtistCommandProvider {

    override fun invoke(): Completable {
        return subscriptionArtistCommand.refreshStatus()
    }
}
