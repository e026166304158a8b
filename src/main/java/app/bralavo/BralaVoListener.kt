package app.bralavo

import fm.awa.liverpool.ui.user_card.UserCardAdapter

/**
 * One object serves both the card clicks and the dismissal.
 */
interface BralaVoListener: UserCardAdapter.UserCardClickListener {
    fun onDismiss()
}
