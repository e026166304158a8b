/*
 * Sends the FREE_PLAY_TIME restriction event through GalreRelCommand each time it is invoked.
 */
package app.plan.restriction.events

import app.playback.restriction.GalreRelCommand
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable

internal class FreePlaytimeEventRecorder(
    private val galreRelEventCommand: GalreRelCommand
) : FreePlaytimeEventSupplier {

    override fun invoke(): Completable {
        // The command's Completable is returned unchanged, so completion and errors come from
        // GalreRelCommand.
        return galreRelEventCommand.sendRestrictionEvent(GalreRelEvent.Type.FREE_PLAY_TIME)
    }
}
