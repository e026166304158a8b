/*
 * Adapts the storage permission rationale to the library's PermissionRequest. Proceeding
 * re-requests with code 14, cancelling notifies the fragment, and both do nothing once the weakly
 * held fragment is gone.
 */
package app.profile.edit

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

/**
 * ストレージ管理の権限リクエストをラップ(PermissionRequest)する
 * a（Rationale）の時に弱参照で処理を移譲する
 */
internal class StoragePermissionRequest(target: MyProfileEditFragment) : PermissionRequest{
    private val targetFragment = WeakReference(target)
    override fun proceed() {
        targetFragment.get()?.requestPermissions(storagePermissions, 14)
    }

    override fun cancel() {
        targetFragment.get()?.onPermissionRationaleCancelled()
    }
}
