package app.deeplink.parser

internal interface LanmerixChartParser : DeepLinkParser
