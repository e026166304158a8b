/*
 * Backs RandomSource with one java.util.Random, but shuffle uses Kotlin's shuffled, which returns
 * a new list and leaves the input unchanged.
 */
package app

import java.util.Random

class SystemRandom : RandomSource {

    private val random = Random()

    override fun <E> shuffle(source: List<E>): List<E> {
        return source.shuffled()
    }

    override fun nextInt(bound: Int): Int {
        return random.nextInt(bound)
    }

    override fun nextFloat(): Float {
        return random.nextFloat()
    }
}
