/*
 * Returns the stored previous version code. When no code is stored but the subscription plan
 * preferences file is not empty, it returns 4 instead.
 */
package app.version

import android.content.Context
import app.version.prefs.AppVersionRepository

class VersionCodeProviderImpl(private val context: Context, private val repository: AppVersionRepository) : VersionCodeProvider {

    override fun getVersionCode(): Int {
        val config = repository.get()
        val prevCode = config.getPreviousVersionCode()
        // No stored version code but existing subscription plan prefs: treat as version 4
        if (prevCode == 0 && hasSubscriptionPlanPrefs()) {
            return 4
        }
        return prevCode
    }

    fun hasSubscriptionPlanPrefs(): Boolean {
        // A prefs file that does not exist yet reads as empty, so it counts as having no prefs.
        val prefs = context.getSharedPreferences("subscription_plan_pref", Context.MODE_PRIVATE)
        return prefs.all.isNotEmpty()
    }

}
