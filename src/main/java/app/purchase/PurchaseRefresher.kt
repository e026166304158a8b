package app.purchase

import g.a.u.b.c_2

/**
 * Same signature as refreshStatus in PurchaseStatusManager, which saves into the status
 * repository.
 */
interface PurchaseRefresher {
    fun refreshStatus(): c_2
}
