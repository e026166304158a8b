/*
 * Adapts a camera permission request to the library's GrantableRequest and forwards each call to
 * the fragment through a weak reference, so calls after the fragment is collected do nothing.
 */
package app.profile.edit

import android.net.Uri
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

/**
 * カメラ起動の権限リクエストをラップ(PermissionRequest)する
 * a()（Rationale）や b() （GrantedCallBack）の時に弱参照で処理を移譲する
 */
internal class CameraPermissionRequest(target: MyProfileEditFragment, private val destinationUri: Uri) : GrantableRequest {

    private val targetFragment = WeakReference(target)
    override fun proceed() {
        // Code 13 sends the result to the camera branch of onRequestPermissionsResult.
        targetFragment.get()?.requestPermissions(cameraPermissions, 13)
    }

    override fun grant() {
        targetFragment.get()?.startCameraCapture(destinationUri)
    }

    override fun cancel() {
        targetFragment.get()?.onPermissionRationaleDismissed()
    }

}
