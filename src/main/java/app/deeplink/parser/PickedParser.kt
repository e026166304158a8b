/*
 * Marker type for picked deep links; it adds nothing to DeepLinkParser.
 */
package app.deeplink.parser

interface PickedParser : DeepLinkParser
