package app.login

import app.user.linkedprovider.model.UserLinkedProvider
import g.a.u.b.Maybe
import g.a.u.b.j_2

interface UserLinkedProviderSource {
    fun fetchLinkedProviders(): j_2<UserLinkedProvider>
    /**
     * Returns a Maybe, so an absent value completes empty.
     */
    fun get(): Maybe<UserLinkedProvider>
}
