/*
 * Reports whether the navigator's current content fragment allows dismissal.
 */
package app.player.injection.service

import app.launch.FragmentNavigator

fun FragmentNavigator.isDismissible(): Boolean = when (val it = findContentFragment()) {
    null -> false
    is DismissGuard -> it.canDismiss()
    else -> true
}
