package fm.awa.liverpool.ui.player.mini

/**
 * Where the mini player sends the user.
 */
sealed class MiniPlayerNavigation {

    /**
     * The player screen; isOpenFirstTime is true when it opens by itself as playback starts.
     */
    data class ToPlayer(val isOpenFirstTime: Boolean) : MiniPlayerNavigation()
}
