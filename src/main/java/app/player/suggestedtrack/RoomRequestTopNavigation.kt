/*
 * Names each place the request room top screen can navigate to. Every case is a singleton object,
 * and the fragment's exhaustive when maps each one to a single child fragment.
 */
package app.player.suggestedtrack

sealed class RoomRequestTopNavigation {
    object TextFieldEvent : RoomRequestTopNavigation()

    /**
     * お気に入りのプレイリスト
     */
    object FavoritePlaylistEvent : RoomRequestTopNavigation()

    /**
     * お気に入りのアーティスト
     */
    object FavoriteArtistEvent : RoomRequestTopNavigation()

    /**
     * お気に入りのアルバム
     */
    object FavoriteAlbumEvent : RoomRequestTopNavigation()

    /**
     * お気に入りのトラック
     */
    object FavoriteTrackEvent : RoomRequestTopNavigation()

    /**
     * マイプレイリスト
     */
    object MyPlaylistEvent: RoomRequestTopNavigation()

    /**
     * 再生履歴
     */
    object HistoryEvent: RoomRequestTopNavigation()
}
