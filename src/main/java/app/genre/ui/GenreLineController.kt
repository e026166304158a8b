/*
 * Builds one recycler binder that draws a genre row for each GenreId it is given, paired with the
 * title resource that GenreResource returns for it. The ids become GenreParam values in params.
 * bindView reads them by position and pushes them into a GenreLineView, and getItemCount counts
 * the same list. A click on a row goes to listener with the genre and the position the holder has
 * when the click happens.
 */
package app.genre.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.genre.resource.GenreResource
import app.recycler.binder.ViewBinder2
import fm.awa.data.genre.dto.GenreId

class GenreLineController(genreIds: List<GenreId>): ViewBinder2<GenreLineView>() {

    interface Listener {
        fun onGenreSelected(genreId: GenreId, position: Int)
    }

    /**
     * Equality, hashing and the diff callback compare genreId by reference and titleResId by
     * value. For example, a genreId hash of 7 and a titleResId of 100 give 7 * 31 + 100 = 317.
     */
    class GenreParam(val genreId: GenreId, @StringRes override val titleResId: Int): GenreLineView.Param {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is GenreParam) return false
            if (genreId !== other.genreId) return false
            if (titleResId != other.titleResId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = genreId.hashCode()
            result = result * 31 + titleResId
            return result
        }

        override fun toString(): String {
            return "Param(genreId=" + genreId + ", titleResId=" + titleResId + ")"
        }

        companion object {
            /**
             * Two rows count as the same item when they hold the same genreId instance. They count
             * as unchanged only when equals also matches the title resource.
             */
            val DIFF_CALLBACK: DiffUtil.ItemCallback<GenreParam> =
                object : DiffUtil.ItemCallback<GenreParam>() {

                    override fun areContentsTheSame(
                        oldItem: GenreParam,
                        newItem: GenreParam
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areItemsTheSame(
                        oldItem: GenreParam,
                        newItem: GenreParam
                    ): Boolean {
                        return oldItem.genreId === newItem.genreId
                    }
                }
        }
    }

    var listener: Listener? = null
    /**
     * Starts from genreIds in their given order, one entry per id, with duplicates kept.
     */
    var params: List<GenreParam>? by listItemProperty(
        genreIds.map { genreId ->
            GenreParam(genreId, GenreResource.forGenre(genreId).titleResId)
        }, GenreParam.DIFF_CALLBACK
    )

    val layoutId = fm.awa.liverpool.R.layout.genre_line_view
    override fun getViewType() = layoutId

    override fun createView(context: Context) = GenreLineView(context)

    override fun bindView(
        view: GenreLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // A position outside params, or a null params, binds nothing, so the view keeps whatever
        // it showed before.
        val param: GenreParam = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object: GenreLineView.ClickListener {
            override fun onClick() {
                // Looks up the position when the click happens instead of using the bound
                // position, so the reported index follows the holder's current place. A null
                // result drops the click.
                val binderPosition = getBinderPosition(holder) ?: return
                listener?.onGenreSelected(param.genreId,binderPosition)
            }
        })
    }

    /**
     * There are zero rows while params is null.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    override fun onBindPropertyChanged() {
    }
}
