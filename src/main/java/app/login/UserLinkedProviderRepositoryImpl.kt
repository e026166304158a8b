package app.login

import app.user.linkedprovider.model.UserLinkedProvider
import app.login.store.ListHolder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

/**
 * Both members delegate to the same ListHolder. get reads it inside the lambda given to Maybe.fromCallable.
 */
internal class UserLinkedProviderRepositoryImpl constructor(
    private val userLinkedProviderRepository: ListHolder
) : UserLinkedProviderSource {

    override fun get(): Maybe<UserLinkedProvider> = Maybe.fromCallable {
        userLinkedProviderRepository.get()
    }

    override fun fetchLinkedProviders(): Flowable<UserLinkedProvider> =
        userLinkedProviderRepository.observe()
}
