/*
 * Deletes a work directory, named by a string resource, under the external storage root as a
 * migration step. invoke wraps the deletion in a Completable, so nothing touches disk until it is
 * subscribed, and then the deletion runs on the IO scheduler.
 */
package app.migration.step

import android.Manifest
import android.content.Context
import android.os.Environment
import androidx.core.content.PermissionChecker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class WorkDirCleaner(private val context: Context) : MigrationStep6To7 {

    override fun invoke(): Completable {
        return Completable
                .fromAction { deleteWorkDir() }
                .subscribeOn(Schedulers.io())
    }

    // Only when storage permission is already granted: removes the old work directory from public storage.
    private fun deleteWorkDir() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            try {
                val workDir = File(Environment.getExternalStorageDirectory(), context.getString(app.resources.R.string.work_directory_name))
                if (workDir.exists()) {
                    // The Boolean result is ignored, so a partial delete still lets the step
                    // complete.
                    workDir.deleteRecursively()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
