/*
 * Hosts the sleep timer layout inside a FrameLayout and passes a listener, view data and a bottom
 * spacing value into its generated binding. The view keeps no state of its own beyond that
 * binding, so each setter simply hands its argument on.
 */
package fm.awa.liverpool.ui.sleep_timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SettingsCheckBinding
import f.a.g.p.sleeptimer.SleepTimerListener
import f.a.g.p.sleeptimer.SleepTimerViewData
import fm.awa.common.extension.orFalse
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSleepTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: SettingsCheckBinding

    init {
        // With attachToParent set to true, the inflated layout becomes this view's child, and the
        // binding exists before any setter can run.
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sleep_timer_view,
            this,
            true
        )
    }

    // Leaves room for the bottom app bar, which is taller while the mini player is shown.
    fun updateBottomPadding(miniPlayerState: MiniPlayerState?, adjustBottomPadding: Boolean) {
        val paddingRes = if (!adjustBottomPadding) {
            R.dimen.padding_0
        } else if (miniPlayerState?.isVisible.orFalse()) {
            R.dimen.bottom_app_bar_height_expanded
        } else {
            R.dimen.bottom_app_bar_height
        }
        // getDimension returns pixels for the current display, and that pixel value goes to the
        // binding. With adjustBottomPadding false, the zero-padding resource is used whatever the
        // mini player state. A null state counts as not visible.
        this.binding.setFontScale(resources.getDimension(paddingRes))
    }

    fun setListener(listener: SleepTimerListener?) {
        this.binding.setViewModel(listener)
    }

    fun setViewData(viewDataSetting: SleepTimerViewData?) {
        this.binding.setActions(viewDataSetting)
    }

}
