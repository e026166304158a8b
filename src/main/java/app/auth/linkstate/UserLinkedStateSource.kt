/*
 * Adapts the linked-provider store to LinkStateSource. Each call returns the store's get result
 * unchanged, empty results included.
 */
package app.auth.linkstate

import app.login.UserLinkedProviderSource
import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Maybe

class UserLinkedStateSource(
    private val userLinkedProviderQuery: UserLinkedProviderSource
) : LinkStateSource {

    override fun invoke(): Maybe<UserLinkedProvider> =
        userLinkedProviderQuery.get()
}
