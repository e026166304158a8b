package user.group.command

import g.a.u.b.c_2

/**
 * Triggers a user group sync and takes no arguments.
 */
interface UserGroupsAction {
    operator fun invoke(): c_2
}
