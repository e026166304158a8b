/*
 * Adds no members to DeepLinkParser and only gives recommendation parsing its own type.
 */
package app.deeplink.parser

interface RecommendationParser : DeepLinkParser
