/*
 * Lets a nullable String be passed straight on to TriangleBadgeView.setLabel.
 */
@file:JvmName("TriangleBadgeViewKt")

package app.player.binder.x1.f

import fm.awa.liverpool.ui.subscription.modal.TriangleBadgeView

fun TriangleBadgeView.setBadgeLabel(value: String?) {
    setLabel(value)
}
