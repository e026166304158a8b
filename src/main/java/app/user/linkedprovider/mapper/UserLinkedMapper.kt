/*
 * Declares the contract for turning a UserLinkedProto into a UserLinkedProvider.
 */
package app.user.linkedprovider.mapper

import app.user.linkedprovider.model.UserLinkedProvider
import fm.awa.data.proto.UserLinkedProto

interface UserLinkedMapper {

    fun map(proto: UserLinkedProto): UserLinkedProvider
}
