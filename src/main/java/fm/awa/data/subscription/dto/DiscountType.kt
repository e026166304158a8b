/*
 * Resolves discount-kind strings to constants, defaulting to NONE.
 */
package fm.awa.data.subscription.dto

/**
 * 割引のタイプ
 */
enum class DiscountType(internal val id: String) {
    /** なし */
    NONE("none"),
    /** 学割 */
    STUDENT("student"),
    /** 家族プラン */
    FAMILY("family"),
    ;

    companion object {
        /**
         * Unmatched ids such as "corporate" yield NONE rather than throwing.
         */
        fun from(id: String): DiscountType {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
