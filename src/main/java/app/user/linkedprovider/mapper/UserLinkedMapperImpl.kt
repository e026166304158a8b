/*
 * Builds a UserLinkedProvider from a UserLinkedProto, treating each of the five providers (email,
 * google, apple, facebook, twitter) the same way.
 */
package app.user.linkedprovider.mapper

import app.user.linkedprovider.model.UserLinkedProvider
import fm.awa.data.proto.UserLinkedProto

class UserLinkedMapperImpl : UserLinkedMapper {

    /**
     * A provider becomes null when its proto entry is null, its account is null or its account is
     * empty; otherwise it wraps the account string, so google with account "" maps to google =
     * null.
     */
    override fun map(proto: UserLinkedProto): UserLinkedProvider =
        UserLinkedProvider(
            email = proto.email?.account?.takeIf { it.isNotEmpty() }?.run {
                UserLinkedProvider.Provider(account = this)
            },
            google = proto.google?.account?.takeIf { it.isNotEmpty() }?.run {
                UserLinkedProvider.Provider(account = this)
            },
            apple = proto.apple?.account?.takeIf { it.isNotEmpty() }?.run {
                UserLinkedProvider.Provider(account = this)
            },
            facebook = proto.facebook?.account?.takeIf { it.isNotEmpty() }?.run {
                UserLinkedProvider.Provider(account = this)
            },
            twitter = proto.twitter?.account?.takeIf { it.isNotEmpty() }?.run {
                UserLinkedProvider.Provider(account = this)
            }
        )
}
