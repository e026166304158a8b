/*
 * Declares two reactive reads of UserLinkedProvider: a Flowable from fetchLinkedProviders and a
 * Maybe from get.
 */
package app.login

import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Flowable

interface UserLinkedProviderSource {
    fun fetchLinkedProviders(): Flowable<UserLinkedProvider>
    fun get(): Maybe<UserLinkedProvider>
}
