/*
 * Declares launch, which takes an Activity and returns a Completable; BillingSubscriptionLauncher
 * implements it.
 */
package app.purchase.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Completable

interface SubscriptionLauncher {

    fun launch(activity: Activity): Completable

}
