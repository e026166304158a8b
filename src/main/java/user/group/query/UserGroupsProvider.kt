/*
 * Declares an invoke query that returns UserGroups as a Single.
 */
package user.group.query

import fm.awa.data.user_group.dto.UserGroups
import io.reactivex.rxjava3.core.Single

interface UserGroupsProvider {
    operator fun invoke(): Single<UserGroups>
}
