/*
 * Gathers the toolbar, description, header, section, banner and owner-line callbacks into one
 * interface, so a single object can serve them all and also receive layout size changes.
 */
package app.room.finished

import app.room.card.RoomSectionController
import room.banner.pager.RoomBannerAdapter
import fm.awa.liverpool.ui.room.description.RoomDescriptionView
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView

interface OwnerLineHost :
    RoomToolbarView.RoomToolbarListener,
    RoomDescriptionView.Listener,
    RoomFinishedHeaderDataBinder.HeaderClickListener,
    RoomSectionController.RoomSectionListener,
    RoomBannerAdapter.BannerCallback,
    RoomFinishedOwnerLineDataBinder.OwnerLineCallback {
    fun onLayoutChanged(width: Int, height: Int)
}
