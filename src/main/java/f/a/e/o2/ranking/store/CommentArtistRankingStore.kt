/*
 * Contract for replacing the comment artist ranking from its proto and reading back the stored
 * CommentGroup rows.
 */
package f.a.e.o2.ranking.store

import app.ranking.model.CommentGroup
import fm.awa.data.proto.CommentRankingArtistProto
import io.realm.RealmResults

interface CommentArtistRankingStore {

    /**
     * 話題のアーティストの更新を行う
     */
    fun replaceCommentArtists(proto: CommentRankingArtistProto)

    /**
     * 話題のアーティストの取得を行う
     */
    fun get(): RealmResults<CommentGroup>
}
