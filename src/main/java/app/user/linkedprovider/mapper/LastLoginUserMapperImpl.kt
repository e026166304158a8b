/*
 * Builds a LastLoginUser from a UserProto, copying id and name directly while uploadedAt goes
 * through longOrZero.
 */
package app.user.linkedprovider.mapper

import app.longOrZero
import app.user.linkedprovider.model.LastLoginUser
import fm.awa.data.proto.UserProto

class LastLoginUserMapperImpl : LastLoginUserMapper {

    override fun map(proto: UserProto): LastLoginUser =
        LastLoginUser(
            userId = proto.id,
            userName = proto.name,
            uploadedAt = proto.uploadedAt.longOrZero()
        )
}
