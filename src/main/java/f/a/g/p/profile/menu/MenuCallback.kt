/*
 * Click callbacks for the profile menu's share and close entries.
 */
package f.a.g.p.profile.menu

interface MenuCallback {

  fun onShare()

  fun onClose()
}
