/*
 * Declares the contract for turning a UserProto into a LastLoginUser.
 */
package app.user.linkedprovider.mapper

import app.user.linkedprovider.model.LastLoginUser
import fm.awa.data.proto.UserProto

interface LastLoginUserMapper {

    fun map(proto: UserProto): LastLoginUser
}
