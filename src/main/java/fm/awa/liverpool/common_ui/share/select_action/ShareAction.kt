/*
 * Models share-sheet choices as a Parcelable sealed hierarchy in which each case resolves its own
 * icon and label from a Context. App delegates to its ShareApp, Copy looks up resources through
 * its CopyType, and Other holds resource ids directly. Callers can render any case through getIcon
 * and getLabel without branching on the type.
 */
package fm.awa.liverpool.common_ui.share.select_action

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import fm.awa.data.share.dto.ShareApp
import kotlinx.parcelize.Parcelize
import resource.loadDrawable

sealed class ShareAction : Parcelable {
    @Parcelize
    data class App(val app: ShareApp) : ShareAction() {
        override fun getIcon(context: Context): Drawable = app.getIcon(context)

        override fun getLabel(context: Context): String = app.getLabel(context)
    }

    @Parcelize
    data class Copy(val type: CopyType) : ShareAction() {
        /**
         * Resolves the drawable and string through the given Context on every call, so nothing is
         * cached between calls.
         */
        override fun getIcon(context: Context): Drawable = loadDrawable(context, type.iconResId)

        override fun getLabel(context: Context): String = context.getString(type.labelResId)
    }

    @Parcelize
    data class Other(
        @DrawableRes val iconResId: Int,
        @StringRes val labelResId: Int
    ) : ShareAction() {
        // Default icon and label resources
        constructor() : this(2131231564, 2132085710)

        override fun getIcon(context: Context): Drawable = loadDrawable(context, iconResId)

        override fun getLabel(context: Context): String = context.getString(labelResId)
    }

    abstract fun getIcon(context: Context): Drawable

    abstract fun getLabel(context: Context): String
}
