/*
 * Adds no members to DeepLinkParser; unlike its sibling interfaces it is public, and the ranking
 * parser delegates to it.
 */
package app.deeplink.parser

interface LanmerixChartParser : DeepLinkParser
