package app.purchase

import app.purchase.api.SubscriptionApi
import app.purchase.model.Purchase
import app.subscription.model.Subscription
import app.subscription.store.SubscriptionStatusRepository
import g.a.u.b.c_2
import g.a.u.b.j_2
import g.a.u.b.o_2
import io.realm.RealmResults

class PurchaseRestorer(
    private val purchaseApi: SubscriptionApi,
    private val subscriptionStatusRepository: SubscriptionStatusRepository
) : SubscriptionStatusSource {
    override fun observeStatus(): j_2<Subscription> {
        return subscriptionStatusRepository.observe()
    }

    override fun get(): RealmResults<Subscription> {
        return subscriptionStatusRepository.get()
    }

    /**
     * Kotlin evaluates the argument eagerly, so postRestoreSubscription is called as soon as
     * restorePurchase runs, before the restore log block. In update, by contrast, the call is
     * deferred in a lambda.
     */
    override fun restorePurchase(purchase: Purchase): o_2<String> {
        return displayRestoreLog(purchase)
            .j(
                purchaseApi
                    .postRestoreSubscription(
                        sku = purchase.sku,
                        purchaseToken = purchase.purchaseToken,
                        orderId = purchase.orderId,
                        signature = purchase.signature,
                        originalJson = purchase.originalJson
                    )
            )
            .H(g.a.u.l.a.c())
            .r { o_2.v { it.awa?.id } }
    }

    private fun displayRestoreLog(purchase: Purchase): c_2 {
        return c_2.y {
            q.a.a.f("=== restore purchase ===")
            q.a.a.f(purchase.toString())
        }
    }
}
