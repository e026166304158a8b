package app.login

import app.user.linkedprovider.model.UserLinkedProvider
import app.login.store.ListHolder
import g.a.u.b.j_2
import g.a.u.b.o_2

/**
 * Both members delegate to the same ListHolder. get reads it inside the lambda given to o_2.v.
 */
internal class UserLinkedProviderRepositoryImpl constructor(
    private val userLinkedProviderRepository: ListHolder
) : UserLinkedProviderSource {

    override fun get(): o_2<UserLinkedProvider> = o_2.v {
        userLinkedProviderRepository.get()
    }

    override fun fetchLinkedProviders(): j_2<UserLinkedProvider> =
        userLinkedProviderRepository.observeItems()
}
