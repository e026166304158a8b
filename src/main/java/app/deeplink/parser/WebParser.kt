/*
 * Adds no members to DeepLinkParser and is the type that WebDeepLinkParser implements.
 */
package app.deeplink.parser

internal interface WebParser : DeepLinkParser
