package fm.awa.common

import android.content.Context
import d.m.a.t
import d.m.a.z.a.b_2
import fm.awa.common.util.Filer

class CommonModule {

    /**
     * Builds a new instance each time it is called.
     */
    internal fun provideMoshi(): t = t.a()
            .a(b_2())
            .c()

    internal fun provideFiler(context: Context): Filer {
        // The directory name comes from a string resource, so it can differ by resource
        // configuration.
        val workDirectoryName = context.getString(R.string.work_directory_name)
        return Filer(context, workDirectoryName)
    }
}
