package app.deeplink.parser

/**
 * ダウンロード待ちのディープリンクを引き受けるパーサー
 */
interface PendingDownloadParser : DeepLinkParser
