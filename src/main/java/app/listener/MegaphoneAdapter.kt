/*
 * Turns megaphone rows into list items: when onBindPropertyChanged runs, it maps megaphones to
 * Param values. params holds these with a diff callback keyed on id, and bindView gives each Param
 * to a MegaphoneLineView together with a listener for that item. A tap on an item's action or
 * dismiss control reaches the adapter's MegaphoneListener with that item's id.
 */
package app.listener

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.notification.model.MegaphoneRow
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

internal class MegaphoneAdapter(private val entityImageRequestConfig: ArtworkConfig) :
    ViewBinder2<MegaphoneLineView>() {

    /**
     * Null until the first mapping runs, which getItemCount reports as zero items.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)
    var megaphones: List<MegaphoneRow>? by observeValue(null)

    var listener: MegaphoneListener? = null

    override fun getViewType(): Int = R.layout.megaphone_line_view

    /**
     * Rebuilds the whole list from megaphones each time it runs, so a null megaphones list also
     * makes params null. Each image request is built with the config passed to the constructor.
     */
    override fun onBindPropertyChanged() {
        params = megaphones?.map {
            Param(
                id = it.id,
                title = it.label,
                contents = it.contents,
                isUnread = it.isUnread,
                entityImageRequest = EntityImageRequest.from(it, entityImageRequestConfig)
            )
        }
    }

    override fun getItemCount(): Int = params?.size ?: 0

    override fun createView(context: Context): MegaphoneLineView =
        MegaphoneLineView(context)

    override fun bindView(
        view: MegaphoneLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        // If params is null or the position is past its end, nothing is bound and the view keeps
        // whatever it showed before.
        val megaphoneParam = params?.getOrNull(position) ?: return
        view.setParam(megaphoneParam)
        // The listener field is read when a tap happens, not at bind time, so a listener assigned
        // after binding still receives the ids.
        view.setListener(object : MegaphoneLineView.MegaphoneListener {
            override fun onAction() {
                listener?.onMegaphoneOpen(megaphoneParam.id)
            }

            override fun onDismiss() {
                listener?.onMegaphoneDelete(megaphoneParam.id)
            }
        })
    }

    internal interface MegaphoneListener {

        fun onMegaphoneOpen(id: String)

        fun onMegaphoneDelete(id: String)
    }

    internal data class Param(
        val id: String,
        override val title: String?,
        override val contents: CharSequence?,
        override val isUnread: Boolean,
        override val entityImageRequest: EntityImageRequest
    ) : MegaphoneLineView.MegaphoneParam {

        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Items match by id alone. areContentsTheSame then compares all five fields
                // through data-class equality, so a change in unread state or image request counts
                // as changed content for an item with the same id.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem
            }
        }
    }
}
