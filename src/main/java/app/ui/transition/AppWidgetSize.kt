/*
 * Captures an app widget's width and height from the options bundle the widget host supplies,
 * choosing which bound to read by the current screen orientation. Instances compare and hash by
 * value, so two sizes read from equal bundle values are equal.
 */
package app.ui.transition

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

class AppWidgetSize(private val width: Int, private val height: Int) {

    companion object FACTORY {
        fun fromBundle(context: Context, options: Bundle): AppWidgetSize {
            // Landscape pairs the maximum width with the minimum height, and portrait pairs the
            // minimum width with the maximum height; a missing key reads as 0 from getInt.
            val (width, height) = when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) to options.getInt(
                        AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
                    )
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) to options.getInt(
                        AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
                    )
                }
                else -> {
                    // Any other orientation, such as undefined, gives a 0 by 0 size.
                    0 to 0
                }
            }

            return AppWidgetSize(width, height)
        }
    }

    fun getHeight(): Int {
        return height
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppWidgetSize) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "AppWidgetSize(widthDp=$width, heightDp=$height)"
    }
}
