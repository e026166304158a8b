/*
 * Declares launch, which takes the Activity used for the purchase and returns a Completable.
 */
package app.purchase.launch

import android.app.Activity
import io.reactivex.rxjava3.core.Completable

interface PurchaseLauncher {

    fun launch(activity: Activity): Completable

}
