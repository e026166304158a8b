/*
 * Wraps a string that identifies a log factor, with factory overloads taking it from a screen
 * path's value, a UI element's key, a raw string, or a content's key or type.
 */
package fm.awa.data.logging.dto

import app.analytics.screen.ScreenPath
import app.analytics.screen.UiElement
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.logging.constant.ViewFactorContent

/**
 * 行動ログの factor を識別する ID
 */
data class FactorId(val id: String) {

    companion object {
        fun from(factor: ScreenPath) =
            FactorId(
                factor.value,
            )

        fun from(factor: UiElement) =
            FactorId(
                factor.key,
            )

        fun from(factorId: String) =
            FactorId(
                factorId,
            )

        fun from(content: ClickFactorContent) =
            FactorId(
                content.key,
            )

        /**
         * View content contributes its type rather than a key, so two view contents with the same
         * type give equal IDs.
         */
        fun from(content: ViewFactorContent) =
            FactorId(
                content.type,
            )
    }
}
