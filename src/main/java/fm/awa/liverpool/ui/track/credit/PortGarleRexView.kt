/*
 * Shows the credits of the current playback track. CreditViewData holds one live string per credit
 * line and is given to the layout binding once, in init. Each setTrack call copies the track's
 * fields into those strings, and the layout reads them from there.
 */
package fm.awa.liverpool.ui.track.credit

import app.garlerex.GarleRexScreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.common.util.isJapanese
import f.a.e.o0.model.DistributorName
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.playback.track.PlaybackTrack
import fm.awa.liverpool.R
import app.events.DistinctStringLiveData

class PortGarleRexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class CreditViewData {
        val artistText = DistinctStringLiveData()
        val lyricistText = DistinctStringLiveData()
        val composerText = DistinctStringLiveData()
        val arrangerText = DistinctStringLiveData()
        val labelText = DistinctStringLiveData()

        /**
         * A null track, or any null step in a chain, passes null for that line. Each call
         * therefore replaces the previous track's values instead of keeping them.
         */
        fun bindTrack(track: PlaybackTrack?) {
            // The lyricist, composer and arranger lines are filled from metadata.artist,
            // metadata.title and metadata.album, in that order.
            artistText.set(track?.artist?.getName())
            lyricistText.set(track?.metadata?.artist)
            composerText.set(track?.metadata?.title)
            arrangerText.set(track?.metadata?.album)
            labelText.set(track?.offline?.distributorName?.localizeName())
        }

        /**
         * Checks isJapanese() on every bind, so the label name follows its result at the time the
         * track is set.
         */
        fun DistributorName.localizeName(): String {
            return if (isJapanese()) {
                japaneseName
            } else {
                englishName
            }
        }
    }

    private val binding: app.ui.binding.GarleRexBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.track_credit_view, this, true)

    init {
        binding.creditViewData = CreditViewData()
    }

    fun setListener(listener: GarleRexScreen?) {
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setTrack(track: PlaybackTrack?) {
        // creditViewData is set in init, so this reaches the same instance for the whole life of
        // the view.
        binding.creditViewData?.bindTrack(track)
    }
}
