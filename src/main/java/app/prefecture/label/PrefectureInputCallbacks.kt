package app.prefecture.label

import fm.awa.data.demographic.dto.PrefectureJp

/**
 * Handlers of the prefecture input dialog: the picked prefecture, the show-to-others switch (sync
 * is true only for a user tap) and the two buttons.
 */
interface PrefectureInputCallbacks {
    fun setPrefectureJp(prefectureJp: PrefectureJp)
    fun onVisibilityChanged(isVisible: Boolean, sync: Boolean)
    fun onCancelClicked()
    fun onOkClicked()
}
