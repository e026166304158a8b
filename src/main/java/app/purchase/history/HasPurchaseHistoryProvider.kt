/*
 * Answers with the inverse of PurchaseFacade.isBillingAvailable(): when billing is available the
 * result is false, and when it is unavailable the result is true.
 */
package app.purchase.history

import app.billing.purchase.PurchaseFacade
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class HasPurchaseHistoryProvider(
        private val billingController: PurchaseFacade
) : HasPurchaseHistorySource {

    override operator fun invoke(): Single<Boolean> {
        return billingController.isBillingAvailable()
                .map { !it }
                .onErrorReturn {
                    // An upstream error is logged and replaced with false, so this Single does not
                    // pass that error on.
                    Timber.e(it)
                    false
                }
    }
}
