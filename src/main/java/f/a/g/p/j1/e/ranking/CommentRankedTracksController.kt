/*
 * Assembles the adapter for the ranked-tracks list: one ArtworkConfig is shared with the tracks
 * section, which sits between two spacers inside a CompositeBinder wrapped by a BinderAdapter.
 * bindContent and setListener both forward to that tracks section only.
 */
package f.a.g.p.j1.e.ranking

import android.content.Context
import app.artwork.ArtworkConfig
import app.ranking.model.CommentDetailGroup
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder

class CommentRankedTracksController(context: Context) {

    private val store = ArtworkConfig(context)
    private val tracksItem = CommentRankedTracksAdapter(context, store)

    // Ranked tracks framed by a top and a bottom spacer
    private val compositeBinder: CompositeBinder = CompositeBinder(
        mutableListOf(
            SpaceLineBinder(0),
            tracksItem,
            SpaceLineBinder(16)
        )
    )

    private val adapter = BinderAdapter(compositeBinder)

    fun getAdapter(): BinderAdapter = adapter

    fun bindContent(details: CommentDetailGroup?) {
        // A null group passes null on to setItems.
        tracksItem.setItems(details?.details)
    }

    fun setListener(listener: RankedTrackListener?) {
        tracksItem.listener = listener
    }
}
