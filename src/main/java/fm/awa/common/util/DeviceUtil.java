/*
 * Provides static checks on the running device, read from android.os.Build fields, the default
 * Locale and storage state; nothing is cached, so every call reads the current values. The version
 * helpers go through getVersionCode. The vendor checks combine a lowercase manufacturer match with
 * one of those version checks.
 */
package fm.awa.common.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.util.Locale;

@kotlin.Deprecated(message = "Util class is deprecated. See Devices.kt")
public class DeviceUtil {

    private DeviceUtil() {

    }

    /**
     * 現在のAPIバージョンが17以上かを判定する。
     *
     * @return APIバージョンが17以上の場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean canUseTransition() {
        return getVersionCode() > 16;
    }

    /**
     * デバイスの端末名を返す。
     *
     * @return デバイス名
     */
    public static String getDeviceName() {
        // Joined with one space, e.g. manufacturer X and model Y give "X Y".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * 端末のモデル名を返す。
     *
     * @return 端末のモデル名
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * アプリのファイル領域の空き容量を取得する。
     * 外部ストレージがマウントされていない場合は0を返す。
     *
     * @param context コンテキスト
     * @return 空き容量
     */
    public static long getFreeSpace(Context context) {
        long stroage;
        String state = Environment.getExternalStorageState();
        // Either mounted state counts. The value returned is the free space of
        // context.getFilesDir(), and any other state yields 0.
        if ((Environment.MEDIA_MOUNTED.equals(state))
                || (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))) {
            stroage = context.getFilesDir().getFreeSpace();
        } else {
            stroage = 0;
        }

        return stroage;
    }

    /**
     * Android端末のAPIバージョンを返す。
     *
     * @return APIバージョン
     */
    public static int getVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Android端末のバージョン（数字）を返す。
     *
     * @return Androidバージョン
     */
    public static String getVersionNumber() {
        return Build.VERSION.RELEASE;
    }

    /**
     * デバイスの言語が日本語かどうかを判定する。
     *
     * @return JAの場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isJa() {
        // Compares only the language part of the default locale, so ja_JP and plain ja both match.
        return Locale.getDefault().getLanguage().equals("ja");
    }

    /**
     * 現在の端末のAPIVersionが5.xかどうかを判定する。
     *
     * @return LOLIPOPの場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isLollipop() {
        // API 21 and 22 are the two Lollipop releases, 5.0 and 5.1.
        return (getVersionCode() == 22) || (getVersionCode() == 21);
    }

    /**
     * 現在の端末のAPIVersionが6.0かどうかを判定する。
     *
     * @return Marshmallowの場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isMarshmallow() {
        return getVersionCode() == 23;
    }

    /**
     * 現在の端末のAPIVersionがAndroid N未満かどうかを判定する。
     *
     * @return Android Nより下の場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isUnderNougat() {
        // Nougat is API 24, so 23 and below return true.
        return getVersionCode() < 24;
    }

    /**
     * 現在の端末がエミュレータ上であるかどうかを判定する。
     *
     * @return Android端末のエミュレータの場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isEmulator() {
        boolean isEmulator = false;
        String hardware = Build.HARDWARE;
        // Checks hardware first, then product, then fingerprint, reading each later field only
        // when the earlier ones did not match.
        if ("goldfish".equalsIgnoreCase(hardware) ||
                "vbox86p".equalsIgnoreCase(hardware)) {
            isEmulator = true;
        } else {
            String product = Build.PRODUCT;
            // This contains test is case sensitive while the hardware checks ignore case; any
            // product name containing sdk matches.
            if (product.contains("sdk") ||
                    "vbox86p".equalsIgnoreCase(product)) {
                isEmulator = true;
            } else {
                String devicePrint = Build.FINGERPRINT;
                if (devicePrint.contains("generic/sdk/generic") ||
                        devicePrint.contains("generic_x86/sdk_x86/generic_x86") ||
                        devicePrint.contains("generic/google_sdk/generic") ||
                        devicePrint.contains("generic/vbox86p/vbox86p")) {
                    isEmulator = true;
                }
            }
        }
        return isEmulator;
    }

    /**
     * 端末がHUAWEIのAndroid 5.xかどうかを判定する。
     *
     * @return 端末がHUAWEIの Android 5.xの場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isHuaweiLollipop() {
        // The manufacturer is lowercased with the default locale before the substring test, and
        // the result also requires API 21 or 22.
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).contains("huawei") && isLollipop();
    }

    /**
     * 端末がサムスンのAndroid 6.0かどうかを判定する。
     *
     * @return 端末がSamsungの Android 6.0の場合は「true」を、それ以外は「false」を返す。
     */
    public static boolean isSamsungMarshmallow() {
        // Same pattern with samsung, requiring API 23 only.
        return Build.MANUFACTURER.toLowerCase(Locale.getDefault()).contains("samsung") && isMarshmallow();
    }
}
