/*
 * Stops a service's foreground state across API levels: the public method checks SDK_INT and
 * either passes the boolean to the older stopForeground overload or maps it to a remove or detach
 * flag.
 */
package fm.awa.common.compat

import android.app.Service
import android.os.Build

object ServiceCompat {

    private fun stopForegroundUnderN(service: Service, removeNotification: Boolean) {
        service.stopForeground(removeNotification)
    }

    /**
     * Android N までは [Service.stopForeground(boolean)] を使い、それ以降では [Service.STOP_FOREGROUND_REMOVE] または [Service.STOP_FOREGROUND_DETACH] が使用されるようにするcompatメソッド
     *
     * @param service stopForeground を呼ぶServiceインスタンス
     * @param removeNotification Serviceに設定されてある通知を削除する場合はtrue、しない場合はfalse
     */
    fun stopForeground(service: Service, removeNotification: Boolean) {
        // API N itself still takes the boolean path, because the check uses <=.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            stopForegroundUnderN(service, removeNotification)
        } else {
            val flags = if (removeNotification) {
                Service.STOP_FOREGROUND_REMOVE
            } else {
                Service.STOP_FOREGROUND_DETACH
            }
            service.stopForeground(flags)
        }
    }

}
