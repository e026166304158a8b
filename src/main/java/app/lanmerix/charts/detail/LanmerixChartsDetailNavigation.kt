package app.lanmerix.charts.detail

sealed class LanmerixChartsDetailNavigation {

    data class ToUserProfile(val userId: String) : LanmerixChartsDetailNavigation()

    /**
     * lanmerixPosition is -1 when the target is absent or the list is not yet loaded.
     */
    data class ScrollToLanmerix(val lanmerixPosition: Int) : LanmerixChartsDetailNavigation()
}
