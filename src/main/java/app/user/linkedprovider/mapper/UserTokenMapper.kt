/*
 * Declares the contract for turning a UserProto into a UserToken.
 */
package app.user.linkedprovider.mapper

import app.user.linkedprovider.model.UserToken
import fm.awa.data.proto.UserProto

interface UserTokenMapper {

    fun map(proto: UserProto): UserToken
}
