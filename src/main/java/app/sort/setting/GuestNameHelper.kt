package app.sort.setting

private const val GUEST_NAME = "GUEST"

// null または空文字の場合は GUEST_NAME を返す
internal fun orGuest(name: String?): String {
    // An empty name also becomes GUEST. A blank name such as " " is kept.
    return name?.takeIf { it.isNotEmpty() } ?: GUEST_NAME
}
