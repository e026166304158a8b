/*
 * Inflates the pickup layout into this frame and attaches it at construction, keeping the binding
 * in a field; no other behaviour or state is added.
 */
package fm.awa.liverpool.ui.start_discovery.pickup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractPortGenreMoodBinding
import fm.awa.liverpool.R

class PortStartDiscoveryPickupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val pickupBinding: AbstractPortGenreMoodBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.start_discovery_pickup_view, this, true)
}
