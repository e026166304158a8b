/*
 * Builds the rooms home screen as one CompositeBinder: spacers, a banner pager, an empty-state
 * item, a history header with carousel, and room sections, all shown through recyclerAdapter.
 * Callers push data through setActiveBanners, updateBanners and updateHistory. The last two record
 * whether their list is empty and then recompute the empty state. The listener setter passes one
 * Listener to every child and wraps it where a child expects its own listener type.
 */
package app.room.card

import android.content.Context
import app.artwork.ArtworkConfig
import app.inview.InViewDetector.ViewState
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import room.banner.pager.BannerSection
import room.banner.pager.RoomBannerAdapter
import app.room.model.CustomSectionsRealm
import app.room.model.RoomSectionListRealm
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.room.dto.RoomsBanners
import fm.awa.liverpool.R as LiverpoolR

class RoomsHomeController(
    context: Context,
    entityImageRequestConfig: ArtworkConfig
) {
    interface Listener : RoomBannerAdapter.BannerCallback, RoomSectionController.RoomSectionListener {
        fun onRoomStateChanged(roomId: String, adapterPosition: Int, inViewState: ViewState)
        fun onRoomClicked(roomId: String, adapterPosition: Int)
        fun onEmptyRetry()
        fun onEmptyStateChanged(inViewState: ViewState)
    }

    private val topSpacer = SpaceLineBinder(144)
    private val bottomSpacer: SpaceLineBinder = SpaceLineBinder(40) // Empty 상태와 함께 표시 여부가 바뀜

    private val emptyView = EmptyViewItem()
    private val bannerSection = BannerSection(context)
    private val visibleHeader = SectionHeaderBinder(
        context.getString(R.string.rooms_history_title),
        Padding.fromResourceIds(
            context,
            topId = LiverpoolR.dimen.padding_48,
            bottomId = LiverpoolR.dimen.padding_16
        )
    )
    private val pagerSection = CarouselBinder(
        RoomCardModel(context, entityImageRequestConfig, RoomCardModel.SizeType.Fixed(84)),
        Padding.fromResourceIds(
            context,
            leftId = LiverpoolR.dimen.padding_16,
            rightId = LiverpoolR.dimen.padding_16,
            spaceId = LiverpoolR.dimen.padding_12
        )
    )
    private val roomSectionController = RoomSectionController(context, entityImageRequestConfig)

    /**
     * Both flags start false, so the empty UI stays hidden until updateBanners and updateHistory
     * have each reported an empty list.
     */
    var isItemsEmpty: Boolean = false
    var isBannersEmpty: Boolean = false

    /**
     * The argument order is the on-screen order, so the empty item appears below the banners and
     * above the history header.
     */
    val sectionAdapter = CompositeBinder(
        SpaceLineBinder(0),
        topSpacer,
        bannerSection,
        bottomSpacer,
        emptyView,
        visibleHeader,
        pagerSection,
        roomSectionController,
        SpaceLineBinder(40)
    )
    val recyclerAdapter = BinderAdapter(sectionAdapter)

    /**
     * Each wrapper captures `value`, so setting null leaves wrappers that forward nothing, and a
     * new assignment replaces the wrappers in every child.
     */
    var listener: Listener? = null
        set(value) {
            field = value

            bannerSection.withAdapter { callback = value }

            pagerSection.runOnInnerBinder {
                listener = (object : RoomCardModel.RoomCardModelListener {
                    override fun onRoomStateChanged(roomId: String, adapterPosition: Int, inViewState: ViewState) {
                        value?.onRoomStateChanged(roomId, adapterPosition, inViewState)
                    }

                    override fun onRoomClicked(roomId: String, adapterPosition: Int) {
                        value?.onRoomClicked(roomId, adapterPosition)
                    }
                })
            }

            roomSectionController.listener = value

            emptyView.listener = object : EmptyViewItem.EmptyViewItemListener {
                override fun onEmptyRetry() {
                    value?.onEmptyRetry()
                }

                override fun onEmptyStateChanged(inViewState: ViewState) {
                    value?.onEmptyStateChanged(inViewState)
                }
            }
        }

    fun setActiveBanners(banners: RoomsBanners?) {
        // A null RoomsBanners hands null to the adapter.
        bannerSection.withAdapter { this.banners = banners?.activeBanners }
    }

    fun updateBanners(sections: CustomSectionsRealm?) {
        roomSectionController.setSections(sections?.items)
        // Null sections or null items give false. Only a non-null empty list counts as empty, for
        // example items = [] gives true.
        isBannersEmpty = sections?.items?.isEmpty().orFalse()

        updateEmptyState()
    }

    fun updateHistory(history: RoomSectionListRealm?) {
        // The header is hidden for both a null and an empty list.
        val showHistory = !history?.items.isNullOrEmpty()
        visibleHeader.visibility = showHistory

        pagerSection.runOnInnerBinder { setItems(history?.items) }

        // A null history leaves the flag false, even though the header above is hidden.
        isItemsEmpty = history?.items?.isEmpty().orFalse()

        updateEmptyState()
    }

    // 두 목록이 모두 비어 있을 때만 Empty UI 표시
    fun updateEmptyState() {
        // For example, empty history but one custom section gives true && false, which hides both
        // views.
        val active = isItemsEmpty && isBannersEmpty

        bottomSpacer.visibility = active
        emptyView.visibility = active
    }
}
