/*
 * Builds a stack of three full-size layers for a track's shared-element transition, adding them in
 * this order: a placeholder colour view, a centre-cropped artwork image and a mask on top.
 * setMediaTrack gives each layer a transition name derived from the track id, fills the
 * placeholder colour and loads the artwork. setLyricsMode switches the mask background and decides
 * whether sharedViews exposes the image or the placeholder. setImageLoadListener must be called
 * before setMediaTrack for the listener to receive that load.
 */
package fm.awa.liverpool.ui.player.lyrics.full_screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import fm.awa.data.media_player.dto.LyricsMode
import fm.awa.data.media_queue.dto.MediaTrack
import image.EntityImageLoader
import image.ImageLoadListener

class PlayerFullScreenTransitionView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private val placeholderView: View = View(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }
    private val imageView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val maskView: View = View(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The starting background is the same one that setLyricsMode picks for any mode other than
        // LIVE, including null.
        setBackgroundResource(2131099693)
    }

    private var lyricsMode: LyricsMode? = null
    private var imageLoadListener: ImageLoadListener? = null

    init {
        addView(placeholderView)
        addView(imageView)
        addView(maskView)
    }

    /**
     * The view itself and the mask are always included. The middle view is imageView only for
     * LIVE, and placeholderView for any other mode or for null.
     */
    val sharedViews: List<View>
        get() = when (lyricsMode) {
            LyricsMode.LIVE -> listOf(this, imageView, maskView)
            else -> listOf(this, placeholderView, maskView)
        }

    fun setImageLoadListener(imageLoadListener: ImageLoadListener) {
        this.imageLoadListener = imageLoadListener
    }

    fun setLyricsMode(mode: LyricsMode?) {
        lyricsMode = mode
        maskView.setBackgroundResource(
            when (mode) {
                LyricsMode.LIVE -> 2131099695
                else -> 2131099693
            }
        )
    }

    fun setMediaTrack(mediaTrack: MediaTrack?) {
        // For a track id "abc" the names become "abc", "abc-placeholder", "abc-image" and
        // "abc-mask"; a null track sets all four names to null.
        transitionName = mediaTrack?.id
        placeholderView.transitionName = mediaTrack?.let { "${it.id}-placeholder" }
        imageView.transitionName = mediaTrack?.let { "${it.id}-image" }
        maskView.transitionName = mediaTrack?.let { "${it.id}-mask" }
        // When there is no track, request or placeholder colour, 0 is used, which is a fully
        // transparent colour int.
        placeholderView.setBackgroundColor(mediaTrack?.imageRequest?.placeholderColor ?: 0)
        EntityImageLoader.load(imageView, mediaTrack?.imageRequest, 100, 10, imageLoadListener)
    }
}
