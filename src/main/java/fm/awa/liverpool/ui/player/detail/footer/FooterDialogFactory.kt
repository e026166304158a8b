package fm.awa.liverpool.ui.player.detail.footer

import androidx.mediarouter.app.MediaRouteDialogFactory

/**
 * Adds no members; all behavior is inherited from MediaRouteDialogFactory.
 */
class FooterDialogFactory : MediaRouteDialogFactory()
