/*
 * Holds one observable loading flag, false at first, that views bind to and that showLoading and
 * hideLoading switch.
 */
package app.loading

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel() {

    val loading = ObservableBoolean()

    fun hideLoading() {
        loading.set(false)
    }

    fun showLoading() {
        loading.set(true)
    }
}
