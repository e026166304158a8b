/*
 * Adds no members to DeepLinkParser and gives artist-album link parsing its own type.
 */
package app.deeplink.parser

internal interface ArtistAlbumsParser : DeepLinkParser
