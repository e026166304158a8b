/*
 * Targets the charts screen can open: a genre's detail list or a user's profile.
 */
package app.lanmerix.charts

import app.library.model2.PlaylistGenre

sealed class LanmerixChartsNavigation {

    data class ToLanmerixChartsDetail(val lanmerixChartId: PlaylistGenre) : LanmerixChartsNavigation()

    data class ToUserProfile(val userId: String) : LanmerixChartsNavigation()

}
