/*
 * Shows a RecyclerView of libraries whose adapter comes from a LicenseModule, next to mini player
 * state bound into the layout. The list is wired once in the constructor. setLibraries replaces
 * the module's content, and setListener gives the listener to the module as its link callback.
 * setMiniPlayerState changes only the binding.
 */
package fm.awa.liverpool.ui.setting.about.license

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MiniPlayerStateBinding5
import app.ui.util.disableItemAnimations
import app.settings.license.LicenseActionListener
import app.settings.license.LicenseModule
import androidx.databinding.DataBindingUtil
import fm.awa.data.license.entity.Library
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSettingLicenseView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerStateBinding5

    private val adapter = LicenseModule()

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_license_view, this, true)

        binding.recyclerView.apply {
            disableItemAnimations()

            layoutManager = LinearLayoutManager(context)

            // Inside apply, a bare adapter refers to the RecyclerView's own property, so the
            // qualified reference is needed to reach this view's LicenseModule.
            adapter = this@PortSettingLicenseView.adapter.adapter
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: LicenseActionListener?) {
        adapter.setLinkCallback(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setState(state)
    }

    fun setLibraries(libraries: List<Library>?) {
        // A null list is shown as an empty list.
        adapter.setLicenses(libraries.orEmpty())
    }
}
