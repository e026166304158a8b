/*
 * Contract for obtaining a Timber Tree, called with function syntax.
 */
package app.lordero

import timber.log.Timber.Tree

interface LordeRoSource {
    operator fun invoke(): Tree
}
