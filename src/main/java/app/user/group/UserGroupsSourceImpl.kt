/*
 * Reads user groups by loading the stored config from the ConfigStore and converting it with
 * UserGroupsConverter.
 */
package app.user.group

import app.usergroup.ConfigStore
import app.usergroup.convert.UserGroupsConverter

import fm.awa.data.user_group.dto.UserGroups

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class UserGroupsSourceImpl(
    private val userGroupConfigRepository: ConfigStore,
    private val userGroupsConverter: UserGroupsConverter
) : UserGroupsSource {
    override fun get(): Single<UserGroups> {
        // fromCallable defers the read until subscription, so each subscriber triggers a new read
        // on the io scheduler, and any exception becomes an error.
        return Single.fromCallable {
            val config = userGroupConfigRepository.get()
            val userGroups = userGroupsConverter.fromConfig(config)
            userGroups
        }.subscribeOn(Schedulers.io())
    }
}
