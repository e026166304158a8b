/*
 * Adapts the linked-provider store to the Flowable contract. Each call returns
 * fetchLinkedProviders as is, so its emissions and errors come from the store.
 */
package app.auth.linkstate

import app.login.UserLinkedProviderSource
import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Flowable

class UserLinkedProviderMaybeSource(
    private val userLinkedProviderQuery: UserLinkedProviderSource
) : LinkedProviderMaybeSource {

    override fun invoke(): Flowable<UserLinkedProvider> =
        userLinkedProviderQuery.fetchLinkedProviders()
}
