/*
 * Callback for URLs coming from a web page; SettingWebViewModel routes them.
 */
package app.settings.web

interface WebUrlHandler {
    fun handleUrl(url: String)
}
