/*
 * Binds a TrackMetadata item to an AuthorLineView in a recycler list by turning it into the view's
 * Param, together with the edge padding fixed at construction.
 */
package app.playlist.trackline

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.playback.track.TrackMetadata
import app.recycler.binder.ViewBinder
import fm.awa.liverpool.R

class AuthorLineItem(
    private val edgePadding: Int
) : ViewBinder<TrackMetadata, AuthorLineView>() {

    override val layoutResId = R.layout.track_author_line_view
    override fun createView(context: Context): AuthorLineView = AuthorLineView(context)

    override fun onBindPropertyChanged() {
        // nop
    }

    override fun bindView(
        view: AuthorLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // When getItem gives null for this position, the bind returns early and the view keeps
        // whatever it last showed.
        view.setParam(getItem(position)?.toParam() ?: return)
    }

    private fun TrackMetadata.toParam(): Param = Param(
        edgePadding = edgePadding,
        lyricist = artist,
        composer = title
    )

    data class Param(
        override val edgePadding: Int,
        override val lyricist: String,
        override val composer: String
    ) : AuthorLineView.Param
}
