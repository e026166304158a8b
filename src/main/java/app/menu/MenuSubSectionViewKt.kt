/*
 * Gives MenuSubSectionView a Kotlin extension that passes a badge name, null included, straight to
 * setBadgeText.
 */
@file:JvmName("MenuSubSectionViewKt")

package app.menu

import fm.awa.liverpool.ui.menu.MenuSubSectionView

internal fun MenuSubSectionView.setSubSectionBadge(name: String?) {
    this.setBadgeText(name)
}
