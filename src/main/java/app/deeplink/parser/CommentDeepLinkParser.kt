/*
 * Marker type for comment deep links; it adds no members to DeepLinkParser.
 */
package app.deeplink.parser

interface CommentDeepLinkParser : DeepLinkParser
