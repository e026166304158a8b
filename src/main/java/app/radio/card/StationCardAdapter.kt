/*
 * Binds Station items to StationCardView cards for a RecyclerView. Each bind builds a Param from
 * the station, taking the current and playing flags from currentMediaPlayingState as it is at bind
 * time. It then wires a playing-state listener and, when an in-view listener exists, an in-view
 * listener. Both callbacks look up the holder's position when the event fires and drop the event
 * if the position is null. The playing-state listener is read at event time, but whether an
 * in-view listener is attached is decided at bind, so setListeners changes in-view reporting only
 * for cards bound after it.
 */
package app.radio.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.home.section.StationCategory
import app.inview.InViewDetector
import app.recycler.binder.ViewBinder
import app.station.model.Station
import app.station.title.titleOf
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.radio.StationPlayingStateView

class StationCardAdapter(
    private val applicationContext: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<Station, StationCardView>() {
    /**
     * Read through toParam on every bind; null makes both card flags false.
     */
    var currentMediaPlayingState by observableProperty<MediaPlayingState?>(null)

    private var playingStateListener: PlayingStateListener? = null
    private var inViewListener: InViewListener? = null

    override val layoutResId = R.layout.station_card_view
    fun setListeners(playingStateListener: PlayingStateListener?, inViewListener: InViewListener?) {
        this.playingStateListener = playingStateListener
        this.inViewListener = inViewListener
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
    }

    override fun createView(context: Context) = StationCardView(context)

    /**
     * True only if the playing playlist id equals this station's id and its base type is RADIO.
     */
    private fun Station.isCurrentRadioStation(): Boolean {
        return currentMediaPlayingState?.let {
            it.mediaPlaylistId == id && it.mediaPlaylistType?.baseType == MediaPlaylistType.BaseType.RADIO
        } ?: false
    }

    /**
     * Reflects the player as a whole, not this station.
     */
    private fun Station.isPlaying(): Boolean {
        return currentMediaPlayingState?.isPlaying ?: false
    }

    /**
     * Station type is always GENRE and the description is always empty, whatever the station.
     */
    private fun Station.toParam() = Param(
        stationId = id,
        stationType = StationCategory.GENRE,
        title = titleOf(applicationContext),
        description = "",
        isCurrentStation = isCurrentRadioStation(),
        isPlayerPlaying = isPlaying(),
        imageRequest = EntityImageRequest.from(
            this,
            ImageSize.Type.GENRE_STATION_CARD,
            entityImageRequestConfig
        )
    )

    override fun bindView(
        view: StationCardView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // With no item at this position, the view keeps its earlier param and listeners.
        val item = getItem(position) ?: return
        val param = item.toParam()
        view.setParam(param)

        view.setListener(object : StationCardView.StateListener {
            override fun onPlayingStateChanged(state: StationPlayingStateView.State?) {
                // The position is resolved when the event fires, because the holder may have moved
                // since binding; a null position or a null state drops the event.
                getBinderPosition(holder)?.let { position ->
                    playingStateListener?.onPlayingStateChanged(
                        stationId = param.getStationId(),
                        position = position,
                        state = state ?: return@let
                    )
                }
            }
        })

        if (inViewListener != null) {
            view.setInViewListener(object : InViewDetector.Listener {
                override fun onStateChanged(state: InViewDetector.ViewState) {
                    getBinderPosition(holder)?.let { position ->
                        inViewListener?.onInViewStateChanged(
                            param.getStationId(),
                            position = position,
                            state = state
                        )
                    }
                }
            })
        } else {
            // Cleared so that a recycled view does not keep reporting through a listener from an
            // earlier bind.
            view.setInViewListener(null)
        }
    }

    data class Param(
        private val stationId: String,
        private val stationType: StationCategory?,
        override val title: String,
        override val description: String,
        private val isCurrentStation: Boolean,
        private val isPlayerPlaying: Boolean,
        override val imageRequest: EntityImageRequest
    ) : StationCardView.Param {
        /**
         * The card image is supplied as the station category.
         */
        override val image get() = stationType

        fun getStationId() = stationId

        override val isCurrent get() = isCurrentStation

        override val isPlaying get() = isPlayerPlaying
    }

    interface PlayingStateListener {
        fun onPlayingStateChanged(stationId: String, position: Int, state: StationPlayingStateView.State)
    }

    interface InViewListener {
        fun onInViewStateChanged(stationId: String, position: Int, state: InViewDetector.ViewState)
    }
}
