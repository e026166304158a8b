/*
 * Declares a DeepLinkParser subtype with no members of its own.
 */
package app.deeplink.parser

interface SubscriptionModalDeepLinkParser : DeepLinkParser
