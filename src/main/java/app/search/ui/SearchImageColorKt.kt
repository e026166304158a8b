package app.search.ui

import fm.awa.data.search.dto.SearchImage

/** Prefers the vibrant color and falls back to the dominant one when it is missing or blank. */
fun SearchImage.pickImageColor(): String? = vibrantColor?.takeIf { it.isNotBlank() } ?: dominantColor
