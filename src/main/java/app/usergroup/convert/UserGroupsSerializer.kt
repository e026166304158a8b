/*
 * Turns UserGroups into a UserGroupsConfig for storage.
 */
package app.usergroup.convert

import app.usergroup.model.UserGroupsConfig
import fm.awa.data.user_group.dto.UserGroups

interface UserGroupsSerializer {

    fun toConfig(userGroups: UserGroups): UserGroupsConfig
}
