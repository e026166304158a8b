/*
 * Holds the account of each sign-in provider, null where the proto had none.
 */
package app.user.linkedprovider.model

data class UserLinkedProvider(
    val email: Provider?,
    val google: Provider?,
    val apple: Provider?,
    val facebook: Provider?,
    val twitter: Provider?
) {
    data class Provider(
        val account: String
    )
}
