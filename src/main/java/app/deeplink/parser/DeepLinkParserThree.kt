/*
 * Adds no members to DeepLinkParser, giving the same contract a separate named type.
 */
package app.deeplink.parser

interface DeepLinkParserThree : DeepLinkParser
