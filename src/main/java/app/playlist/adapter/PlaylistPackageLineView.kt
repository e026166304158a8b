/*
 * A list row that inflates the playlist package layout into itself with data binding and gives it
 * a LineSections view model. setParam copies the title and updatedAt into that model's live data,
 * and setListener passes a click listener to the binding.
 */
package app.playlist.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.CardHeaderBinding
import fm.awa.liverpool.R

class PlaylistPackageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    val binding: CardHeaderBinding = DataBindingUtil.inflate<CardHeaderBinding>(LayoutInflater.from(context), R.layout.playlist_package_line_view, this, true)
        .apply {
            viewModel = LineSections()
        }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun setParam(param: LineParam) {
        // viewModel is assigned at inflation. The safe call only skips binding if it has since
        // been cleared.
        binding.viewModel?.bind(param)
    }

    class LineSections {

        val titleSection = DistinctStringLiveData()
        val updatedSection = DistinctStringLiveData()

        fun bind(param: LineParam) {
            titleSection.set(param.title)
            updatedSection.set(param.updatedAt)
        }
    }

    interface LineParam {
        val title: String?
        val updatedAt: String?
    }

    interface Listener {
        fun onClick()
    }
}
