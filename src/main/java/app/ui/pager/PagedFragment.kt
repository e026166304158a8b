/*
 * A marker interface with no members; WeakFragmentPagerAdapter keeps references only to fragments
 * that implement it.
 */
package app.ui.pager

interface PagedFragment
