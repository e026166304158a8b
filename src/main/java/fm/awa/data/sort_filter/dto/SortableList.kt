/*
 * An ArrayList that returns a name-sorted copy of its elements. sortByName wraps each element in a
 * SortableRule whose sort key comes from the element's name, sorts the rules, and unwraps them
 * into a new list, so the list itself is left unchanged.
 */
package fm.awa.data.sort_filter.dto

import app.sort.setting.SortKeyHelper
import app.sort.setting.SortSection

class SortableList<T> : ArrayList<T> {

    constructor()
    /**
     * A null list yields an empty list.
     */
    constructor(list: List<T>?) {
        list?.let { addAll(it) }
    }

    class SortableRule<T>(val source: T, name: String, ignoreArticle: Boolean) : Comparable<SortableRule<*>> {

        private val sortKey = SortKeyHelper.sortKey(name, ignoreArticle)
        private val initialString = SortKeyHelper.firstCharOrSpace(sortKey)
        /**
         * Only an initial in the ALPHABET or KANA section counts here.
         */
        private val isAlphabetOrKana = SortKeyHelper.getIndexCategory(initialString).let {
            it == SortSection.ALPHABET || it == SortSection.KANA
        }

        // Alphabet/kana entries come first, blank keys last, the rest by sort key
        override fun compareTo(other: SortableRule<*>): Int {
            return when {
                !isAlphabetOrKana && other.isAlphabetOrKana -> 1
                isAlphabetOrKana && !other.isAlphabetOrKana -> -1
                sortKey.isBlank() && !other.sortKey.isBlank() -> 1
                !sortKey.isBlank() && other.sortKey.isBlank() -> -1
                else -> sortKey.compareTo(other.sortKey)
            }
        }
    }

    /**
     * Defaults to keeping articles in the sort key.
     */
    fun sortByName(block: T.() -> String): List<T> = sortByName(block, false)
    fun sortByName(block: T.() -> String, ignoreArticle: Boolean):List<T> {
        // sortedWith is stable, so elements with equal keys keep their original relative order.
        return sortableRules(block, ignoreArticle)
                .sortedWith(Comparator { p1, p2 -> p1.compareTo(p2) })
                .toList()
    }

    /**
     * This private member extension is chosen over the standard toList; it maps sorted rules back
     * to their source elements.
     */
    private fun List<SortableRule<T>>.toList(): List<T> {
        val result = ArrayList<T>(size)
        forEach {
            result.add(it.source)
        }
        return result
    }

    /**
     * Calls block once per element, so names are not recomputed during comparisons.
     */
    private fun sortableRules(block: T.() -> String, ignoreArticle: Boolean): List<SortableRule<T>> {
        val result = ArrayList<SortableRule<T>>(size)
        (0 until size).forEach {
            result.add(SortableRule(this[it], this[it].block(), ignoreArticle))
        }
        return result
    }
}
