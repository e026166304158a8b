/*
 * Contract for acting on a chosen restriction dialog navigation.
 */
package f.a.g.p.restriction

interface RestrictionNavigationHandler {
    fun handle(event: RestrictionDialogNavigation)
}
