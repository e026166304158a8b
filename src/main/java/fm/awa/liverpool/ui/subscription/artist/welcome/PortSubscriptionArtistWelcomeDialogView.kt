/*
 * A welcome dialog body that inflates a data-bound layout, sets a WelcomeMessageState as its
 * presenter and passes the dismiss callback to the layout as viewData. Setting a plan name formats
 * a localized welcome string with that name into the state's observable message, which the layout
 * shows.
 */
package fm.awa.liverpool.ui.subscription.artist.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.SubscriptionArtistWelcomeDialogBinding
import app.player.binder.x1.e.o.DismissCallback
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PortSubscriptionArtistWelcomeDialogView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : FrameLayout(context, attrs, defStyle) {

    private val binding: SubscriptionArtistWelcomeDialogBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscription_artist_welcom_dialog_view, this, true)
        binding.setPresenter(WelcomeMessageState(context))
    }

    fun setListener(listener: DismissCallback?) {
        binding.setViewData(listener)
    }

    fun setPlanName(planName: String?) {

        // A null plan name leaves the current message as it is instead of clearing it.
        if( planName != null ) {
            binding.presenter?.updatePlanName(planName)
        }
    }

    internal class WelcomeMessageState (private val context: Context) {

        val message: DistinctStringLiveData = DistinctStringLiveData()
            get() {
                return field
            }

        fun updatePlanName(planName: String) {

            // The plan name fills the format argument of the string resource, resolved with the
            // context given at construction.
            message.set(context.getString(R.string.subscription_artist_welcome_dialog_title, planName))
        }
    }
}
