/*
 * Lets a page reload its data on demand; the profile pager adapter calls refresh on each page it
 * has stored.
 */
package app.user.profile3

interface Refreshable {
    fun refresh()
}
