/*
 * Adds no members to DeepLinkParser and only gives room parsing its own type.
 */
package app.deeplink.parser

interface RoomParser : DeepLinkParser
