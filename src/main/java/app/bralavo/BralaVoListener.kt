/*
 * Callbacks for user card clicks plus a dismissal notification.
 */
package app.bralavo

import app.ranking.userlist.UserCardAdapter2

interface BralaVoListener: UserCardAdapter2.UserCardClickListener {
    fun onDismiss()
}
