/*
 * Implements SubscriptionLauncher by calling PurchaseFacade.purchaseStandardYearly, not the
 * monthly purchase, with the given Activity, and returning its Completable unchanged.
 */
package app.purchase.launch

import android.app.Activity
import app.billing.purchase.PurchaseFacade
import io.reactivex.rxjava3.core.Completable

class BillingSubscriptionLauncher(
    private val billingController: PurchaseFacade
) : SubscriptionLauncher {

    override fun launch(activity: Activity): Completable {
        return billingController.purchaseStandardYearly(activity)
    }

}
