package app.purchase

import app.purchase.model.Purchase
import app.subscription.model.Subscription
import g.a.u.b.j_2
import g.a.u.b.o_2
import io.realm.RealmResults

interface SubscriptionStatusSource {
    fun observeStatus(): j_2<Subscription>
    fun get(): RealmResults<Subscription>
    /**
     * The String comes from awa?.id on the restore response in PurchaseRestorer.
     */
    fun restorePurchase(purchase: Purchase): o_2<String>
}
