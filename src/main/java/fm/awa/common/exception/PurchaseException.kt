/*
 * Reports why a purchase cannot go ahead; the chosen Type is kept on the exception and also put
 * into its message as type = NAME.
 */
package fm.awa.common.exception

class PurchaseException(val type: Type) : RuntimeException("type = $type") {
    enum class Type {
        USER_NOT_SIGNED_IN,
        INVALID_SUBSCRIPTION_STATUS,
        ALREADY_PURCHASED,
        ALREADY_PURCHASED_ONE_TIME,
        /** 他のOSで買い切りプランの購入履歴があるので、購入不可 */
        ALREADY_PURCHASED_ON_IOS,
        ALREADY_PURCHASED_ON_WEB,
        ALREADY_PURCHASED_ON_BOKU,        
        CANNOT_SUBSCRIBE_CAMPAIGN_USER
    }
}
