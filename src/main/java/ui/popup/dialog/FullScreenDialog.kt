/*
 * An AppCompatDialog themed with FullScreenDialog by default that stretches its window to match
 * the parent after each setContentView overload installs content. setFullScreen uses a safe call,
 * so nothing happens when the dialog has no window.
 */
package ui.popup.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import fm.awa.liverpool.R

open class FullScreenDialog(activity: Activity, themeResId: Int = R.style.FullScreenDialog) : androidx.appcompat.app.AppCompatDialog(activity, themeResId) {

    private fun setFullScreen() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setFullScreen()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setFullScreen()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        setFullScreen()
    }
}
