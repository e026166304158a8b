package app.room.queue.add.artist.tracks

import fm.awa.liverpool.ui.room.queue.add.track.QuaraTiaAddTrackAdapter
import f.a.g.p.sortfilter.SortFilterItem

/**
 * One object serves filter callbacks and both adapters' track actions.
 */
interface QuaraTiaAddArtistTracksListener : SortFilterItem.SortFilterItemListener, QuaraTiaAddTrackAdapter.TrackActionListener, fm.awa.liverpool.ui.room.queue.add.search.TrackAdapter.TrackActionListener {
  fun dispatchDismiss()
}
