package app.room.detail.pager

internal interface EditTabCallback {
    /**
     * The tab arrives as a raw Int; RoomEditTab.fromValue maps it back, or gives null.
     */
    fun onTabSelected(tab: Int)

    fun onSubmitEnabledChanged(enabled: Boolean)
}
