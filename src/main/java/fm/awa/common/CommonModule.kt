/*
 * Builds shared objects for the app: a Moshi with Kotlin reflection adapters, a Filer rooted at a
 * work directory named by a string resource, and an ApplicationCoroutineScope.
 */
package fm.awa.common

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import fm.awa.common.coroutine.ApplicationCoroutineScope
import fm.awa.common.util.Filer

class CommonModule {

    /**
     * Each call builds a new Moshi instance, so callers that want one instance must keep it.
     */
    fun provideMoshi(): Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    fun provideFiler(context: Context): Filer {
        val workDirectoryName = context.getString(R.string.work_directory_name)
        return Filer(context, workDirectoryName)
    }

    fun provideApplicationCoroutineScope(): ApplicationCoroutineScope = ApplicationCoroutineScope()
}
