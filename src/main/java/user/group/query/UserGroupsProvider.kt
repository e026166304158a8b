package user.group.query

import fm.awa.data.user_group.dto.UserGroups
import g.a.u.b.y

/**
 * Read side of user groups; UserGroupsAction does the syncing.
 */
interface UserGroupsProvider {
    operator fun invoke(): y<UserGroups>
}
