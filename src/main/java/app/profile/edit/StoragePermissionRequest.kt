package app.profile.edit

import java.lang.ref.WeakReference
import o.a.b_2

/**
 * ストレージ管理の権限リクエストをラップ(PermissionRequest)する
 * a（Rationale）の時に弱参照で処理を移譲する
 */
internal class StoragePermissionRequest(target: MyProfileEditFragment) : b_2{
    private val targetFragment = WeakReference(target)
    override fun a() {
        // Code 14 must match the storage branch of onRequestPermissionsResult.
        targetFragment.get()?.requestPermissions(storagePermissions, 14)
    }

    override fun cancel() {
        targetFragment.get()?.onPermissionRationaleCancelled()
    }
}
