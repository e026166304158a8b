/*
 * Turns a user name that may be null into display text by passing it to UserNames with the no-name
 * text as the default.
 */
package fm.awa.common_ui.common.extension

import android.content.Context
import kotlinx.parcelize.Parcelize
import app.ranking.userlist.UserNames

@Parcelize
private data class UserNameStringResourceImpl(
    private val name: String?
) : UserNameStringResource {
    override fun resolve(context: Context): String {
        // The default is looked up on every resolve, because it needs the Context.
        val guest = UserNames.getNoNameText(context)
        return UserNames.getNameOrDefault(name, guest)
    }
}
