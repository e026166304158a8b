/*
 * Contract for reacting to a locally scheduled message that arrives as an Intent.
 */
package app.push.notification

import android.content.Context
import android.content.Intent

interface LocalMessageHandler {
    fun handle(context: Context, intent: Intent)
}
