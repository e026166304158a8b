/*
 * Maps numeric subscription status ids to constants.
 */
package fm.awa.data.subscription.dto

/**
 * ログインユーザのサブスクリプションステータス
 */
enum class Status(val id: Int) {
    /** サブスクリプション未加入 */
    FREE(0),
    /** サブスクリプション加入済み */
    STANDARD(2),
    /** アーティストプランに加入している */
    ARTIST_PLAN(3),
    ;

    companion object {
        /**
         * Unknown ids default to STANDARD, not FREE; id 1 is unassigned, so findById(1) returns
         * STANDARD.
         */
        fun findById(id: Int): Status {
            return values()
                    .firstOrNull { it.id == id }
                    ?: STANDARD
        }
    }
}
