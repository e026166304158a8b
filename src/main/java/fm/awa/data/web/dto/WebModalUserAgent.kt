/*
 * Builds the user-agent string by inserting the version name into a string-resource template.
 */
package fm.awa.data.web.dto

import android.content.Context
import fm.awa.data.R

object WebModalUserAgent {

    fun getUserAgent(context: Context, versionName: String): String {
        return context.getString(R.string.user_agent, versionName)
    }
}
