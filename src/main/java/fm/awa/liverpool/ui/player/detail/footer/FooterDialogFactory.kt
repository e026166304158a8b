package fm.awa.liverpool.ui.player.detail.footer

import c.v.m.e_2

/**
 * Adds no members; all behavior is inherited from e_2.
 */
class FooterDialogFactory : e_2()
