package fm.awa.data.exception

/**
 * ユーザーがログインしていないことを示す例外。
 */
class UserNotLoggedInException : IllegalStateException()
