/*
 * Declares a parameterless invoke returning a Single of Boolean, implemented by
 * HasPurchaseHistoryProvider.
 */
package app.purchase.history

import io.reactivex.rxjava3.core.Single

interface HasPurchaseHistorySource {

    operator fun invoke(): Single<Boolean>
}
