/*
 * Builds a fixed list of a name filter and one swappable slot between two spacers. Filtered search
 * tracks and playback tracks each go into their own adapter. After either update, the slot shows
 * the filtered adapter, an empty-state item or the playback adapter. A single listener serves the
 * filter and both adapters.
 */
package app.room.queue.add.artist.tracks

import android.content.Context
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.search.dto.SearchTrack
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.CompositeDataBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import io.realm.RealmList

class QuaraTiaAddArtistTracksPresenter(
  context: Context
) {
  /**
   * One artwork config shared by both track adapters.
   */
  private val contextStore: ArtworkConfig = ArtworkConfig(context)

  private val trackNameFilter: SortFilterItem = SortFilterItem(R.string.filter_hint_track_name, false)
  private val listenCountSorter: QuaraTiaAddTrackAdapter = QuaraTiaAddTrackAdapter(contextStore, QuaraTiaAddTrackAdapter.TrackInfoType.LISTEN_COUNT)
  private val listenCountSort: app.room.queue.add.search.QuaraTiaAddTrackAdapter =
    app.room.queue.add.search.QuaraTiaAddTrackAdapter(contextStore, app.room.queue.add.search.QuaraTiaAddTrackAdapter.TrackInfoType.LISTEN_COUNT)
  private val emptyState: SortFilterEmptyItem = SortFilterEmptyItem()
  private val loadingItem: CompositeDataBinder = CompositeDataBinder()
  /**
   * Starts null, so the first update always fills the slot.
   */
  private var currentSection: ItemBinder2? = null
  private var tracks: List<SearchTrack>? = null

  /**
   * Setting it, even to null, pushes the same value to the filter item and both adapters.
   */
  var listener: QuaraTiaAddArtistTracksListener? = null
    set(value) {
      field = value
      trackNameFilter.listener = value
      listenCountSorter.clickListener = value
      listenCountSort.listener = value
    }

  val adapterState: BinderAdapter = BinderAdapter(
    CompositeBinder(
      ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(8))
        add(trackNameFilter)
        // Placeholder whose binder updateCurrentSection swaps; it is the only entry that changes.
        add(loadingItem)
        add(SpaceLineBinder(16))
      }
    )
  )

  fun dispatchDismiss() {
    listener?.dispatchDismiss()
  }

  /**
   * The empty state shows only for non-blank text, so null or "  " hides it.
   */
  fun updateTrackNameFilter(filter: String?) {
    emptyState.query = filter
    emptyState.visibility = filter.isNullOrBlank().not()
  }

  fun submitSearchInput(downloadedContentChecker: DownloadedContentChecker?) {
    listenCountSorter.downloadedContentChecker = downloadedContentChecker
  }

  fun submitSearchEvent(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
    listenCountSort.downloadedContentCheckerForSearchTrack = downloadedContentChecker
  }

  /**
   * A null result makes tracks null, which returns the slot to the playback list.
   */
  fun setFilteredTracks(filteredArtistTracks: FilteredArtistTracks?) {
    tracks = filteredArtistTracks?.tracks
    listenCountSort.searchTracks = tracks
    updateCurrentSection()
  }

  fun setPlaybackStatus(playbackTracks: RealmList<PlaybackTrack>?) {
    listenCountSorter.setItems(playbackTracks)
    updateCurrentSection()
  }

  // Filtered tracks when there are any, the empty state when the filter matched nothing, the full list otherwise.
  private fun updateCurrentSection() {
    val section = when {
      // With tracks null, orFalse makes both checks false, so the else branch wins.
      tracks?.isNotEmpty().orFalse() -> listenCountSort
      tracks?.isEmpty().orFalse() -> emptyState
      else -> listenCountSorter
    }
    // Reassigns only when the choice changes, so repeated updates leave loadingItem alone.
    if (section != currentSection) {
      currentSection = section
      loadingItem.binder = section
    }
  }
}
