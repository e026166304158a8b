/*
 * Binds each recognition request in the history list to a GalraTroHistoryLineView row. For each
 * position it builds a Param with the row's title and artist, or a fingerprint placeholder, plus
 * an artwork request and a stored time. It then installs a click handler that reports the request
 * to trackClickListener. downloadedContentChecker is read while binding, so a change only shows in
 * rows bound afterwards. trackClickListener is read when a row is clicked, so the current listener
 * is used.
 */
package app.music.recognition.history

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.extension.orFalse
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.galratro.data.entity.RecognitionRequest
import fm.awa.data.music_recognition.entity.toMillis
import fm.awa.liverpool.R
import app.content.DownloadedContentChecker
import app.recycler.binder.ViewBinder
import kotlin.time.Duration

class RecognitionTrackItem(private val entityImageRequestCongif: ArtworkConfig) : ViewBinder<RecognitionRequest, GalraTroHistoryLineView>() {

    interface OnTrackClickListener {
        fun onTrackClick(galraTroTrack: RecognitionRequest)
    }

    override val layoutResId: Int get() {
        return R.layout.track_line_view
    }

    override fun createView(context: Context): GalraTroHistoryLineView {
        return GalraTroHistoryLineView(context)
    }

    var trackClickListener: OnTrackClickListener? = null
    var downloadedContentChecker by observableProperty<DownloadedContentChecker?>(null)

    override fun bindView(view: GalraTroHistoryLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // When getItem yields null, the view keeps its previous content and listener.
        val track = getItem(position) ?: return

        val param: Param = createParam(track)
        // A fresh listener is made on each bind. It captures this row's request and looks up
        // trackClickListener only at click time.
        view.setListener(object : GalraTroHistoryLineView.GalraTroHistoryListener {
            override fun onClick() {
                trackClickListener?.onTrackClick(track)
            }
        })
        view.setParam(param)
    }

    private fun createParam(recognitionRequest: RecognitionRequest): Param {
        // Recorded audio takes precedence over fingerprint data. Fingerprint-only requests show a
        // placeholder, and anything else falls back to trackResult names with both flags false. A
        // request with hasRecordedAudio true but recordedAudio null gives Track("", "", false,
        // false).
        val type = if (recognitionRequest.hasRecordedAudio) {
            val trackRecordedAudio = recognitionRequest.recordedAudio
            val trackTitle = trackRecordedAudio?.title.orEmpty()
            val trackArtistName = trackRecordedAudio?.artist?.getName().orEmpty()
            // True only when the audio and the checker both exist and checkTrack returns true. A
            // null checker gives false.
            val hasDownloaded = trackRecordedAudio?.let { downloadedContentChecker?.checkTrack(it) }.orFalse()
            val canShuffle = trackRecordedAudio?.checkShuffled().orFalse()
            GalraTroHistoryLineView.GalraTroParam.Type.Track(trackTitle, trackArtistName, hasDownloaded, canShuffle)
        } else if (recognitionRequest.hasFingerprintData) {
            GalraTroHistoryLineView.GalraTroParam.Type.Fingerprint
        } else {
            val trackResult = recognitionRequest.trackResult
            val trackTitle = trackResult?.trackName.orEmpty()
            val trackArtistName = trackResult?.artistName.orEmpty()
            GalraTroHistoryLineView.GalraTroParam.Type.Track(trackTitle, trackArtistName, false, false)
        }
        // The artwork request is built from the whole request, not from the branch chosen above.
        val trackResultImageRequest = EntityImageRequest.from(recognitionRequest, entityImageRequestCongif)
        val createdAt = recognitionRequest.toMillis

        return Param(
            type = type,
            trackImageRequest = trackResultImageRequest,
            storedAt = createdAt
        )
    }

    /**
     * Carries one row's values through the view's GalraTroParam interface. As a data class, two
     * Params with equal fields compare equal.
     */
    private data class Param(
        override val type: GalraTroHistoryLineView.GalraTroParam.Type?,
        override val trackImageRequest: EntityImageRequest?,
        override val storedAt: Duration
    ) : GalraTroHistoryLineView.GalraTroParam
}
