/*
 * Sends the PLAYBACK_DOWNLOADED_CONTENT restriction event through GalreRelCommand each time it is
 * invoked.
 */
package app.plan.restriction.events

import app.playback.restriction.GalreRelCommand
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import io.reactivex.rxjava3.core.Completable

internal class PlaybackDownloadedEventRecorder(
    private val galreRelEventCommand: GalreRelCommand
) : PlaybackDownloadedEventSupplier {

    override fun invoke(): Completable {
        // Nothing is wrapped or retried here, so the command's Completable reaches the caller
        // unchanged.
        return galreRelEventCommand.sendRestrictionEvent(GalreRelEvent.Type.PLAYBACK_DOWNLOADED_CONTENT)
    }
}
