/*
 * A list section that shows a single banner pager row when its RoomBannerAdapter holds banners,
 * and no row otherwise. The adapter is created here and callers configure it through withAdapter.
 * Setting the adapter's banners fires the change listener, which flips hasBanners and reports the
 * insertion or removal of the one row. bindView only attaches the shared adapter to the pager
 * view.
 */
package room.banner.pager

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.R
import app.recycler.binder.ViewBinder2

class BannerSection(context: Context) : ViewBinder2<RoomBannerPagerView>() {
    override fun getViewType(): Int
        = layoutRes

    private val adapter = RoomBannerAdapter(context)

    override fun getItemCount(): Int
        = if (hasBanners) 1 else 0

    /**
     * The adapter was just created with null banners, so this starts out false.
     */
    private var hasBanners = adapter.count > 0

    override fun createView(context: Context): RoomBannerPagerView {
        return RoomBannerPagerView(context)
    }

    override fun bindView(
        view: RoomBannerPagerView,
        viewHolder: RecyclerView.ViewHolder,
        materializedPosition: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        view.setAdapter(adapter)
    }

    private val bannerChangeListener = RoomBannerAdapter.BannerChangeListener {
        // Only a change between zero and a nonzero count notifies; going from 2 banners to 3
        // leaves hasBanners true and matches neither branch.
        when {
            !hasBanners && adapter.count > 0 -> {
                hasBanners = true
                notifyItemRangeInserted(0, 1)
            }
            hasBanners && adapter.count == 0 -> {
                hasBanners = false
                notifyItemRangeRemoved(0, 1)
            }
        }
    }

    /**
     * Property initializers and init blocks run in source order, so this must stay below
     * bannerChangeListener or it would assign null.
     */
    init {
        adapter.changeListener = bannerChangeListener
    }

    @Suppress("EmptyFunctionBlock")
    override fun onBindPropertyChanged() {
    }

    /**
     * Lets callers set banners or the callback without holding a reference to the adapter.
     */
    fun withAdapter(body: RoomBannerAdapter.() -> Unit) {
        adapter.body()
    }

    private val layoutRes = R.layout.room_banner_pager_view
}
