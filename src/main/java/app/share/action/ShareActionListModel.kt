/*
 * Builds the share-action rows for a recycler. onBindPropertyChanged maps each entry of
 * shareActions to a Param holding its icon and label resolved against the stored context, and
 * params is a list property given a DiffUtil callback. bindView looks up the Param for a position,
 * fills a ShareActionLineView with it and routes that row's click to listener with the row's own
 * ShareAction.
 */
package app.share.action

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.share.select_action.ShareAction

class ShareActionListModel(
    private val context: Context
) : ViewBinder2<ShareActionLineView>() {

    var shareActions by observeValue<List<ShareAction>?>(null)

    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    override fun onBindPropertyChanged() {
        // A null shareActions makes params null, which getItemCount reports as zero rows.
        params = shareActions?.map {
            Param(
                shareAction = it,
                icon = it.getIcon(context),
                label = it.getLabel(context)
            )
        }
    }

    var listener: ShareActionClickListener? = null

    override fun getViewType(): Int = R.layout.share_action_line_view

    override fun createView(context: Context): ShareActionLineView {
        return ShareActionLineView(context)
    }

    override fun bindView(view: ShareActionLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {

        // Null params or an out-of-range position leaves the view unbound rather than throwing.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        view.setListener(
            object : ShareActionLineView.ShareActionLineListener {

                override fun onClick() {
                    // listener is read when the click happens, so a listener assigned after
                    // binding still receives it, while param is fixed per bind.
                    listener?.onShareActionClick(param.shareAction)
                }
            }
        )
    }

    override fun getItemCount(): Int = params?.size ?: 0

    interface ShareActionClickListener {
        fun onShareActionClick(shareAction: ShareAction)
    }

    data class Param(
        val shareAction: ShareAction,
        override val icon: Drawable?,
        override val label: String?
    ) : ShareActionLineView.ShareActionLineItem {

        companion object {

            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Rows match by their ShareAction alone, so a changed icon or label counts as
                    // the same row with new contents.
                    return oldItem.shareAction == newItem.shareAction
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }
            }

            val diffCallback: DiffUtil.ItemCallback<Param>
                get() = DIFF_CALLBACK
        }
    }
}
