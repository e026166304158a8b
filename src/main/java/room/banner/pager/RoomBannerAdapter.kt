/*
 * A PagerAdapter that builds one RoomBannerItemView per banner position and reports clicks and
 * visibility changes to an optional callback. Assigning banners notifies changeListener, which
 * BannerSection uses to show or hide its row. Each item gets a BannerClickHandler bound to its
 * banner and position. The handler reads adapter.callback at the time of each event, so a callback
 * set after items are created still receives them.
 */
package room.banner.pager

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import fm.awa.data.room.dto.RoomBanner
import app.inview.InViewDetector

class RoomBannerAdapter(private val context: Context) : PagerAdapter() {
    var banners: List<RoomBanner>? = null
        set(value) {
            field = value
            // Fires on every assignment, including null or the same list.
            changeListener?.onBannersChanged()
        }

    override fun getCount(): Int {
        return banners?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the item view itself as the key, so a reference comparison
        // identifies it.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bannerView = RoomBannerItemView(context)

        // If banners is null or the position is out of range, the view is still added but has no
        // image and no listener.
        banners?.getOrNull(position)?.also { banner ->
            bannerView.apply {
                setParam(RoomBannerItemView.Param(banner.imageUri))
                setListener(BannerClickHandler(banner, this@RoomBannerAdapter, position))
            }
        }

        container.addView(bannerView)
        return bannerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Keys are views added in instantiateItem, so this check only guards against other key
        // types.
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    interface BannerCallback {
        fun onBannerClicked(id: String, deepLink: Uri, position: Int)
        fun onBannerBound(id: String, deepLink: Uri, position: Int, state: InViewDetector.ViewState)
    }

    private class BannerClickHandler(val banner: RoomBanner, val adapter: RoomBannerAdapter, private val position: Int) : RoomBannerItemView.BannerItemCallback {
        override fun onStateChanged(state: InViewDetector.ViewState) {
            // Forwards the in-view state change with this item's banner id, deep link and
            // position.
            adapter.callback?.onBannerBound(banner.id, banner.deepLink, position, state)
        }

        /**
         * Decided once, when the handler is built: a banner whose deep link equals Uri.EMPTY gets
         * no click listener, so tapping it does nothing.
         */
        override val clickListener: View.OnClickListener? = if (banner.deepLink == Uri.EMPTY) {
            null
        } else {
            View.OnClickListener { handleClick(adapter, banner, position, it) }
        }

        companion object {
            private fun handleClick(adapter: RoomBannerAdapter, banner: RoomBanner, position: Int, v: View) {
                adapter.callback?.onBannerClicked(banner.id, banner.deepLink, position)
            }
        }
    }

    fun interface BannerChangeListener {
        fun onBannersChanged()
    }

    var callback: BannerCallback? = null

    var changeListener: BannerChangeListener? = null
}
