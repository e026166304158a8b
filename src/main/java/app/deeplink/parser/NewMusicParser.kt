package app.deeplink.parser

/**
 * newmusic のディープリンクを引き受けるパーサー
 */
interface NewMusicParser : DeepLinkParser
