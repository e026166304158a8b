/*
 * Names the two device kinds that update checks branch on.
 */
package f.a.g.k.maintenance.platform

enum class Platform {
    MOBILE,
    TV
}
