/*
 * Adds no members to DeepLinkParser and only gives see-all parsing its own type.
 */
package app.deeplink.parser

interface SeeAllParser : DeepLinkParser
