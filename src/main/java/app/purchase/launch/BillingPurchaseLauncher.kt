/*
 * Implements PurchaseLauncher by calling PurchaseFacade.purchaseStandardMonthly with the given
 * Activity and returning its Completable unchanged.
 */
package app.purchase.launch

import android.app.Activity
import app.billing.purchase.PurchaseFacade
import io.reactivex.rxjava3.core.Completable

class BillingPurchaseLauncher(
    private val billingController: PurchaseFacade
) : PurchaseLauncher {

    override fun launch(activity: Activity): Completable {
        return billingController.purchaseStandardMonthly(activity)
    }

}
