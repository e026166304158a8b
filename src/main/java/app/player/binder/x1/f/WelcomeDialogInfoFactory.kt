/*
 * Builds a WelcomeDialogInfo entirely from default string resources, reading them through the
 * given context on each call.
 */
package app.player.binder.x1.f

import android.content.Context
import fm.awa.common.R
import fm.awa.data.json.dto.select_plan_dialog.WelcomeDialogInfo

class WelcomeDialogInfoFactory(private val context: Context) {

    /**
     * The arguments are positional, so their order must match the constructor: header, caption,
     * title, register, cancel and login buttons, then terms header and content.
     */
    fun create() : WelcomeDialogInfo =
        WelcomeDialogInfo(context.getString(R.string.welcome_dialog_header_default),
        context.getString(R.string.welcome_dialog_caption_default),
        context.getString(R.string.welcome_dialog_title_default),
        context.getString(R.string.welcome_dialog_register_button_default),
        context.getString(R.string.welcome_dialog_cancel_button_default),
        context.getString(R.string.welcome_dialog_login_button_default),
        context.getString(R.string.welcome_dialog_terms_header_default),
        context.getString(R.string.welcome_dialog_terms_content_default)
    )
}
