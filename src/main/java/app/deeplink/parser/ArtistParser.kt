/*
 * Adds no members to DeepLinkParser and is the type that ArtistDeepLinkParser implements.
 */
package app.deeplink.parser

internal interface ArtistParser : DeepLinkParser
