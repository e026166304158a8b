/*
 * Adds no members to DeepLinkParser and only gives chart parsing its own type.
 */
package app.deeplink.parser

interface ChartParser : DeepLinkParser
