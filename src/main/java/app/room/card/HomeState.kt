/*
 * Home state hierarchy with one stateless singleton variant, DefaultHomeState.
 */
package app.room.card

sealed class HomeState {
    object DefaultHomeState : HomeState()
}
