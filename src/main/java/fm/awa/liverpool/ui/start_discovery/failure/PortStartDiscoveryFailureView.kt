/*
 * Inflates the failure layout into this frame and attaches it; the only behaviour is handing the
 * actions listener to the binding as its item, which may be null.
 */
package fm.awa.liverpool.ui.start_discovery.failure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TrackInfoBindingBase
import app.startdiscovery.failure.StartDiscoveryFailureActions
import fm.awa.liverpool.R

class PortStartDiscoveryFailureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

  private val failureBinding: TrackInfoBindingBase
  
  init {
    failureBinding = DataBindingUtil.inflate(
      LayoutInflater.from(getContext()),
      R.layout.start_discovery_failure_view,
      this, true
    )
  }

  /**
   * Passing null clears the item held by the binding.
   */
  fun setListener(listener: StartDiscoveryFailureActions?) {
    failureBinding.setItem(listener)
  }
  
}
