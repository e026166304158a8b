/*
 * Builds the player widget's RemoteViews. The constructor picks one of three layouts from a
 * ViewType, and bindViewData fills it from a ViewData snapshot. After each batch of view changes
 * it calls onViewUpdated so the caller can push the views. With data, that happens once for text
 * and buttons and again when Glide delivers or fails to deliver the artwork bitmap.
 * ViewType.forWidth maps a size to a layout, and ViewData holds the player state the views show.
 */
package fm.awa.liverpool.ui.player.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import app.glide.GlideApp

/**
 * The layout resource is fixed at construction, so a different ViewType needs a new instance.
 */
class WidgetPlayerRemoteViews(context: Context, val viewType: ViewType) : RemoteViews(
    context.packageName,
    when (viewType) {
        ViewType.SMALL_LINE -> R.layout.player_widget_small_line
        ViewType.LINE -> R.layout.player_widget_line
        ViewType.CARD -> R.layout.player_widget_card
    }
) {

    fun bindViewData(context: Context, viewData: ViewData?, onViewUpdated: () -> Unit) {
        // A null viewData shows an idle widget: default artwork sized for the layout, blank texts
        // and disabled transport and favourite icons, followed by a single onViewUpdated call.
        if (viewData == null) {
            val defaultArtworkResId = when (viewType) {
                ViewType.SMALL_LINE, ViewType.LINE -> R.drawable.widget_player_default_artwork_small
                ViewType.CARD -> R.drawable.widget_player_default_artwork_large
            }

            setImageViewResource(R.id.artwork, defaultArtworkResId)
            setTextViewText(R.id.playingFrom, "")
            setTextViewText(R.id.trackTitle, "")
            setTextViewText(R.id.artistName, "")
            setImageViewResource(R.id.prev, R.drawable.player_skip_prev_36_disable)
            setImageViewResource(R.id.playPause, R.drawable.player_play_36_disable)
            setImageViewResource(R.id.next, R.drawable.player_skip_next_36_disable)
            setImageViewResource(R.id.favorite, R.drawable.player_fav_24_disable)
            onViewUpdated()
        } else {
            // Line layouts join title and artist in one text, with nulls becoming empty; for
            // example, title "A" with a null artist gives "A - ". The card shows the title alone,
            // and the artist goes in its own artistName view.
            val trackTitle = when (viewType) {
                ViewType.SMALL_LINE, ViewType.LINE -> "${viewData.trackTitle ?: ""} - ${viewData.artistName ?: ""}"
                ViewType.CARD -> viewData.trackTitle
            }

            setTextViewText(R.id.playingFrom, viewData.playingFrom)
            setTextViewText(R.id.trackTitle, trackTitle)
            setTextViewText(R.id.artistName, viewData.artistName)
            if (viewData.canSkipPrev) {
                setImageViewResource(R.id.prev, R.drawable.player_skip_prev_36)
            } else {
                setImageViewResource(R.id.prev, R.drawable.player_skip_prev_36_disable)
            }
            if (viewData.isPlaying) {
                setImageViewResource(R.id.playPause, R.drawable.player_pause_36)
            } else {
                setImageViewResource(R.id.playPause, R.drawable.player_play_36)
            }
            if (viewData.canSkipNext) {
                setImageViewResource(R.id.next, R.drawable.player_skip_next_36)
            } else {
                setImageViewResource(R.id.next, R.drawable.player_skip_next_36_disable)
            }
            // When favouriting is not possible, the button is hidden rather than drawn disabled.
            if (!viewData.canFavorite) {
                setViewVisibility(R.id.favorite, View.GONE)
            } else {
                setViewVisibility(R.id.favorite, View.VISIBLE)
                if (viewData.isFavorite) {
                    setImageViewResource(R.id.favorite, R.drawable.player_fav_24_on)
                } else {
                    setImageViewResource(R.id.favorite, R.drawable.player_fav_24_off)
                }
            }
            // Texts and buttons are pushed before the artwork request, so they appear without
            // waiting for the image load.
            onViewUpdated()

            val requestBuilder = GlideApp.with(context)
                .asBitmap()
                .load(viewData.imageRequest)

            // Only the small line layout caps the decoded bitmap at 200 by 200 pixels. Otherwise
            // CustomTarget's no-argument constructor requests the original size.
            if (viewType == ViewType.SMALL_LINE) {
                requestBuilder.override(200)
            }

            requestBuilder.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageViewBitmap(R.id.artwork, resource)
                    onViewUpdated()
                }

                // Left empty, so the RemoteViews keeps whatever artwork it already holds when the
                // load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) { }

                // A failed load swaps in the track placeholder and pushes the views again.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    setImageViewResource(R.id.artwork, R.drawable.placeholder_track)
                    onViewUpdated()
                }
            })
        }
    }

    enum class ViewType {
        SMALL_LINE,
        LINE,
        CARD;

        companion object {
            /**
             * The thresholds are strict upper bounds: 79 gives SMALL_LINE, 80 and 159 give LINE,
             * and 160 and above give CARD. Zero or negative values give SMALL_LINE.
             */
            fun forWidth(width: Int): ViewType {
                return when {
                    width < 80 -> SMALL_LINE
                    width < 160 -> LINE
                    else -> CARD
                }
            }
        }
    }

    // Snapshot bound by bindViewData: the can* flags enable, disable or hide the controls,
    // isPlaying and isFavorite pick icons, and imageRequest is the Glide load model.
    data class ViewData(
        val imageRequest: EntityImageRequest?,
        val trackId: String?,
        val roomId: String?,
        val playingFrom: String?,
        val artistName: String?,
        val trackTitle: String?,
        val isPlaying: Boolean,
        val canSkipNext: Boolean,
        val canSkipPrev: Boolean,
        val isFavorite: Boolean,
        val canFavorite: Boolean
    )
}
