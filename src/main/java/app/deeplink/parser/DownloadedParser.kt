package app.deeplink.parser

/**
 * ダウンロード済みコンテンツのディープリンクを引き受けるパーサー
 */
interface DownloadedParser  : DeepLinkParser
