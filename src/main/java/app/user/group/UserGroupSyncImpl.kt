/*
 * Refreshes user groups by fetching them from MainApi, converting the response into UserGroups,
 * turning that into a config, and saving it to the ConfigStore.
 */
package app.user.group

import app.usergroup.ConfigStore
import app.usergroup.convert.UserGroupsConverter
import app.usergroup.convert.UserGroupsSerializer
import app.user.api2.MainApi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class UserGroupSyncImpl(
    private val meApi: MainApi,
    private val userGroupConfigRepository: ConfigStore,
    private val userGroupsConverter: UserGroupsConverter,
    private val userGroupConfigConverter: UserGroupsSerializer
) : UserGroupSync {
    override fun sync(): Completable {
        return meApi.getUserGroup()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                val userGroups = userGroupsConverter.fromProto(it)
                val config = userGroupConfigConverter.toConfig(userGroups)
                userGroupConfigRepository.save(config)
            }
            .ignoreElement()
    }
}
