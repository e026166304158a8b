package app.deeplink.parser

/**
 * ホーム画面のディープリンクを引き受けるクラス
 */
interface HomeParser : DeepLinkParser
