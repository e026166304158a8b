/*
 * Builds the list for the finished-room screen as one adapter over a fixed sequence of binders:
 * spacing, header, spacing, banners, owner section title, owner line, room sections and closing
 * spacing. The setters map screen data onto these binders, and the loading state and owner status
 * together decide whether the owner line shows.
 */
package app.room.finished

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import room.banner.pager.BannerSection
import app.room.card.RoomSectionController
import app.room.model.RoomMeta
import app.room.model.RoomTrackList
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.room.dto.RoomFinishedBanners

// 配信終了ルーム再生画面のRecycerViewに並べる各セクションを構築する
class RoomFinishedSections(context: Context) {

    val artworkConfig = ArtworkConfig(context)

    val headerDataBinder = RoomFinishedHeaderDataBinder()

    val bannerSection = BannerSection(context)

    val sectionHeader = SectionHeaderBinder(
        title = context.getString(R.string.room_finished_owner_section_title),
        padding = Padding.FACTORY.fromResourceIds(
            context,
            null,
            fm.awa.liverpool.R.dimen.padding_48,
            null,
            fm.awa.liverpool.R.dimen.padding_16,
            null,
        ),
    )

    val ownerLine = RoomFinishedOwnerLineDataBinder(context, artworkConfig)

    val roomSectionController = RoomSectionController(context, artworkConfig)

    val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(24),
                headerDataBinder,
                SpaceLineBinder(24),
                bannerSection,
                sectionHeader,
                ownerLine,
                roomSectionController,
                SpaceLineBinder(40),
            )
        )
    )

    /**
     * One host serves every binder, so OwnerLineHost must fit the header, banner, room section and
     * owner line listener types; passing null clears all four.
     */
    fun setListener(listener: OwnerLineHost?) {
        headerDataBinder.setListener(listener)
        bannerSection.withAdapter {
            callback = listener
        }
        roomSectionController.listener = listener
        ownerLine.listener = listener
    }

    fun setVisibility(isLoading: Boolean) {
        val isVisible = isLoading.not()
        // Kept so the owner setter can recompute the owner line with the current loading state.
        this.isLoading = isLoading
        sectionHeader.visibility = isVisible
        // Same rule as the owner setter, so either call order gives one result: loading false and
        // owner true hides the line, loading false and owner false shows it, and loading true
        // always hides it.
        ownerLine.visibility = isVisible && !owner
        roomSectionController.visibleRooms = isVisible
    }

    private var isLoading = false

    /**
     * The owner line offers following the room's owner, so the owner does not see it.
     */
    var owner: Boolean = false
        set(value) {
            field = value
            ownerLine.visibility = !isLoading && !value
        }

    fun setFavorite(favorite: Boolean) {
        ownerLine.isFavorite = favorite
    }

    fun setSections(rooms: RoomTrackList?) {
        roomSectionController.setSections(rooms?.items)
    }

    fun setBanners(banners: RoomFinishedBanners?) {
        bannerSection.withAdapter {
            // A null banners object leaves the banner adapter with null banners.
            this.banners = banners?.activeBanners
        }
    }

    fun setRecord(roomRecord: RoomMeta?) {
        // A null record or a blank note gives false, so only a note with visible text makes the
        // header's feedback link clickable.
        headerDataBinder.hasSurveyUrl = roomRecord?.note.isNullOrBlank().not()
        // The header stays hidden until a record is set, and hides again if null is passed.
        headerDataBinder.visibility = roomRecord != null
        ownerLine.user = roomRecord?.member
    }
}
