/*
 * Declares two launch steps, START and LOGIN, with no attached data.
 */
package f.a.g.p.launch

enum class LaunchStep {
    START,
    LOGIN
}
