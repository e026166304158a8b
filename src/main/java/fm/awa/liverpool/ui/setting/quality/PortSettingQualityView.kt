/*
 * Wraps the quality setting layout and feeds the binding from outside: setViewData fills the
 * binding's viewState and setListener fills its mediaData. No values are cached here, so each call
 * replaces what the layout binds to.
 */
package fm.awa.liverpool.ui.setting.quality

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.MediaControlsBinding
import app.playback.presenter.QualityListener
import app.playback.presenter.SettingQualityState
import fm.awa.liverpool.R

class PortSettingQualityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated into this FrameLayout at construction, which is why the binding is
     * non-null.
     */
    private val binding: MediaControlsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.setting_quality_view,
        this,
        true
    )

    fun setViewData(viewData: SettingQualityState?) {
        binding.viewState = viewData
    }

    fun setListener(listener: QualityListener?) {
        binding.mediaData = listener
    }
}
