/*
 * Header view for the artist grid. It inflates its layout through data binding with attachToRoot
 * set to true, so the layout becomes this FrameLayout's child. It keeps the binding for internal
 * callers.
 */
package app.startdiscovery.artists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.TitleMessageBinding
import fm.awa.liverpool.R

class ArtistsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    internal val binding: TitleMessageBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.start_discovery_header_artists_view,
        this,
        true
    )
}
