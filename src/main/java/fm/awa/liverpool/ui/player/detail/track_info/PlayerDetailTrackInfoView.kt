/*
 * Hosts the player's track info block: it inflates its layout into itself, passes the view data
 * and listener to the binding, and starts or stops marquee scrolling on the title and artist
 * texts. After every layout pass it stores the favorite button's center in a shared Point.
 * ViewData holds the observable values the layout reads, and Listener takes the click callbacks.
 */
package fm.awa.liverpool.ui.player.detail.track_info

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.PlayerDetailTrackInfoBinding
import app.events.DistinctStringLiveData
import app.ui.util.startMarquee as startTextMarquee
import app.ui.util.stopMarquee as stopTextMarquee
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class PlayerDetailTrackInfoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<PlayerDetailTrackInfoBinding>(LayoutInflater.from(context), R.layout.player_detail_track_info_view, this, true)

    /**
     * The same Point instance is updated in place on every layout pass, so anyone holding this
     * reference sees the new center.
     */
    var favoriteButtonCenter = Point()

    init {
        // TextView marquee ellipsizing scrolls only while the view is selected, so both texts are
        // selected once here.
        binding.trackTitle.isSelected = true
        binding.artistName.isSelected = true
    }

    fun setViewData(viewData: ViewData?) {
        // Replaces the whole ViewData object; changes made later to its observable fields reach
        // the layout through data binding.
        binding.viewData = viewData
    }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
    }

    fun startMarquee() {
        binding.trackTitle.startTextMarquee()
        binding.artistName.startTextMarquee()
    }

    fun stopMarquee() {
        binding.trackTitle.stopTextMarquee()
        binding.artistName.stopTextMarquee()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Calling super first lets the children take their new bounds before the button's edges
        // are read.
        super.onLayout(changed, left, top, right, bottom)

        // Integer midpoint of the button's edges, relative to the button's parent and rounded
        // down: left 100, right 149, top 20, bottom 68 gives (124, 44).
        favoriteButtonCenter.set(
                (binding.favoriteButton.left + binding.favoriteButton.right) / 2,
                (binding.favoriteButton.top + binding.favoriteButton.bottom) / 2
        )
    }

    /**
     * Each field is a val, so callers change values inside it and keep the same instance.
     */
    class ViewData {
        val trackPosition = ObservableInt()
        val titleText = DistinctStringLiveData()
        val favorite = ObservableBoolean()
        val playing = ObservableBoolean()
        val artistText = DistinctStringLiveData()
        val visible = ObservableBoolean()
    }

    interface Listener {
        fun onMoreClick()
        fun onTitleClick()
        fun onArtistClick()
    }

}
