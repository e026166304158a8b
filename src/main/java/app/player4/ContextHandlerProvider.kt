/*
 * Creates a new Handler on the context's main looper for each get call.
 */
package app.player4

import android.content.Context
import android.os.Handler

class ContextHandlerProvider(private val context: Context) : HandlerProvider {
    override fun get(): Handler {
        return Handler(context.mainLooper)
    }
}
