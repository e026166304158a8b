/*
 * Fetches the FeedbackViewModel scoped to the activity, so all callers passing the same activity
 * share one instance.
 */
package app.feedback

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class FeedbackViewModels {
    companion object {
        fun get(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): FeedbackViewModel =
            ViewModelProvider(activity, viewModelFactory).get(FeedbackViewModel::class.java)
    }
}
