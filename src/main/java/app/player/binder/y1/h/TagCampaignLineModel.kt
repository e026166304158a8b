/*
 * Binds a tag's campaign banner into TagCampaignLineView. Each item is turned into a Param that
 * carries the tag id, an optional deep link and the image URL, and tags without a campaign image
 * are skipped at bind time. A click reaches the Listener only when the campaign has a deep link.
 */
package app.player.binder.y1.h

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tag.model.Tag
import app.recycler.binder.ViewBinder
import fm.awa.liverpool.R

class TagCampaignLineModel : ViewBinder<Tag, TagCampaignLineView>() {

    interface Listener {
        fun onTagClick(tagId: String, deepLink: String)
    }

    var listener: Listener? = null

    private val layoutRes = R.layout.tag_campaign_line_view

    override val layoutResId: Int get() {
        return layoutRes
    }

    override fun createView(context: Context): TagCampaignLineView {
        return TagCampaignLineView(context)
    }

    /**
     * Returns early, without touching the view, when the position has no item or the tag has no
     * campaign image URL.
     */
    override fun bindView(view: TagCampaignLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val item = getItem(position)
        val param = if (item == null) {
            null
        } else {
            toParam(item)
        }
        param ?: return

        view.setParam(param)
        // When there is no deep link, null is passed instead of a click listener.
        view.setListener(param.deepLink?.let { deepLink ->
            View.OnClickListener {
                listener?.onTagClick(param.tagId, deepLink)
            }
        })
    }

    data class Param(
        val tagId: String,
        val deepLink: String?,
        override val imageUrl: String
    ) : TagCampaignLineView.ParamSource

    /**
     * Example: a campaign with an image URL but no deep link gives a Param whose deepLink is null;
     * a tag with no campaign gives null.
     */
    fun toParam(tag: Tag): Param? {
        val url = tag.campaign?.imageUrl ?: return null
        return Param(tagId = tag.id, deepLink = tag.campaign?.deepLink, imageUrl = url)
    }
}
