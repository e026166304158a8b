/*
 * Shows a permission request whose subtitle has two tappable parts of its message text. Each span
 * calls back into whatever listener the binding holds when it is tapped.
 */
package fm.awa.liverpool.ui.request_permission

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.NowPlayingBackgroundBinding
import app.ui.util.addClickableSpan
import app.requestpermission.RequestPermissionView
import fm.awa.liverpool.R

class PortRequestPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: NowPlayingBackgroundBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.request_permission_view, this, true)

    init {
        val notice = context.getString(R.string.entry_notice_term_part)
        val policy = context.getString(R.string.entry_notice_privacy_policy_part)
        val spanned = SpannableString(context.getString(R.string.entry_notice_message)).apply {
            // The listener is read at tap time, so one set later through setListener still takes
            // effect, and a null listener makes the tap do nothing.
            addClickableSpan(notice, -1) { binding.item?.onPermissionDenied() }
            addClickableSpan(policy, -1) { binding.item?.onPermissionGranted() }
        }
        binding.subtitleText.text = spanned
        // Without LinkMovementMethod the clickable spans would get no touch events.
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setListener(listener: RequestPermissionView?) {
        binding.item = listener
    }
}
