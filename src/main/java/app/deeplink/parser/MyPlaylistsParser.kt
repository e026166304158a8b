package app.deeplink.parser

/**
 * マイプレイリスト一覧のディープリンクを引き受けるパーサー
 */
interface MyPlaylistsParser : DeepLinkParser
