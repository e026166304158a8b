/*
 * Three stateless screen states that the room detail fragment maps onto its view.
 */
package app.room.child

sealed class RoomDetailScreenEvent {
    object ShowLoading : RoomDetailScreenEvent()
    object ShowError : RoomDetailScreenEvent()
    object ShowEmpty : RoomDetailScreenEvent()
}
