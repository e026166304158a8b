/*
 * Contract for replacing the comment track ranking from its proto and reading back the stored
 * CommentDetailGroup rows.
 */
package f.a.e.o2.ranking.store

import app.ranking.model.CommentDetailGroup
import fm.awa.data.proto.CommentRankingTrackProto
import io.realm.RealmResults

interface CommentTrackRankingStore {

    /**
     * 話題の楽曲の更新を行う
     */
    fun replaceCommentTracks(proto: CommentRankingTrackProto)

    /**
     * 話題の楽曲の取得を行う
     */
    fun get(): RealmResults<CommentDetailGroup>
}
