package app.deeplink.parser

/**
 * マイプレイリスト詳細のディープリンクを引き受けるパーサー
 */
interface MyPlaylistDetailParser : DeepLinkParser
