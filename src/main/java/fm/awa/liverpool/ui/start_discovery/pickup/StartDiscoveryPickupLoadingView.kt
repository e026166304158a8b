/*
 * Inflates the pickup loading layout into this frame and attaches it at construction, keeping the
 * binding in a field; nothing else is set on it.
 */
package fm.awa.liverpool.ui.start_discovery.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseLayoutBinding
import fm.awa.liverpool.R

class StartDiscoveryPickupLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val loadingBinding: BaseLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.start_discovery_pickup_loading_view, this, true)

}
