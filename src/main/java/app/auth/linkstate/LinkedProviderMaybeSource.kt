/*
 * Contract for a stream of the user's linked-provider records over time.
 */
package app.auth.linkstate

import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Flowable

interface LinkedProviderMaybeSource {
    operator fun invoke(): Flowable<UserLinkedProvider>
}
