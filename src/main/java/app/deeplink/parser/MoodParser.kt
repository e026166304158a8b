/*
 * Adds no members to DeepLinkParser and is the type that MoodDeepLinkParser implements.
 */
package app.deeplink.parser

internal interface MoodParser : DeepLinkParser
