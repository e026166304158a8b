/*
 * Declares an asynchronous read of the stored user groups.
 */
package app.user.group

import fm.awa.data.user_group.dto.UserGroups

import io.reactivex.rxjava3.core.Single

interface UserGroupsSource {
    fun get(): Single<UserGroups>
}
