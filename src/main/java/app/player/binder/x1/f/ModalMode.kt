/*
 * Three states a modal can be in: loading, standard or free.
 */
package app.player.binder.x1.f

enum class ModalMode {
    IS_LOADING,
    FOR_STANDARD,
    FOR_FREE,
}
