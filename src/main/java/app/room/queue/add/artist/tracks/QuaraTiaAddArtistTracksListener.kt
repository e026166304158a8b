/*
 * Joins the filter item's callbacks and both track adapters' action callbacks with a dismiss
 * request, so one object receives them all.
 */
package app.room.queue.add.artist.tracks

import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import f.a.g.p.sortfilter.SortFilterItem

interface QuaraTiaAddArtistTracksListener : SortFilterItem.SortFilterItemListener, QuaraTiaAddTrackAdapter.TrackActionListener, app.room.queue.add.search.QuaraTiaAddTrackAdapter.TrackActionListener {
  fun dispatchDismiss()
}
