/*
 * Returns the GuideViewModel scoped to the given activity, so callers passing the same activity
 * share one instance built by the factory.
 */
package app.guide2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class GuideViewModelProvider {
    companion object {
        fun get(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory): GuideViewModel =
            ViewModelProvider(activity, viewModelFactory)[GuideViewModel::class.java]
    }
}
