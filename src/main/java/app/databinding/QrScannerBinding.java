/*
 * Abstract binding that exposes a barcode scanner view, its surrounding relative layout and a
 * content linear layout from one scanner screen layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class QrScannerBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final DecoratedBarcodeView barcodeView;

  public final CustomThemeRelativeLayout scannerContainer;

  public QrScannerBinding(Object _bindingComponent, View _root,
      CustomThemeRelativeLayout scannerContainer, LinearLayout contentLayout,
      DecoratedBarcodeView barcodeView) {
    // Zero observed fields; arguments are assigned by name, so their order differs from the field
    // declarations without any effect.
    super(_bindingComponent, _root, 0);
    this.scannerContainer = scannerContainer;
    this.contentLayout = contentLayout;
    this.barcodeView = barcodeView;
  }
}
