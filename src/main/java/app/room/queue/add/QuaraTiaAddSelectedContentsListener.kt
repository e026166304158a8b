/*
 * Gives the add screen its own name for the selected-contents view's listener.
 */
package app.room.queue.add

import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView

interface QuaraTiaAddSelectedContentsListener : EditRoomSelectedContentsView.SelectedContentsListener
