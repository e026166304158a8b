/*
 * Builds UserGroups either from a stored UserGroupsConfig, whose JSON parsing may throw
 * IOException, or from a GroupsProto received as a protocol buffer.
 */
package app.usergroup.convert

import app.usergroup.model.UserGroupsConfig
import fm.awa.data.proto.GroupsProto
import fm.awa.data.user_group.dto.UserGroups
import java.io.IOException

interface UserGroupsConverter {

    /**
     * [UserGroupsConfig] からの変換
     *
     * @exception IOException JSONの解析に失敗
     */
    @Throws(IOException::class)
    fun fromConfig(config: UserGroupsConfig): UserGroups

    /**
     * Protocol Bufferからの変換
     */
    fun fromProto(proto: GroupsProto): UserGroups
}
