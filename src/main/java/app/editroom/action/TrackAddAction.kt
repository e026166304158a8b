/*
 * Adds a track to the selection queue by pairing the Completable from syncTrack with a lambda that
 * builds the addToQueue Completable with the TRACK content type. Because the queue step is wrapped
 * in a lambda, it is not built here; andLazy decides when to create it.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import app.track.TrackSyncApi
import fm.awa.common.rx.andLazy
import fm.awa.data.edit_room.dto.QuaraTiaContentType
import io.reactivex.rxjava3.core.Completable

internal class TrackAddAction(
        private val trackCommand: TrackSyncApi,
        private val editRoomSelectedContentsCommand: EditQuaraTiaRepository,
) : IdAction {

    override fun build(trackId: String): Completable = andLazy(
            trackCommand.syncTrack(trackId),
            { editRoomSelectedContentsCommand.addToQueue(trackId, QuaraTiaContentType.TRACK) },
    )
}
