/*
 * Gives direct, final references to a layout's barcode scanner view and its title text view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.BarcodeView;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;

/**
 * Adds no variables; construction only forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
public abstract class BarcodeScannerBinding extends ViewDataBinding {
  public final BarcodeView barcodeView;

  public final CustomFontTextView titleView;

  public BarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, CustomFontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.titleView = titleView;
  }
}
