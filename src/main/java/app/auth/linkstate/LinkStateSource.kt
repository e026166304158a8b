/*
 * Contract for reading the user's linked providers, which may yield nothing.
 */
package app.auth.linkstate

import app.user.linkedprovider.model.UserLinkedProvider
import io.reactivex.rxjava3.core.Maybe

interface LinkStateSource {
    operator fun invoke(): Maybe<UserLinkedProvider>
}
