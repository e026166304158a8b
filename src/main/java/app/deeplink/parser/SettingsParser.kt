/*
 * Marker type for settings deep links; it adds nothing to DeepLinkParser.
 */
package app.deeplink.parser

interface SettingsParser : DeepLinkParser
