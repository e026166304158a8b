/*
 * Supplies the TrialDisplayConfigRepository through a companion function, returning a
 * SubscriptionPlanPrefs built from the given context.
 */
package app.subscription

import android.content.Context
import app.subscription.store2.SubscriptionPlanPrefs
import app.subscription.store2.TrialDisplayConfigRepository

abstract class TrialDisplayConfigFactory {

    companion object {
        fun create(context: Context): TrialDisplayConfigRepository {
            return SubscriptionPlanPrefs(context)
        }
    }
}
