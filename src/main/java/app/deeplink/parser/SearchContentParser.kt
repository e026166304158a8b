/*
 * Adds no members to DeepLinkParser and only gives content search parsing its own type.
 */
package app.deeplink.parser

interface SearchContentParser : DeepLinkParser
