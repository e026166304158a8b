package user.group.command

import app.user.group.UserGroupSync

class UserGroupsActionImpl(
    private val userGroupsCommand: UserGroupSync
) : UserGroupsAction {
    /**
     * The return type is inferred from sync() and must remain a Completable.
     */
    override operator fun invoke() = userGroupsCommand.sync()
}
