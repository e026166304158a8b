/*
 * Maps numeric trial-grant source ids to constants; NONE uses -1, so id 0 means MOBILE.
 */
package fm.awa.data.subscription.dto

/**
 * 無料体験が付与されたプラットフォーム
 */
enum class TrialPlatformType(val id: Int) {
    /** モバイルから付与された */
    MOBILE(0),
    /** Web(ブラウザ) から付与された */
    WEB(1),
    /** リワードで付与された */
    REWARD(2),
    /** キャンペーン用のコードを使用した */
    CAMPAIGN_CODE(3),
    PRE_PRE(4),
    VIP(5),
    NONE(-1),
    ;

    companion object {
        /**
         * Ids outside -1 to 5, e.g. 9, resolve to NONE.
         */
        fun findById(id: Int): TrialPlatformType {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
