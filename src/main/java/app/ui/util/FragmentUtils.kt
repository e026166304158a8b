/*
 * Hides the soft keyboard for the activity's focused view, doing nothing when there is no focus.
 * It can also postpone a fragment's enter transition, resuming it after a delay posted on the
 * window's decor view.
 */
package app.ui.util

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    activity?.currentFocus?.let {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Fragment.delayStartPostponedTransition(duration: Long) {
    postponeEnterTransition()
    activity?.window?.decorView?.postDelayed({
        startPostponedEnterTransition()
    }, duration)
}
