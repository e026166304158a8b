/*
 * Builds a frame that inflates a bound dialog layout, attaches a new presenter made from the
 * context, and relays the content view's click to the subscription-button callback of whichever
 * listener is set. Callers then fill in the presenter's title, message resource and button caption
 * through setType and setSubscriptionButtonCaption. Each of these setters reads the presenter back
 * from the binding and writes into its fields.
 */
package fm.awa.liverpool.common_ui.restriction.get_standard

import bindings.PortGetStandardDialogBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.data.plan_restriction.dto.GalreRelEvent.Type
import fm.awa.liverpool.R
import app.restriction.getstandard.GetStandardDialogListener
import getstandard.GetStandardDialogPresenter

class PortGetStandardDialogView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Assigned exactly once in init and exposed publicly.
     */
    val binding: PortGetStandardDialogBinding

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.port_get_standard_dialog, this, true)
        // One presenter per view; setType and setSubscriptionButtonCaption reach it only through
        // binding.viewModel.
        binding.setViewModel(GetStandardDialogPresenter(context))
        // The listener is looked up at click time, so a listener set later still receives clicks,
        // and a null listener makes the click do nothing.
        binding.contentView.setListener { binding.listener?.onClickSubscriptionButton() }
    }

    /**
     * Stores the listener on the binding, where the content-view click relay above reads it.
     */
    fun setListener(listener: GetStandardDialogListener?) {
        binding.setListener(listener)
    }

    fun setType(type: Type?) {
        // init always binds a presenter, so this guard returns only if the binding's view model
        // has since been replaced with null.
        val presenter = binding.viewModel ?: return
        val res = presenter.context
        // A null type, or one not listed here, falls to else and leaves the current title and
        // message unchanged. For example, PROMOTION_FOR_FREE sets the title from the
        // promotion-subscription template filled with the for-free phrase, and sets the shared
        // promotion message.
        when (type) {
            Type.ARTIST -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_artist_subscription))
                presenter.messageResId.set(R.string.artist_standard)
            }
            Type.PROMOTION -> {
                // The three promotion types share one title template and one message; they differ
                // only in the phrase passed as the format argument.
                presenter.title.set(res.getString(R.string.get_standard_dialog_promotion_subscription, res.getString(R.string.get_standard_dialog_promotion)))
                presenter.messageResId.set(R.string.get_standard_dialog_promotion_text)
            }
            Type.PROMOTION_FOR_FREE -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_promotion_subscription, res.getString(R.string.get_standard_dialog_promotion_for_free)))
                presenter.messageResId.set(R.string.get_standard_dialog_promotion_text)
            }
            Type.PROMOTION_FOR_REDUCED -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_promotion_subscription, res.getString(R.string.get_standard_dialog_promotion_for_reduced)))
                presenter.messageResId.set(R.string.get_standard_dialog_promotion_text)
            }
            Type.ALBUM -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_album_subscription))
                presenter.messageResId.set(R.string.get_standard_dialog_album_text)
            }
            // These two types show the same title and the same message.
            Type.CHANGE_ARTIST_PLAN, Type.CONTAINS_NOT_ARTIST_PLANS_TRACK -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_artist_play_subscription))
                presenter.messageResId.set(R.string.get_standard_dialog_get_standard_message)
            }
            Type.SET_LIST -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_playlist_subscription))
                presenter.messageResId.set(R.string.get_standard_dialog_playlist_text)
            }
            Type.VIDEO -> {
                presenter.title.set(res.getString(R.string.get_standard_dialog_video_subscription))
                presenter.messageResId.set(R.string.get_standard_dialog_video_text)
            }
            else -> {}
        }
    }

    /**
     * The value, including null, is passed straight to buttonCaption; nothing happens when no
     * presenter is bound.
     */
    fun setSubscriptionButtonCaption(value: String?) {
        val presenter = binding.viewModel
        if (presenter != null) {
            presenter.buttonCaption.set(value)
        }
    }
}
