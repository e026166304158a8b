/*
 * Abstract data-binding holder for a layout with a QR settings view and a title toolbar. The
 * constructor passes the binding component, the root and the observed-field count to
 * ViewDataBinding, then keeps both view references. setQrState is left to a subclass, so
 * getQrState returns only what that subclass has stored in qrState, and null until then.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceAuthQrBinding extends ViewDataBinding {

    // views
    public final fm.awa.liverpool.ui.setting.device_auth.qr.PortSettingDeviceAuthQrView qrView;
    public final fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar;
    // variables
    protected app.settings.deviceauth.qr.SettingDeviceAuthQrViewModel qrState;

    public DeviceAuthQrBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , fm.awa.liverpool.ui.setting.device_auth.qr.PortSettingDeviceAuthQrView qrView
        , fm.awa.liverpool.ui.toolbar.title.TitleToolbarView titleToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrView = qrView;
        this.titleToolbar = titleToolbar;
    }

    public abstract void setQrState(app.settings.deviceauth.qr.SettingDeviceAuthQrViewModel qrState);

    public app.settings.deviceauth.qr.SettingDeviceAuthQrViewModel getQrState() {
        return qrState;
    }
}
