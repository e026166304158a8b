/*
 * Builds the recycler adapter for the artist ranking from a composite binder and passes data and a
 * listener through to the artist row binder. The artist rows sit between a zero-height spacer and
 * a spacer of 16.
 */
package app.comment.ranking.artists

import android.content.Context
import app.artwork.ArtworkConfig
import app.ranking.model.CommentGroup
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter

class RankedCommentArtistPresenter(context: Context) {

    private val entityImageRequestConfig = ArtworkConfig(context)

    private val artistAdapter = RankedCommentArtistAdapter(
        context = context,
        entityImageRequestConfig = entityImageRequestConfig
    )

    /**
     * The order of the binders sets the order on screen: top spacer, artist rows, then bottom
     * spacer.
     */
    val delegateAdapter = run {
        val binder = CompositeBinder(
            mutableListOf<ItemBinder2>().apply {
                add(SpaceLineBinder(0))
                add(artistAdapter)
                add(SpaceLineBinder(16))
            }
        )
        BinderAdapter(binder)
    }

    fun setArtistData(data: CommentGroup?) {
        // A null group passes null items to the row binder.
        artistAdapter.setItems(data?.comments)
    }

    fun setListener(listener: ArtistsRankingListener?) {
        artistAdapter.listener = listener
    }
}
