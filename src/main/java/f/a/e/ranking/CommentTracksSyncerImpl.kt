/*
 * Refreshes the stored comment track ranking from RankingApi in three steps. It reads the group id
 * of the first stored group and sends it to getCommentTracks. It then hands the response to the
 * store, which replaces the stored tracks. Nothing runs until the Completable is subscribed, and
 * the store read is scheduled on the io scheduler.
 */
package f.a.e.ranking

import app.data.realm.RealmUtil
import f.a.e.o2.ranking.api.RankingApi
import f.a.e.o2.ranking.store.CommentTrackRankingStore
import fm.awa.data.proto.CommentRankingTrackProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentTracksSyncerImpl(private val realmUtil: RealmUtil, private val rankingApi: RankingApi, private val commentRankedTracksRepository: CommentTrackRankingStore) : CommentTracksSyncer {
    override fun sync(): Completable {
        return loadUpdatedAt()
            .subscribeOn(Schedulers.io())
            .flatMap { updatedAt ->
                rankingApi.getCommentTracks(updatedAt)
            }
            .flatMapCompletable { proto ->
                saveCommentTracks(proto)
            }
    }

    private fun loadUpdatedAt(): Single<Long> {
        return Single.fromCallable {
            // The read runs inside realmUtil.withRealm; an empty store sends 0.
            realmUtil.withRealm { commentRankedTracksRepository.get().firstOrNull()?.groupId ?: 0L }
        }
    }

    private fun saveCommentTracks(proto: CommentRankingTrackProto): Completable {
        return Completable.fromAction {
            commentRankedTracksRepository.replaceCommentTracks(proto)
        }
    }
}
