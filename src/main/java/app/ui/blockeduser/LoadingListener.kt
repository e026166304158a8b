/*
 * Extends the blocked-user list listener with a callback for finished loads.
 */
package app.ui.blockeduser

interface LoadingListener : BlockingUserBinder.BlockingUserListener {
    fun onLoadingCompleted()
}
