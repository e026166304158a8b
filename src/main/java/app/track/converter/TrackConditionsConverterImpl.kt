/*
 * Turns a track's conditions proto into a TrackSelection holding three TrackFlags: primary for the
 * full plan, secondary for the 30 highlight and fallback for the 90 highlight. Each is keyed by a
 * prefixed track id.
 */
package app.track.converter

import app.booleanOrFalse
import app.playback.track.TrackFlags
import app.playback.track.TrackSelection
import fm.awa.data.proto.TrackConditionsProto

class TrackConditionsConverterImpl : TrackConditionsConverter {

    override fun convert(trackId: String, conditions: TrackConditionsProto?): TrackSelection {

        // A null proto fails the whole conversion, so a caller passing a track's conditions must
        // expect this exception.
        if (conditions == null) {
            throw IllegalArgumentException("TrackConditions must not be null.")
        }

        return TrackSelection().also { selection ->

            selection.setId(trackId)

            // In every plan, the proto's free value sets locked and its standard value sets
            // pinned. A plan missing from the proto still gets a TrackFlags, with values taken
            // through booleanOrFalse.
            selection.primary = TrackFlags().also { flags ->

                flags.setId(fullPlanId(trackId))
                flags.setLocked(conditions.full?.free.booleanOrFalse())
                flags.setPinned(conditions.full?.standard.booleanOrFalse())
            }

            selection.secondary = TrackFlags().also { flags ->

                flags.setId(highlight30PlanId(trackId))
                flags.setLocked(conditions.highlight30?.free.booleanOrFalse())
                flags.setPinned(conditions.highlight30?.standard.booleanOrFalse())
            }

            selection.fallback = TrackFlags().also { flags ->

                flags.setId(highlight90PlanId(trackId))
                flags.setLocked(conditions.highlight90?.free.booleanOrFalse())
                flags.setPinned(conditions.highlight90?.standard.booleanOrFalse())
            }

            // The selected flag comes from artistPlan, separate from the three plan entries.
            selection.setSelected(conditions.artistPlan.booleanOrFalse())
        }
    }

    /**
     * Ids join a prefix and the track id. For example, track "t1" gives "full-t1",
     * "highlight30-t1" and "highlight90-t1". These helpers are public members.
     */
    fun fullPlanId(trackId: String) = "full-$trackId"
    fun highlight30PlanId(trackId: String) = "highlight30-$trackId"
    fun highlight90PlanId(trackId: String) = "highlight90-$trackId"
}
