/*
 * Runtime exception that names a Twitter or Facebook account type in its message.
 */
package fm.awa.data.exception

class ExternalAccountNotLinkedException(val accountType: AccountType) :
    RuntimeException("accountType = $accountType") {

    enum class AccountType {
        TWITTER,
        FACEBOOK
    }
}
