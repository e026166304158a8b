/*
 * Single-shot actions the view model sends to the user list screen.
 */
package app.player.binder.y.a

/**
 * ユーザー リスト画面アクション.
 */
internal sealed class FavoritedUsersAction {
    object LoadingCompleted : FavoritedUsersAction()
}
