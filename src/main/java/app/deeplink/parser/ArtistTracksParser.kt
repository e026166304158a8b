/*
 * Adds no members to DeepLinkParser and gives artist-track link parsing its own type.
 */
package app.deeplink.parser

internal interface ArtistTracksParser : DeepLinkParser
