package app.room.queue.management

sealed class QuaraTiaManagementNavigation {
    /**
     * roomId may be null and is passed as is to QuaraTiaAddBundle.
     */
    data class ToAdd(val roomId: String?) : QuaraTiaManagementNavigation()
}
