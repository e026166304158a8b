/*
 * Declares item-action callbacks keyed by itemId; only onItemRemoved and onItemPositionChanged
 * accept a null itemId, and the image callbacks also pass a Uri and an Int dateAdded.
 */
package app.listener

import android.net.Uri

interface ActionListener {

    fun onMegaphoneOpen(itemId: String)

    fun onItemRemoved(itemId: String?)

    fun onCancelled()

    fun onItemPositionChanged(itemId: String?, index: Int)

    fun onItemImageChanged(itemId: String, imageKey: Uri, dateAdded: Int)

    fun onItemOpened(itemId: String)

    fun onItemImageLoaded(itemId: String, imageKey: Uri, dateAdded: Int)

    fun onMegaphoneDelete(itemId: String)

    fun onItemRenamed(itemId: String)
}
