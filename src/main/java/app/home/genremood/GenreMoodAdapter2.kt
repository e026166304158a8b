/*
 * Builds the card list for the mood section of a genre and mood screen. A caller sets moods.
 * onBindPropertyChanged turns each ImageVersion into a GenreMoodParam, with a localized title and
 * an image request, and stores the result in params. params drives the item count and bindView.
 * Each bound card reports a click through SharedElementsCallback, and the adapter forwards it to
 * listener with the holder's current position.
 */
package app.home.genremood

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.mood.resource.MoodResource
import app.recycler.binder.ViewBinder2
import app.recycler.binder.ItemBinder2
import app.ui.transition.TransitionViewRef
import app.artwork.ArtworkConfig
import app.genre.mood.model.ImageVersion
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mood.dto.MoodId
import fm.awa.liverpool.R

class GenreMoodAdapter2(private val context: Context, private val entityImageRequestConfig: ArtworkConfig) : ViewBinder2<GenreMoodCardView>() {
    /**
     * One card's display data, with value equality over moodId, name and image. DIFF_CALLBACK uses
     * it to compare old and new lists.
     */
    class GenreMoodParam(val moodId: MoodId, override val name: String?, override val image: EntityImageRequest?) : GenreMoodCardView.GenreMoodCardParam {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenreMoodParam) return false

            if (moodId !== other.moodId) return false
            if (name != other.name) return false
            if (image != other.image) return false

            return true
        }

        override fun hashCode(): Int {
            var result = moodId.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Param(moodId=$moodId, name=$name, image=$image)"
        }

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GenreMoodParam>() {
                // A row is redrawn only when one of the three fields differs from the old item.
                override fun areContentsTheSame(oldItem: GenreMoodParam, newItem: GenreMoodParam): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: GenreMoodParam, newItem: GenreMoodParam): Boolean {
                    return oldItem.moodId === newItem.moodId
                }
            }
        }
    }

    var moods: List<ImageVersion>? by observeValue(null)
    /**
     * params is declared with DIFF_CALLBACK, so replacing the whole list is compared item by item
     * against the previous one.
     */
    var params: List<GenreMoodParam>? by listItemProperty(null, GenreMoodParam.DIFF_CALLBACK);
    var listener: MoodClickListener? = null

    override fun onBindPropertyChanged() {
        // When moods is null, params becomes null and getItemCount returns 0. For two
        // ImageVersions, params gets two entries, titled from
        // MoodResource.from(moodId).titleResId. imageResId is the fallback image passed into the
        // request.
        params = moods?.map {
            val moodId = it.moodId
            val moodResource = MoodResource.from(moodId)

            GenreMoodParam(moodId, context.getString(moodResource.titleResId), EntityImageRequest.from(it, moodResource.imageResId, ImageSize.Type.GENRE_MOOD_SQUARE, entityImageRequestConfig))
        }
    }

    override fun getViewType() = R.layout.genre_mood_card_view

    override fun createView(context: Context): GenreMoodCardView {
        return GenreMoodCardView(context)
    }

    override fun getItemCount() = params?.size ?: 0

    override fun bindView(view: GenreMoodCardView, holder: RecyclerView.ViewHolder, index: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // An index past the end of params, or a null params, leaves the view unbound and returns
        // without error.
        val param = params?.getOrNull(index) ?: return

        view.setParam(param)
        view.setListener(object : GenreMoodCardView.SharedElementsCallback {
            override fun onSharedElementsReady(sharedElementViewRefs: List<TransitionViewRef>) {
                // The position is looked up when the click happens, not when the view is bound, so
                // it stays correct after moves. A null position drops the click.
                getBinderPosition(holder)?.let { position ->
                    listener?.onMoodClick(param.moodId, position, sharedElementViewRefs)
                }
            }
        })
    }

    interface MoodClickListener {
        fun onMoodClick(moodId: MoodId, position: Int, sharedElementViewRefs: List<TransitionViewRef>)
    }
}
