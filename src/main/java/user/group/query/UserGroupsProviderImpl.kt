/*
 * Returns UserGroupsSource.get(), whose inferred type must satisfy Single<UserGroups>.
 */
package user.group.query

import app.user.group.UserGroupsSource

class UserGroupsProviderImpl(
    private val userGroupsQuery: UserGroupsSource
) : UserGroupsProvider {
    override operator fun invoke() = userGroupsQuery.get()
}
