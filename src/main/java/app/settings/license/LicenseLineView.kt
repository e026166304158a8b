/*
 * Shows one license row through data binding. The view inflates its layout into itself and keeps a
 * LicenseLineState as the binding's item. setParam copies a LicenseLineParam's four values into
 * that state, then runs the pending bindings at once. setListener passes the row's click callbacks
 * to the binding. The state must already exist for setParam to have any effect, which is why init
 * sets it.
 */
package app.settings.license

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.MediaTypeListBindingBase
import app.events.DistinctStringLiveData
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.liverpool.R

class LicenseLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MediaTypeListBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_license_line_view, this, true)

    init {
        // The state object is set only once; later setParam calls change its fields, so the layout
        // stays bound to the same instance.
        binding.item = LicenseLineState()
    }

    fun setListener(listener: LicenseLineListener?) {
        binding.summary = listener
    }

    fun setParam(param: LicenseLineParam) {
        val item = binding.item
        item?.bind(param)
        // Applies the new values now rather than on the next frame, so a reused row is not drawn
        // with the previous row's text.
        binding.executePendingBindings()
    }

    interface LicenseLineListener {
        fun onLicenseClick()
        fun onLibraryClick()
    }

    interface LicenseLineParam {
        fun getLibraryName(): String
        fun getCopyrightHolder(): String
        fun getDisplayUrl(): CharSequence
        fun getLicense(): String
    }

    class LicenseLineState {
        val libraryName = DistinctStringLiveData()
        val copyrightHolder = DistinctStringLiveData()
        val displayUrl = ObservableField<CharSequence>()
        val license = DistinctStringLiveData()

        fun bind(param: LicenseLineParam) {
            param.let {
                libraryName.set(it.getLibraryName())
                copyrightHolder.set(it.getCopyrightHolder())
                displayUrl.set(it.getDisplayUrl())
                license.set(it.getLicense())
            }
        }
    }
}
