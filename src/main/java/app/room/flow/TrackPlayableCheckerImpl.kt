/*
 * Checks playability by syncing the track through TrackSyncApi, then, chained with andLazySingle,
 * reading its condition from Realm and mapping that condition to a Boolean.
 */
package app.room.flow

import app.data.realm.RealmUtil
import app.track.TrackQuery
import app.track.TrackSyncApi
import app.playback.track.PlaybackTrack as Track
import fm.awa.common.rx.andLazySingle
import fm.awa.data.media_queue.dto.MediaTrackCondition
import io.reactivex.rxjava3.core.Single

class TrackPlayableCheckerImpl(
  private val realmUtil : RealmUtil,
  private val trackCommand : TrackSyncApi,
  private val trackQuery : TrackQuery
) : TrackPlayableChecker {

  companion object {
    /**
     * Any condition except Nothing counts as playable.
     */
    private fun isPlayableCondition(condition : MediaTrackCondition) : Boolean = condition !is MediaTrackCondition.Nothing
  }

  override fun isTrackPlayable(trackId : String) : Single<Boolean> = trackCommand.syncTrack(trackId).andLazySingle { createTrackConditionSingle(trackId) }.map(
    TrackPlayableCheckerImpl::isPlayableCondition
  )

  private fun createTrackConditionSingle(trackId : String) : Single<MediaTrackCondition> = Single.fromCallable {
    // The first local track with the id is kept only if isEnabledNotMuted holds; otherwise null
    // goes to createAllPlanConditionByTrack.
    realmUtil.withRealmBlock {
      MediaTrackCondition.createAllPlanConditionByTrack(
        trackQuery.getTracks(trackId).firstOrNull()?.takeIf(Track::isEnabledNotMuted)
      )
    }
  }
}
