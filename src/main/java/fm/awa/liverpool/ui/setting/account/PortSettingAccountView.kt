/*
 * Shows the account settings screen as a scrolling view. It inflates a data-binding layout, seeds
 * it with an `AccountSettingsViewModel` built from the context, and turns two phrases of a notice
 * message into clickable spans. Clicks on those spans and on the action button reach the
 * `SubscriptionModalListener` given to `setListener`. The other setters push a view model or
 * mini-player state into the binding.
 */
package fm.awa.liverpool.ui.setting.account

import app.account.settings.SubscriptionModalListener

import app.account.settings.AccountSettingsViewModel

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.UserProfileBindingBase
import app.ui.util.addClickableSpan
import fm.awa.liverpool.ui.common.view.RoundButton

class PortSettingAccountView : ScrollView {

    private val binding: UserProfileBindingBase

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_account_view, this, true)
        val userProfileUiLoading = AccountSettingsViewModel(context)
        binding.setUserDetailState(userProfileUiLoading)

        // Makes the terms and privacy policy parts of the notice clickable
        val termPart = context.getString(R.string.setting_account_notice_term_part)
        val privacyPolicyPart = context.getString(R.string.setting_account_notice_privacy_policy_part)
        val subtitle = binding.subtitleView
        val message = SpannableString(context.getString(R.string.setting_account_notice_message))
        // Each lambda reads `binding.userDetailListener` when clicked, not when built. A listener
        // set later through `setListener` is therefore used, and with none set a click does
        // nothing.
        message.addClickableSpan(termPart, -1) { binding.userDetailListener?.onOpenPlans() }
        message.addClickableSpan(privacyPolicyPart, -1) { binding.userDetailListener?.onOpenTerms() }
        subtitle.setText(message)
        // Without `LinkMovementMethod` the text view would not pass touches to the clickable
        // spans.
        subtitle.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setCurrentMiniPlayerState(currentMiniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(currentMiniPlayerState)
    }

    fun setListener(listener: SubscriptionModalListener?) {
        binding.setUserDetailListener(listener)
        // The action button is wired outside the binding, so it must be set here. With a null
        // listener the button still gets a click handler, but that handler does nothing.
        binding.actionButton.setListener(object : RoundButton.ClickListener {
            override fun onClick() {
                listener?.onClosePlans()
            }

        })
    }

    /**
     * Replaces the model created in the constructor, and null is passed straight to the binding.
     */
    fun setViewData(viewData: AccountSettingsViewModel?) {
        binding.setUserDetailState(viewData)
    }
}
