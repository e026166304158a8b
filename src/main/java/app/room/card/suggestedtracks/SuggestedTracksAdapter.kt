/*
 * Wraps a track binder in an inner adapter and shows it in the outer list as at most one row
 * holding a SuggestedTracksView. The row count follows whether the binder has items: insertions
 * and removals reported by the inner adapter flip isMultiColumnFlag and tell the outer list that
 * its single row appeared or disappeared. submitItems uses the list size to decide whether to page
 * tracks into the binder or reset it.
 */
package app.room.card.suggestedtracks

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.events.RealmPage
import app.playback.track.PlaybackTrack
import app.recycler.binder.ViewBinder
import app.recycler.binder.ViewBinder2
import app.ui.pager.BinderAdapter

import androidx.recyclerview.widget.ListUpdateCallback

import fm.awa.liverpool.R

import io.realm.RealmList

class SuggestedTracksAdapter<V, T>(
    private val binder: T,
    private val spanCount: Int,
    private val pageSize: Int,
) : ViewBinder2<SuggestedTracksView>(false)
    where V : View, T : ViewBinder<PlaybackTrack, V> {
    override fun getViewType(): Int = R.layout.room_suggested_tracks_view

    var isMultiColumn by observeValue(false)

    /**
     * Declared before innerAdapter, so it holds the binder's starting state before the observer
     * can change it.
     */
    private var isMultiColumnFlag = binder.getItemCount() > 0
    private val innerAdapter = BinderAdapter(binder).also {
        it.setObserver(object : ListUpdateCallback {
            // Changes and moves keep the item count, so they cannot change whether the row should
            // exist.
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit

            override fun onInserted(position: Int, count: Int) {
                if (!isMultiColumnFlag && binder.getItemCount() > 0) {
                    // 0 => 1以上
                    isMultiColumnFlag = true
                    notifyItemRangeInserted(0, 1)
                }
            }

            override fun onRemoved(position: Int, count: Int) {
                if (isMultiColumnFlag && binder.getItemCount() == 0) {
                    // 1以上 => 0
                    isMultiColumnFlag = false
                    notifyItemRangeRemoved(0, 1)
                }
            }
        })
    }

    override fun onBindPropertyChanged() = Unit

    override fun onDetach() {
        super.onDetach()
    }

    override fun createView(context: Context) = SuggestedTracksView(context, rowNum = spanCount)

    override fun bindView(view: SuggestedTracksView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        view.setMultiColumn(isMultiColumn)
        view.setAdapter(innerAdapter)
    }

    fun submitItems(items: RealmList<PlaybackTrack>?) {
        val size = items?.size ?: 0
        // With spanCount 3, two tracks reset the binder, three give isMultiColumn false and five
        // give true; null counts as zero.
        val hasResults = size >= spanCount
        if (hasResults) {
            isMultiColumn = size > spanCount
            if (items != null) {
                // When RealmPage yields null results, the binder keeps its previous items.
                RealmPage(items, pageSize.toLong()).results?.let { results ->
                    runOnInnerBinder { setItems(results) }
                }
            }
        } else {
            runOnInnerBinder { reset() }
        }
    }

    // region inner binder

    override fun getItemCount(): Int =
        if (isMultiColumnFlag) 1 else 0

    /**
     * Runs the block with the binder as receiver; any insertions or removals it causes reach the
     * outer row count through the observer above.
     */
    fun runOnInnerBinder(block: T.() -> Unit) {
        block(binder)
    }

// endregion
}
