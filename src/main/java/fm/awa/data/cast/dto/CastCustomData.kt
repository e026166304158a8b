package fm.awa.data.cast.dto

/**
 * Plain holder with no Moshi annotation, unlike CastQueue; every field is required and non-null.
 */
internal data class CastCustomData(

    /**
     * Sender の再生中トラックの情報
     */
    val currentStationTrackInfo: CastStationTrackInfo,

    /**
     * Sender の次トラックの情報
     */
    val nextStationTrackInfo: CastStationTrackInfo,

    /**
     * Sender のデバイス ID
     */
    val deviceId: String,

    /**
     * Sender の再生中の trackSetIndex
     */
    val trackSetIndex: Int,

    /**
     * Sender の再生中の trackIndex
     */
    val trackIndex: Int,

    /**
     * Queue のサイズ
     */
    val queueSize: Int,

    /**
     * Queue の Sender 再生中のトラックセットのサイズ
     */
    val trackSetSize: Int,
)
