/*
 * Forwards thumbs-section callbacks to the binder's listener, mapping a deep link to onItemRemoved
 * and load to onItemPositionChanged.
 */
package app.listener

import app.notification.thumb.NotificationThumbsSection

class LineListenerAdapter(private val outerBinder: NotificationLineBinder): NotificationThumbsSection.ThumbsSectionListener {
    override fun onDeepLink(id: String?) {
        outerBinder.listener?.onItemRemoved(id)
    }

    override fun load(id: String?, index: Int) {
        outerBinder.listener?.onItemPositionChanged(id, index)
    }
}
