/*
 * Stores one UserGroupsConfig: save writes it and get reads it back.
 */
package app.usergroup

import app.usergroup.model.UserGroupsConfig

interface ConfigStore {

    fun save(config: UserGroupsConfig)

    fun get(): UserGroupsConfig
}
