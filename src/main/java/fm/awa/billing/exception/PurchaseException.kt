/*
 * Signals a purchase that cannot proceed and carries the reason as a Type, so callers can branch
 * on the value instead of parsing the message.
 */
package fm.awa.billing.exception

/**
 * The message is built from the enum name, for example "type = ALREADY_PURCHASED_ON_WEB".
 */
class PurchaseException(val type: Type) : RuntimeException("type = $type") {

    enum class Type {
        /**
         * 未ログイン
         */
        USER_NOT_SIGNED_IN,

        /**
         * サブスクリプションのステータスが不正
         */
        INVALID_SUBSCRIPTION_STATUS,

        /**
         * 支払い済み
         */
        ALREADY_PURCHASED,

        /**
         * 買い切り支払い済み
         */
        ALREADY_PURCHASED_ONE_TIME,

        /**
         * iOS経由で支払い済み
         */
        ALREADY_PURCHASED_ON_IOS,

        /**
         * Web経由で支払い済み
         */
        ALREADY_PURCHASED_ON_WEB,

        /**
         * Boku経由で支払い済み
         */
        ALREADY_PURCHASED_ON_BOKU,

        /**
         * キャンペーンユーザーが新規にサブスクライブできない
         */
        CANNOT_SUBSCRIBE_CAMPAIGN_USER,
    }
}
