/*
 * Wraps the single view passed to setContentView in an inflated FrameLayout, then hands that
 * wrapper to FullScreenDialog so it fills the window.
 */
package ui.popup.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import fm.awa.liverpool.R

abstract class FullScreenBlurDialog(activity: Activity) : FullScreenDialog(activity) {

    override fun setContentView(view: View) {
        val blurDialog = View.inflate(context, R.layout.full_screen_blur_dialog, null) as FrameLayout
        blurDialog.addView(view)
        super.setContentView(blurDialog)
    }
}
