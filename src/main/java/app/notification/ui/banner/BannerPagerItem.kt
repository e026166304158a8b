/*
 * Exposes a banner pager as a single recycler row that exists only while the banner adapter holds
 * banners. It registers itself as the adapter's data observer at construction and inserts or
 * removes its one row when the banner count crosses zero.
 */
package app.notification.ui.banner

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import fm.awa.liverpool.R

class BannerPagerItem(pagerAdapter: NotificationBannerAdapter): ViewBinder2<BannerPagerView>(hasStableIds = false) {
    private val adapter: NotificationBannerAdapter = pagerAdapter
    /**
     * Records whether the row is currently reported to the recycler, so notifications fire only on
     * transitions; going from three banners to five sends nothing.
     */
    private var hasItems = adapter.count > 0

    private val observer = object : NotificationBannerAdapter.BannerDataObserver {
        override fun onBannersChanged() {
            if (hasItems.not() && adapter.count > 0) { // 増えた
                hasItems = true
                notifyItemRangeInserted(position = 0, count = 1)
            } else if (hasItems && adapter.count == 0) { // 残っていない
                hasItems = false
                notifyItemRangeRemoved(position = 0, itemCount = 1)
            }
        }
    }

    init {
        pagerAdapter.setDataObserver(observer)
    }

    override fun onBindPropertyChanged() {
    }

    override fun getViewType(): Int = R.layout.notification_banner_pager_view

    override fun createView(context: Context) = BannerPagerView(context)

    override fun bindView(
        view: BannerPagerView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        view.setAdapter(adapter)
    }

    override fun getItemCount(): Int = if (hasItems) 1 else 0

    fun withAdapter(block: NotificationBannerAdapter.() -> Unit) {
        block(adapter)
    }
}
