/*
 * Adds no members to DeepLinkParser and gives artist-playlist link parsing its own type.
 */
package app.deeplink.parser

internal interface ArtistPlaylistsParser : DeepLinkParser
