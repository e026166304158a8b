/*
 * Describes the preview channel as a provider id plus Android resource ids for its logo, app link
 * path, name and description.
 */
package fm.awa.data.preview_channel.dto

import fm.awa.liverpool.R.string as AppStrings
import app.DefaultImages

enum class PreviewChannelType(
    val providerId: String,
    val logo: Int,
    val appLinkPath: Int,
    val displayName: Int,
    val description: Int
) {
    /**
     * The same string resource serves as both displayName and description.
     */
    DEFAULT(
        "fm.awa.channel.default",
        DefaultImages.previewChannelLogo,
        AppStrings.previewChannelAppLinkPath,
        AppStrings.previewChannelName,
        AppStrings.previewChannelName
    )
}
