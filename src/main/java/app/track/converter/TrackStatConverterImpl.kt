/*
 * Builds TrackStats for a track id and accepts a null stat proto.
 */
package app.track.converter

import app.intOrZero
import app.longOrZero
import app.playback.track.TrackStats
import fm.awa.data.proto.TrackStatProto

class TrackStatConverterImpl : TrackStatConverter {

    override fun convert(trackId: String, stat: TrackStatProto?): TrackStats {
        return TrackStats().also { stats ->

            stats.setId(trackId)
            // The proto's favorited count fills plays, listed fills skips and played fills
            // lastPlayed. A null proto passes null into each OrZero helper.
            stats.plays = stat?.favorited.intOrZero()
            stats.setSkips(stat?.listed.intOrZero())
            stats.lastPlayed = stat?.played.longOrZero()
        }
    }
}
