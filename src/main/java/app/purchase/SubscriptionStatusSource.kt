package app.purchase

import app.purchase.model.Purchase
import app.subscription.model.Subscription
import g.a.u.b.j_2
import g.a.u.b.o_2
import app.realm.d1

interface SubscriptionStatusSource {
    fun observeStatus(): j_2<Subscription>
    fun get(): d1<Subscription>
    /**
     * The String comes from awa?.id on the restore response in PurchaseRestorer.
     */
    fun restorePurchase(purchase: Purchase): o_2<String>
}
