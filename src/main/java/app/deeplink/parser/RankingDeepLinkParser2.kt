/*
 * Gives the router a distinct injectable type for "ranking" links.
 */
package app.deeplink.parser

interface RankingDeepLinkParser2 : DeepLinkParser
