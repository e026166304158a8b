package f.a.e.o2.ranking.api

import app.library.model2.PlaylistGenre
import fm.awa.data.proto.CommentRankingArtistProto
import fm.awa.data.proto.CommentRankingTrackProto
import fm.awa.data.proto.LanmerixRankingProto
import io.reactivex.rxjava3.core.Single

/**
 * Each call takes an id and returns y over its proto; only the lanmerix ranking also takes a
 * genre.
 */
interface RankingApi {
    /**
     * プレイリスターランキングを取得する
     */
    fun getLanmerixRanking(id: Long, genre: PlaylistGenre): Single<LanmerixRankingProto>

    /**
     * 話題のアーティストランキングを取得する
     */
    fun getCommentArtists(id: Long): Single<CommentRankingArtistProto>

    /**
     * 話題の楽曲ランキングを取得する
     */
    fun getCommentTracks(id: Long): Single<CommentRankingTrackProto>
}
