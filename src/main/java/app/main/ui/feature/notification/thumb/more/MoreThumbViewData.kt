package app.main.ui.feature.notification.thumb.more

import app.events.DistinctStringLiveData

/**
 * State of the text-only "more" thumb at the end of a notification's thumb carousel.
 */
class MoreThumbViewData {
    val title = DistinctStringLiveData()

    fun bindParam(title: String) {
        this.title.set(title)
    }
}
