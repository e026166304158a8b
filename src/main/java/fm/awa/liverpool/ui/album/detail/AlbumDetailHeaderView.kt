/*
 * Builds an album detail header with a swipeable pager holding an album section and an artist
 * section, a page indicator tied to that pager, and a data-binding HeaderState created when the
 * view is inflated. setParam feeds data to the binding state and to both sections, and setListener
 * passes one listener to every sub-view. Page changes go both ways: the position listener reports
 * swipes, and setPage moves the pager unless a swipe is in progress. setHeaderOffset turns the
 * host's scroll offset into parallax.
 */
package fm.awa.liverpool.ui.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import app.ui.binding.AlbumDetailHeaderBinding
import app.shared.ui.observable.NullableObservableField
import app.shared.ui.screen.album.detail.AlbumSectionView
import app.shared.ui.screen.album.detail.ArtistSectionView
import app.shared.ui.screen.common.pager.ViewPoolPagerAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.download.DownloadStatusView

class AlbumDetailHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These two pages are passed to the adapter in this order, so page 0 is the album section and
     * page 1 the artist section; setPage and the position listener use these numbers.
     */
    private val albumView = AlbumSectionView(context)
    private val artistView = ArtistSectionView(context)

    /**
     * Held for as long as it is set on this view, so page changes keep being reported.
     */
    private var positionListener: ((Int) -> Unit)? = null

    // true の間は setPage() でページを切り替えない
    private var suppressPageSync = false

    val binding: AlbumDetailHeaderBinding

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.album_detail_header_view, this, true)

        binding.wrapContentHeightViewPager.adapter = ViewPoolPagerAdapter(listOf(albumView, artistView))
        binding.wrapContentHeightViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // Dragging and settling both count as non-idle, so a programmatic setPage cannot
                // pull the pager away from a swipe the user has not finished.
                suppressPageSync = state != ViewPager.SCROLL_STATE_IDLE
            }

            override fun onPageSelected(position: Int) {
                // If no listener has been set yet, the position is dropped, and it is not replayed
                // later when setPositionListener is called.
                positionListener?.invoke(position)
            }
        })
        binding.indicator.setViewPager(binding.wrapContentHeightViewPager)

        // setParam reaches this state through binding.state?., so its bind step only runs while
        // this state is on the binding.
        binding.setState(HeaderState())
    }

    fun setHeaderOffset(offset: Int) {
        // The offset is capped at the view's height, then the content moves at half speed and the
        // background at two-thirds speed to give parallax; for example, offset 300 with height 200
        // gives content 100 px and background about 133 px.
        val limitedOffset = minOf(offset, height)
        binding.contentConstraintLayout.translationY = limitedOffset.toFloat() / 2f
        binding.backgroundImageView.translationY = limitedOffset.toFloat() / 1.5f
    }

    fun setPositionListener(listener: (Int) -> Unit) {
        positionListener = listener
    }

    fun getAlbumSharedViews(): List<View> {
        return albumView.getSharedViews()
    }

    fun getArtistSharedViews(): List<View> {
        return artistView.getSharedViews()
    }

    fun setListener(listener: HeaderListener?) {
        // The same listener goes to the binding's click handlers, the download status view and
        // both pages, so passing null detaches all of them at once.
        binding.setListener(listener)
        binding.downloadStatus.setListener(listener)
        albumView.setListener(listener)
        artistView.setListener(listener)
    }

    fun setPage(page: Int) {
        val viewPager = binding.wrapContentHeightViewPager
        // The jump is instant, without animation, and it is skipped when the pager already shows
        // that page.
        if (!suppressPageSync && viewPager.currentItem != page) {
            viewPager.setCurrentItem(page, false)
        }
    }

    fun setParam(param: HeaderParam) {
        binding.state?.bind(param)
        albumView.setParam(param)
        artistView.setParam(param)
    }

    interface HeaderListener : AlbumSectionView.Listener, ArtistSectionView.Listener,
        FavoriteButton.Listener {
        fun onAlbumClick()
        fun onArtistClick()
    }

    interface HeaderParam : DownloadStatusView.Param,
        AlbumSectionView.Param, ArtistSectionView.Param {
        fun isFavorite(): Boolean
    }

    class HeaderState {
        val imageRequest = NullableObservableField<EntityImageRequest>()
        val isFavorite = ObservableBoolean()
        val showDownload = ObservableBoolean()
        val param = ObservableField<HeaderParam>()

        fun bind(param: HeaderParam) {
            imageRequest.set(param.getImageRequest())
            isFavorite.set(param.isFavorite())
            // The download control is shown only when the album is not yet downloaded.
            showDownload.set(!param.isDownloaded())
            this.param.set(param)
        }
    }
}
