/*
 * Hosts the sleep_timer_view layout and implements SleepTimerView by handing each listener,
 * mini-player state and view data straight to the binding, which then renders them.
 */
package fm.awa.liverpool.ui.setting.playback.sleep_timer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.SettingsCheckBinding
class PortSleepTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SleepTimerView {

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's child while the field
     * is being initialised.
     */
    val binding: SettingsCheckBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.sleep_timer_view, this, true
    )

    override fun setListener(listener: SleepTimerView.Listener?) {
        binding.setListener(listener)
    }

    override fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    override fun setViewData(viewData: SleepTimerView.ViewData) {
        binding.setViewData(viewData)
    }
}
