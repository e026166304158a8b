/*
 * Factory for formatted string resources that copies the vararg arguments into a list.
 */
package fm.awa.liverpool.util

interface FormatStringResource : StringResource {

    companion object Factory {

        fun create(resId: Int, vararg args: StringResource): StringResource {
            return FormatStringResourceImpl(
                resId = resId,
                args = args.toList()
            )
        }
    }
}
