/*
 * Gives the router a distinct injectable type for "common_list" links.
 */
package app.deeplink.parser

interface CommonListDeepLinkParser : DeepLinkParser
