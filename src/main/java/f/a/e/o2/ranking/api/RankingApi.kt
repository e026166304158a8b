package f.a.e.o2.ranking.api

import app.library.model2.PlaylistGenre
import fm.awa.data.proto.CommentRankingArtistProto
import fm.awa.data.proto.CommentRankingTrackProto
import fm.awa.data.proto.LanmerixRankingProto
import g.a.u.b.y

/**
 * Each call takes an id and returns y over its proto; only the lanmerix ranking also takes a
 * genre.
 */
interface RankingApi {
    /**
     * プレイリスターランキングを取得する
     */
    fun getLanmerixRanking(id: Long, genre: PlaylistGenre): y<LanmerixRankingProto>

    /**
     * 話題のアーティストランキングを取得する
     */
    fun getCommentArtists(id: Long): y<CommentRankingArtistProto>

    /**
     * 話題の楽曲ランキングを取得する
     */
    fun getCommentTracks(id: Long): y<CommentRankingTrackProto>
}
