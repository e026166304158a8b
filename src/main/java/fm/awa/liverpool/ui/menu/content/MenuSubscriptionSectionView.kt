/*
 * Shows the subscription area of the menu by mapping the player's PlaybackTimeState to a
 * SubscriptionState and two optional texts that the layout binds to. setSection hands the state to
 * SubscriptionViewData, which sets the mapped enum and clears whichever text does not apply. The
 * view then flushes pending bindings. setPreStandardTermMessage writes the status text directly
 * and flushes the same way.
 */
package fm.awa.liverpool.ui.menu.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.ui.binding.MenuSubscriptionSectionBinding
import app.player.trialstate.PlaybackTimeState
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class MenuSubscriptionSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<MenuSubscriptionSectionBinding>(
        LayoutInflater.from(context),
        R.layout.menu_subscription_section_view,
        this,
        true
    ).apply {
        // A default view data is set at inflation so both setters have a target even if the layout
        // never receives another one.
        viewModel = SubscriptionViewData(context)
    }

    fun setListener(listener: MenuSubscriptionSectionListener?) {
        binding.listener = listener
    }

    fun setPreStandardTermMessage(message: String?) {
        binding.viewModel?.statusText?.set(message)

        binding.executePendingBindings()
    }

    fun setSection(section: PlaybackTimeState?) {
        binding.viewModel?.updateSection(section)

        binding.executePendingBindings()
    }

    class SubscriptionViewData(private val context: Context) {

        val sectionLiveData = ObservableField<SubscriptionState>()

        val freeTimeLeftText = DistinctStringLiveData()
        val trialLimitText = DistinctStringLiveData()
        val statusText = DistinctStringLiveData()

        /**
         * Maps each state to an enum value: a null state counts as NONE, the same as NoLimit, and
         * Unlimited maps to FREE_TIME_USED_UP.
         */
        fun updateSection(playbackTimeState: PlaybackTimeState?) {
            sectionLiveData.set(
                when (playbackTimeState) {
                    is PlaybackTimeState.NoLimit -> SubscriptionState.NONE
                    is PlaybackTimeState.ForFreePlaybackTimeLeft -> SubscriptionState.FREE_TIME_LEFT
                    is PlaybackTimeState.Unlimited -> SubscriptionState.FREE_TIME_USED_UP
                    is PlaybackTimeState.ForTrial -> SubscriptionState.TRIAL
                    null -> SubscriptionState.NONE
                }
            )

            // Each call sets both texts, so text from an earlier state never stays behind after
            // the state changes.
            if (playbackTimeState is PlaybackTimeState.ForFreePlaybackTimeLeft) {
                freeTimeLeftText.set(playbackTimeState.leftTime.resolve(context))
            } else {
                freeTimeLeftText.set(null)
            }

            if (playbackTimeState is PlaybackTimeState.ForTrial) {
                trialLimitText.set(
                    playbackTimeState.expiresDateTime?.let {
                        context.getString(R.string.menu_trial_limit_message, it)
                    }
                )
            } else {
                trialLimitText.set(null)
            }
        }
    }

    enum class SubscriptionState {

        NONE,
        FREE_TIME_LEFT,
        FREE_TIME_USED_UP,
        TRIAL
    }

    interface MenuSubscriptionSectionListener {

        fun onSubscriptionClick()
    }
}
