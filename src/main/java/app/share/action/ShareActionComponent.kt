/*
 * Builds a recycler adapter from a header binder, an action-list binder and a space line of 12,
 * passed in that order. It forwards the title, the actions and the click listener to the matching
 * binder.
 */
package app.share.action

import android.content.Context
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import fm.awa.liverpool.ui.share.select_action.ShareAction

class ShareActionComponent(context: Context) {

    private val intentHandler = ShareActionHeaderModel()
    /**
     * The list binder receives the application context rather than the context passed in.
     */
    private val dispatcher = ShareActionListModel(context.applicationContext)

    internal val chain = BinderAdapter(
            CompositeBinder(
                    intentHandler,
                    dispatcher,
                    SpaceLineBinder(12)
            )
    )

    fun setListener(listener: ShareActionListener?) {
        dispatcher.listener = listener
    }

    fun submitActions(actions: List<ShareAction>?) {
        dispatcher.shareActions = actions
    }

    fun setShareTitle(title: String?) {
        intentHandler.title = title
    }

}
