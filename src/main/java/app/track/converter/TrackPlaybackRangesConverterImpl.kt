/*
 * Turns a track's playback ranges into TrackSegments with two FadeSettings: the 30 highlight
 * becomes intro and the 90 highlight becomes outro. Each is keyed by a prefixed track id.
 */
package app.track.converter

import app.floatOrZero
import app.playback.track.FadeSettings
import app.playback.track.TrackSegments
import fm.awa.data.proto.TrackPlaybackRangesProto

class TrackPlaybackRangesConverterImpl : TrackPlaybackRangesConverter {

    override fun convert(trackId: String, playbackRanges: TrackPlaybackRangesProto?): TrackSegments {

        // A null proto throws, which aborts any track conversion that reaches this call.
        if (playbackRanges == null) {
            throw IllegalArgumentException("TrackConditions must not be null.")
        }

        return TrackSegments().also { range ->

            range.setId(trackId)

            range.intro = FadeSettings().also { fade ->

                fade.setId(highlight30Id(trackId))
                // A range's start fills fadeIn and its end fills fadeOut. A range missing from the
                // proto still gets a FadeSettings, with both values taken through floatOrZero.
                fade.fadeIn = playbackRanges.highlight30?.start.floatOrZero()
                fade.fadeOut = playbackRanges.highlight30?.end.floatOrZero()
            }

            range.outro = FadeSettings().also { fade ->

                fade.setId(highlight90Id(trackId))
                fade.fadeIn = playbackRanges.highlight90?.start.floatOrZero()
                fade.fadeOut = playbackRanges.highlight90?.end.floatOrZero()
            }
        }
    }

    /**
     * For track "t1" the ids are "highlight30-t1" and "highlight90-t1", the same strings
     * TrackConditionsConverterImpl builds for its highlight plans.
     */
    private fun highlight30Id(id: String): String = "highlight30-$id"
    private fun highlight90Id(id: String): String = "highlight90-$id"
}
