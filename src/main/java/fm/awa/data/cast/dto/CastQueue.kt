package fm.awa.data.cast.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; a missing JSON key for a non-null field without a default fails
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class CastQueue(

    /**
     * トラックセット配列
     */
    val trackSets: List<CastTrackSet>,

    /**
     * Sender のデバイス ID
     */
    val deviceId: String,

    /**
     * Sender のユーザー ID
     */
    val userId: String,

    /**
     * Sender のアプリバージョン
     */
    val appVersion: String,

    /**
     * Sender の API バージョン
     */
    val apiVersion: String,

    /**
     * Sender の OS バージョン
     */
    val osVersion: String,
    val platform: String,
    val deviceModel: String,

    /**
     * trackSets の中で現在のトラックセットを指すインデックス
     */
    val trackSetIndex: Int,

    /**
     * Sender の再生中トラックセットの再生キュー数に対するインデックス
     */
    val senderTrackSetIndex: Int,

    /**
     * Receiver 側の現在のトラックのインデックス
     */
    val receiverTrackIndex: Int,

    /**
     * 現在のトラックセット内で現在のトラックを指すインデックス
     */
    val senderTrackIndex: Int,

    val sessionToken: String,
    val accessToken: String,
    val bitRate: Int,
    val isOffline: Boolean,
    val isHighlight: Boolean,
    val subscriptionStatusNum: Int,
    val subscriptionTypeNum: Int,
) {

    /**
     * Returns null instead of throwing when an index is out of range, e.g. trackSetIndex 3 with
     * only two track sets.
     */
    val currentTrack: CastTrack? get() {
        // Uses senderTrackIndex; receiverTrackIndex plays no part here.
        return trackSets.getOrNull(trackSetIndex)?.tracks?.getOrNull(senderTrackIndex)
    }
}
