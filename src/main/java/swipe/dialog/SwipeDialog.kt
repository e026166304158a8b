/*
 * Full-screen dialog base that wraps a subclass's content view in a container the user can drag
 * vertically to dismiss. setContentView puts the view inside that container, installs the wrapper
 * as the real content, and attaches a SwipeDismissHandler. The handler's listener fades the blur
 * view and hides the background image while the container is moved, and dismisses once the
 * slide-out ends. Tapping the background image also dismisses.
 */
package swipe.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.math.MathUtils
import app.ui.binding.SwipeAbleDialogBinding
import app.ui.util.setOnSingleClickListener
import ui.popup.dialog.FullScreenDialog
import kotlin.math.abs

abstract class SwipeDialog(
    activity: Activity
) : FullScreenDialog(activity) {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SwipeAbleDialogBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private val swipeHandler = SwipeDismissHandler()
    private val swipeListener = object : SwipeDismissHandler.SwipeListener {
        override fun onProgress(progress: Float) {
            // Alpha falls by half the progress and never drops below 0.5: progress 0.4 gives 0.8,
            // and ±1 gives 0.5.
            val alpha = MathUtils.clamp((1f - abs(progress) * 0.5f), 0.5f, 1f)
            binding.blurView.alpha = alpha
            // Any offset from rest hides the background image, so it is visible only when progress
            // is exactly zero.
            binding.backgroundImage.visibility = if (abs(progress) > 0f) View.GONE else View.VISIBLE
        }

        override fun onDismiss() {
            dismiss()
        }

        override fun onTap() {
            // no-op
        }
    }

    override fun setContentView(view: View) {
        // The given view goes into the container, and super receives binding.root, so subclasses
        // never set their view as the window content directly.
        binding.dialogContainer.addView(view)
        super.setContentView(binding.root)

        swipeHandler.attachTo(
            context = context,
            swipeAbleView = binding.dialogContainer,
            listener = swipeListener,
        )
        // Only the background image closes the dialog on a tap; taps on the container reach onTap,
        // which does nothing.
        binding.backgroundImage.setOnSingleClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }
}
