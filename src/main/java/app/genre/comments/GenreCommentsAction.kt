/*
 * Actions that the genre comments fragment receives from its view model and applies to its view.
 */
package app.genre.comments

sealed class GenreCommentsAction {
    object Clear : GenreCommentsAction()
}
