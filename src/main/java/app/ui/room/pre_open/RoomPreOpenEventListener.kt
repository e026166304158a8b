/*
 * Callback contract for the room pre-open screen's primary and secondary actions plus link clicks.
 */
package app.ui.room.pre_open

import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface RoomPreOpenEventListener : AutoLinkTextView.OnLinkClickListener {

    fun onPrimaryAction()

    fun onSecondaryAction()
}
