/*
 * Puts the ranked-user list binder between an 8 and a 16 spacer binder inside one composite
 * adapter. The listener and user list go straight into that list binder, so callers only set data
 * and hand getAdapter() to a view.
 */
package app.lanmerix.charts.detail

import android.content.Context
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserRankItem
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ranking.userlist.RankedUserAdapter2

class DetailDelegate(context: Context) {

    private val storage = ArtworkConfig(context)
    /**
     * Given the application context rather than the passed context.
     */
    private val listController = RankedUserAdapter2(context.applicationContext, storage)
    private val delegate =
        BinderAdapter(CompositeBinder(
                arrayListOf<ItemBinder2>(
                        SpaceLineBinder(8),
                        listController,
                        SpaceLineBinder(16)
                )
        ))

    fun addListener(listener: LanmerixChartsDetailCallback?) {
        listController.listener = listener
    }

    /**
     * Setting rankedUsers on the binder is the only update path, and null is passed through as is.
     */
    fun updateItems(users: List<UserRankItem>?) {
        listController.rankedUsers = users
    }

    fun getAdapter() = delegate
}
