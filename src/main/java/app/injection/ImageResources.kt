package app.injection

import fm.awa.liverpool.R

/**
 * Color resources drawn over images: the tint laid over a blurred photo, and the colors of the
 * ranking arrows (up, down, stay, new).
 */
object ImageResources {
    val blurOverlayColorRes = R.color.black_opa40
    val arrowUp = R.color.red
    val arrowDown = R.color.light_blue
    val arrowStay = R.color.gray_999
    val arrowNew = R.color.orange
}
