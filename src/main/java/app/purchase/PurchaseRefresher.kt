/*
 * Declares a status refresh that reports only completion or error.
 */
package app.purchase

import io.reactivex.rxjava3.core.Completable

interface PurchaseRefresher {
    fun refreshStatus(): Completable
}
