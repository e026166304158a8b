package app.subscription.ui.command

import app.purchase.PurchaseRefresher
import g.a.u.b.Completable

class ArtistCommandProviderImpl(
    private val subscriptionArtistCommand: PurchaseRefresher,
) : ArtistCommandProvider {

    /**
     * Passes refreshStatus through with no retry or error handling added.
     */
    override fun invoke(): Completable {
        return subscriptionArtistCommand.refreshStatus()
    }
}
