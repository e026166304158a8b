/*
 * Binds one LyricsCardView for the current track's lyrics. bindView passes the lyrics and a
 * placeholder colour, then sets a click handler that reports the card's shared views as
 * TransitionViewRef objects to listener. Finally it replays the last position. setCurrentPosition
 * stores the position and also pushes it to the most recently bound view.
 */
package app.lyrics.card

import android.content.Context
import android.view.View
import app.artwork.ArtworkConfig
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playback.track.PlaybackTrack
import app.recycler.binder.VisibleBinder
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import java.lang.ref.WeakReference

class LyricsCardAdapter(private val entityImageRequestConfig: ArtworkConfig, preventUnbinding: Boolean) : VisibleBinder<LyricsCardView>(preventUnbinding) {

    var track: PlaybackTrack? by observeValue(null)
    var lyrics: TimedLyrics? by observeValue(null)
    var listener: SharedViewsListener? = null

    /**
     * Kept so that a later bind starts the new view at the latest position.
     */
    private var currentPosition: Long = 0
    /**
     * A weak reference, so the adapter does not keep a detached card alive; once the view is
     * collected, updates only reach currentPosition.
     */
    private var viewRef: WeakReference<LyricsCardView> = WeakReference(null)

    override fun onBindPropertyChanged() {
        // Any property change refreshes every item rather than a single field.
        notifyAllItemsChanged()
    }

    override fun createView(context: Context): LyricsCardView {
        return LyricsCardView(context)
    }

    override fun getViewType(): Int {
        return R.layout.lyrics_card_view
    }

    override fun bindView(view: LyricsCardView) {
        viewRef = WeakReference(view)
        val trackViews = view.sharedViews.map(::TransitionViewRef)
        // With no track, there is no request, and the default placeholder colour from the app
        // context is used.
        val request = track?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig) }
        view.bind(lyrics, request?.placeholderColor ?: EntityImageRequest.defaultPlaceholderColor(entityImageRequestConfig.appContext))
        view.setListener(object : LyricsCardView.CardListener {
            // listener is read at click time, so one set after binding still receives clicks. A
            // null listener means clicks do nothing.
            override val clickListener: View.OnClickListener = View.OnClickListener {
                listener?.onSharedViewsClick(trackViews)
            }
        })
        view.setCurrentPosition(currentPosition)
    }

    fun setCurrentPosition(step: Long) {
        currentPosition = step
        viewRef.get()?.setCurrentPosition(step)
    }

    interface SharedViewsListener {
        fun onSharedViewsClick(sharedViews: List<TransitionViewRef>)
    }
}
