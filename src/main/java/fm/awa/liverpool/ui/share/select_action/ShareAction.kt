/*
 * Models the choices offered in a share picker as a sealed, parcelable hierarchy. Each case
 * supplies its own icon and label from a Context. App reads them from a ShareApp, Copy reads them
 * from the resource IDs of its Type, and Other reads them from its own resource IDs. Because the
 * type is sealed, a when over ShareAction can cover every case without an else branch.
 */
package fm.awa.liverpool.ui.share.select_action

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import fm.awa.data.share.dto.ShareApp
import fm.awa.liverpool.R
import kotlinx.parcelize.Parcelize

sealed class ShareAction : Parcelable {

    /**
     * The icon comes from the ShareApp, and a null label is turned into an empty string so
     * getLabel never returns null.
     */
    @Parcelize
    data class App(val app: ShareApp) : ShareAction() {

        override fun getIcon(context: Context): Drawable? = app.getIcon(context)

        override fun getLabel(context: Context): String = app.getLabel(context).orEmpty()
    }

    @Parcelize
    data class Copy(val type: Type) : ShareAction() {

        override fun getIcon(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, type.iconResId)

        override fun getLabel(context: Context): String = context.getString(type.labelResId)

        /**
         * Each constant pairs a drawable with a string resource; LINK and TITLE_LINK share the
         * same icon and differ only in label.
         */
        enum class Type(val iconResId: Int, val labelResId: Int) {
            LINK(R.drawable.ic_copy_text_24, R.string.share_copy_link),
            TITLE_LINK(R.drawable.ic_copy_text_24, R.string.share_copy_title_link),
            EMBED_CODE(R.drawable.ic_code, R.string.share_copy_embed_code)
        }
    }

    /**
     * Defaults give the generic share icon and label, but callers can pass other resource IDs.
     */
    @Parcelize
    data class Other(
        val iconResId: Int = R.drawable.ic_share_24_gray,
        val labelResId: Int = R.string.share_other_actions
    ) : ShareAction() {

        override fun getIcon(context: Context): Drawable? =
            AppCompatResources.getDrawable(context, iconResId)

        override fun getLabel(context: Context): String = context.getString(labelResId)
    }

    abstract fun getIcon(context: Context): Drawable?
    abstract fun getLabel(context: Context): String

}
