/*
 * Marker type for new-arrivals deep links; it adds nothing to DeepLinkParser.
 */
package app.deeplink.parser

interface NewArrivalsParser : DeepLinkParser
