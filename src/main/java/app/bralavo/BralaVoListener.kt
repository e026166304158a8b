package app.bralavo

import app.ranking.userlist.UserCardAdapter

/**
 * One object serves both the card clicks and the dismissal.
 */
interface BralaVoListener: UserCardAdapter.OnUserCardClickListener {
    fun onDismiss()
}
