/*
 * Abstracts shuffling a list and drawing random ints and floats.
 */
package app

interface RandomSource {

    fun <E> shuffle(source: List<E>): List<E>

    fun nextInt(bound: Int): Int

    fun nextFloat(): Float
}
