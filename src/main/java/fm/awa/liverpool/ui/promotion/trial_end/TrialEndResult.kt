/*
 * A parcelable result from the trial-end screen that carries one event; ToSubscriptionModal is the
 * event declared here.
 */
package fm.awa.liverpool.ui.promotion.trial_end

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrialEndResult(val event: Event) : Parcelable {

    sealed class Event : Parcelable {
        @Parcelize
        object ToSubscriptionModal : Event()
    }

    companion object {

        val TAG: String = TrialEndResult::class.java.name
    }
}
