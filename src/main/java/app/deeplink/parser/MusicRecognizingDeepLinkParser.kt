/*
 * Gives the router a distinct injectable type for "musicrecognizing" links.
 */
package app.deeplink.parser

interface MusicRecognizingDeepLinkParser : DeepLinkParser
