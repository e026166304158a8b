/*
 * Feeds notification banners to a ViewPager, building a fresh BannerView for each page and
 * reporting page selection and taps through BannerPageListener. setBanners replaces the list and
 * tells the single registered data observer, which lets an owning row appear or disappear; the
 * observer has to be set first to hear about a change. Selection reports are de-duplicated against
 * the last reported banner.
 */
package app.notification.ui.banner

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import fm.awa.data.notification.dto.NotificationBanner

class NotificationBannerAdapter(private val context: Context): PagerAdapter() {
    private var banners: List<NotificationBanner>? = null
    var pageListener: BannerPageListener? = null
    private var dataObserver: BannerDataObserver? = null

    private var lastSelected: NotificationBanner? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount() = banners?.size ?: 0

    /**
     * A position outside the list still yields an empty view that is added to the container, so
     * destroyItem can later remove it like any other page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val bannerView = BannerView(context)
        banners?.getOrNull(position)?.let { banner ->
            bannerView.setParam(BannerView.BannerParam(
                imageUri = banner.imageUri
            ))
            if (banner.deepLink != Uri.EMPTY) { // リンク先をもつ場合のみタップ処理をつける
                bannerView.setListener(View.OnClickListener {
                    pageListener?.onBannerClicked(banner.id, banner.deepLink, position)
                })
            }
        }
        container.addView(bannerView)
        return bannerView
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj


    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // ViewPager may call this many times for the same page.
        super.setPrimaryItem(container, position, obj)
        // 差分チェックして同じならブロードキャストしない
        banners?.getOrNull(position)?.let {
            if (it != lastSelected) {
                lastSelected = it
                pageListener?.onPageSelected(it.id, it.deepLink, position)
            }
        }
    }

    fun setBanners(banners: List<NotificationBanner>?) {
        // lastSelected is kept, so a new list whose current banner equals the old one reports no
        // fresh selection.
        this.banners = banners
        dataObserver?.onBannersChanged()
    }

    fun setDataObserver(dataObserver: NotificationBannerAdapter.BannerDataObserver?) {
        this.dataObserver = dataObserver
    }

    interface BannerPageListener {
        fun onPageSelected(bannerId: String, deepLink: Uri, position: Int)
        fun onBannerClicked(bannerId: String, deepLink: Uri, position: Int)
    }

    interface BannerDataObserver {
        fun onBannersChanged()
    }
}
