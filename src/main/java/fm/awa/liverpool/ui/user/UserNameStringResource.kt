/*
 * Builds a user-name StringResource from either a profile summary (its name) or a detailed record
 * (its title). Both factories wrap the value in UserNameStringResourceImpl, and a null input gives
 * a null name there.
 */
package fm.awa.liverpool.ui.user

import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRecord
import fm.awa.liverpool.util.StringResource

interface UserNameStringResource : StringResource {
    companion object {
        fun createFromSummary(profileEntity: UserProfileEntity?): UserNameStringResource =
            UserNameStringResourceImpl(name = profileEntity?.name)

        fun createFromDetail(userRecord: UserRecord?): UserNameStringResource =
            UserNameStringResourceImpl(name = userRecord?.title)
    }
}
