/*
 * Adds no members to DeepLinkParser and only gives keyword search parsing its own type.
 */
package app.deeplink.parser

interface SearchKeywordParser : DeepLinkParser
