/*
 * Holds flags recording which home and player guide steps are done, all false by default.
 */
package app.guide.config

data class GuideConfig(
    val hasHomeSwipeCompleted: Boolean = false,
    val hasHomeBottomMenuComplete: Boolean = false,
    val hasHomeBottomMenuPreconditionFilled: Boolean = false,
    val hasPlayerFavoriteCompleted: Boolean = false,
    val hasPlayerMenuCompleted: Boolean = false
)
