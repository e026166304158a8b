/*
 * Turns FeedbackMessage values into styled Snackbars anchored to the activity's content view. show
 * first hides the soft input, then dispatches on the variant. Each builder resolves its strings
 * first and silently skips the message if any of them resolves to null. Alerts use a long duration
 * and a light background, while notifications use a short duration, margins and a dark background.
 * Both applyStyle and applyMargins call show, so each builder must set its action and callbacks
 * before calling them.
 */
package app.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.ui.util.ActivityUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import fm.awa.common.R

class SnackbarPresenter(private val activity: AppCompatActivity) {

    fun show(event: FeedbackMessage) {
        // This runs for every variant, including messages later skipped because their text did not
        // resolve.
        ActivityUtils.hideSoftInput(activity)

        when(event) {
            is FeedbackMessage.Alert ->
                showAlert(event)
            is FeedbackMessage.Notification ->
                showNotification(event)
            is FeedbackMessage.NotificationWithAction ->
                showNotificationWithAction(event)
            is FeedbackMessage.NotificationWithGlobalAction ->
                showNotificationWithGlobalAction(event)
        }
    }

    private fun applyStyle(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_ececec))
        // The non-null assertion throws if the snackbar layout has no view with this text id.
        val textView: TextView = snackbar.view.findViewById(fm.awa.liverpool.R.id.snackbar_text)!!
        textView.setTextColor(ContextCompat.getColor(activity, R.color.gray_444))
        // The snackbar is shown here, so callers must finish all setup before calling this method.
        snackbar.show()
    }

    private fun showAlert(event: FeedbackMessage.Alert) {
        val text = event.message.resolve(activity) ?: return
        Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                text,
                Snackbar.LENGTH_LONG
        ).run { applyStyle(this) }
    }

    private fun applyMargins(snackbar: Snackbar) {
        // Assumes the snackbar view's layout params are MarginLayoutParams, and the cast throws
        // otherwise. The changed params are assigned back so that the view picks them up.
        snackbar.view.let { view ->
            (view.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        // Left and right margins share margin_8, and the bottom margin uses
                        // margin_16.
                        val horizontalMargin = activity.resources.getDimensionPixelSize(fm.awa.liverpool.R.dimen.margin_8)
                        rightMargin = horizontalMargin
                        leftMargin = horizontalMargin
                        bottomMargin = activity.resources.getDimensionPixelSize(fm.awa.liverpool.R.dimen.margin_16)
                    }.also { view.layoutParams = it }
        }.also {
            snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_opa90))
            snackbar.show()
        }
    }

    private fun showNotification(event: FeedbackMessage.Notification) {
        val text = event.message.resolve(activity) ?: return
        Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                text,
                Snackbar.LENGTH_SHORT
        ).run { applyMargins(this) }
    }

    private fun showNotificationWithAction(event: FeedbackMessage.NotificationWithAction) {
        val text        = event.text.resolve(activity) ?: return
        // Both strings must resolve; a null label drops the whole message, not just the button.
        val actionLabel = event.actionLabel.resolve(activity) ?: return

        Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                text,
                Snackbar.LENGTH_SHORT
        ).run {
            // The clicked view is ignored, and only the message's weakly held Action runs.
            setAction(actionLabel) { onActionClick(event, it) }
            setActionTextColor(ContextCompat.getColor(activity, R.color.white))

            event.dismissAction?.let {
                // Registered only when a dismiss action exists; SnackbarDismissCallback decides
                // which dismissals trigger it.
                addCallback(SnackbarDismissCallback(it))
            }

            // This is called last because it shows the snackbar.
            applyMargins(this)
        }
    }

    private fun showNotificationWithGlobalAction(event: FeedbackMessage.NotificationWithGlobalAction) {
        val text        = event.text.resolve(activity) ?: return
        val actionLabel = event.actionLabel.resolve(activity) ?: return

        Snackbar.make(
                activity.findViewById<View>(android.R.id.content)!!,
                text,
                Snackbar.LENGTH_SHORT
        ).run {
            // Runs the strongly held GlobalAction; this variant has no dismiss callback.
            setAction(actionLabel) { onGlobalActionClick(event, it) }
            setActionTextColor(ContextCompat.getColor(activity, R.color.white))

            applyMargins(this)
        }
    }

    companion object {
        /**
         * Because these are companion functions, the click lambdas reference only the event and
         * not the presenter.
         */
        private fun onActionClick(event: FeedbackMessage.NotificationWithAction, view: View) = event.action()
        private fun onGlobalActionClick(event: FeedbackMessage.NotificationWithGlobalAction, view: View) = event.globalAction()
    }

    /**
     * Runs the dismiss Action on every dismissal except a press of the action button, such as a
     * swipe, a timeout or replacement by another snackbar.
     */
    class SnackbarDismissCallback(private val action: FeedbackMessage.NotificationWithAction.Action) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // A dismissal caused by the action button does not run the dismiss action
            when (event) {
                DISMISS_EVENT_ACTION -> Unit
                else -> action()
            }
        }
    }
}
