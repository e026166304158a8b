/*
 * Converts between sp, dp and pixels using the context's display metrics, and reads window, status
 * bar and action bar dimensions. Window size comes from the current window metrics on Android 11
 * and above, and from the default display's size on older releases.
 */
package app.ui.util

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import fm.awa.common.R

fun Context.spToPx(sp: Int): Float {
    return getDisplayMetrics().scaledDensity * sp
}

fun Context.dpToPx(dp: Int): Float {
    // Adds 0.5 so a later toInt rounds to the nearest pixel: 3 dp at density 1.5 gives 5.0, which
    // truncates to 5.
    return getDensity() * dp + 0.5f
}

fun Context.getActionBarHeightDp(): Int {
    return (getActionBarSize() / getDensity()).toInt()
}

fun Context.getActionBarSize(): Float {
    // The styled attribute array is recycled after reading, and a missing attribute falls back to
    // 0.
    val a = theme.obtainStyledAttributes(IntArray(1) { R.attr.actionBarSize })
    val height = a.getDimension(0, 0.0f)
    a.recycle()
    return height
}

fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // A resource id of 0 means the platform has no status_bar_height dimension, so the height
    // reads as 0.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun Context.getScreenAspectRatio(): Float {
    val metrics = getDisplayMetrics()
    return if (metrics.widthPixels > 0) {
        metrics.heightPixels.toFloat() / metrics.widthPixels.toFloat()
    } else {
        0.0f
    }
}

fun Context.getDensity(): Float {
    return getDisplayMetrics().density
}

fun Context.getDisplayMetrics(): DisplayMetrics {
    return resources.displayMetrics
}

fun Context.getWindowWidth(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getWindowBounds().width()
    } else {
        getDisplaySize().x
    }
}

fun Context.getWindowHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getWindowBounds().height()
    } else {
        getDisplaySize().y
    }
}

fun Context.getDisplaySize(): Point {
    val size = Point()
    getWindowManager().defaultDisplay.getSize(size)
    return size
}

fun Context.getWindowBounds(): Rect {
    return getWindowManager().currentWindowMetrics.bounds
}

fun Context.getWindowManager(): WindowManager {
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
