/*
 * Keeps a playlist list sorted and filtered for a view model. handleResult starts observing sync
 * necessity and sort-condition changes, and each condition change re-queries the sorted playlists.
 * setFilterText runs the same query after a short delay. Every result goes through
 * publishSortResult, which stores it in the filter state and rebuilds the section index used for
 * jump lookups.
 */
package app.myplaylist.list

import app.playlist.model.PlaylistDetail
import f.a.g.p.sortfilter.SectionIndexer
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortCondition
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

internal class PlaylistSortPresenter<T>(
  private val viewModel: T
) : MyPlaylistsController where T: ViewModel, T: MyPlaylistViewDependencies {
  /**
   * Filled only when sorting by title and emptied for any other condition.
   */
  private val items = SectionIndexer<PlaylistDetail>()

  private var subscriptions: CompositeDisposable? = null

  private var filterSubscription: Disposable? = null

  /**
   * With no stored settings yet, this falls back to the default condition with all three flags
   * false.
   */
  override fun getSortSettings() =
    viewModel.filterState.sortSettings
      ?: MyPlaylistSortSettings.ForPlaylist(MyPlaylistSortCondition.DEFAULT, false, false, false)

  /**
   * A negative position means no match and becomes null, so -1 gives null.
   */
  override fun findIndexByPlaylistId(indexText: String) =
    items.findPosition(indexText).takeIf { it >= 0 }

  override fun setFilterText(filter: String) {
    filterDebounced(getSortSettings(), filter)
  }

  override fun handleResult(disposables: CompositeDisposable) {
    // A new composite is needed because one disposed by onStop would dispose anything added to it
    // at once.
    subscriptions = CompositeDisposable()

    disposables.addAll(
      viewModel.observeSyncNecessity()
        .subscribe({
          if (it) {
            viewModel.syncMyPlaylists().subscribeWithoutError()
          }
        }, viewModel.errorHandlerViewModel::notifyError)
    )

    disposables.addAll(
      viewModel.observeSortCondition()
        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe({
          // The new sort condition is paired with the filter text currently held in filter state.
          loadSortedItems(it, viewModel.filterState.filterText)
        }, viewModel.errorHandlerViewModel::notifyError)
    )

  }

  private fun loadSortedItems(sortCondition: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
    val d = viewModel.observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sortCondition, filterText)
      .subscribe({
        publishSortResult(it, sortCondition, filterText)
      }, viewModel.errorHandlerViewModel::notifyError)

    // The query is not tracked until handleResult has run, because the composite is still null
    // before then.
    subscriptions?.add(d)
  }

  private fun filterDebounced(sortCondition: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
    // Waits briefly before querying so that quick successive filter edits settle first
    filterSubscription?.dispose()
    val d = Completable
      .complete()
      .delay(300L, TimeUnit.MILLISECONDS)
      .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
      .andThen(viewModel.observeMyPlaylistsByFilterSorted.getSortedMyPlaylists(sortCondition, filterText))
      .subscribe({
            publishSortResult(it, sortCondition, filterText)
          }, viewModel.errorHandlerViewModel::notifyError)

    filterSubscription = d
    subscriptions?.add(d)
  }

  private fun sortItems(items: RealmResults<PlaylistDetail>, condition: MyPlaylistSortCondition) = when (condition) {
    // The labels come from each playlist's description through ItemTextSelector.
    MyPlaylistSortCondition.TITLE -> this@PlaylistSortPresenter.items.buildLabels(items, ItemTextSelector)
    else                          -> this@PlaylistSortPresenter.items.clear()
  }

  private fun publishSortResult(items: RealmResults<PlaylistDetail>, sortCondition: MyPlaylistSortSettings.ForPlaylist, filterText: String?) {
    viewModel.filterState.update(items, sortCondition, filterText)
    sortItems(items, sortCondition.sortCondition)
  }

  override fun onStop() {
    // This stops the tracked queries, but the two observers from handleResult live in the caller's
    // composite.
    subscriptions?.dispose()
  }

  companion object {
    private object ItemTextSelector : (PlaylistDetail) -> String {
      override fun invoke(albumDetail: PlaylistDetail) = albumDetail.description
    }
  }
}
