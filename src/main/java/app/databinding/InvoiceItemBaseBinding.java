/*
 * Holds the views of an invoice row, with its number, detail text and action icon inside a content
 * layout, next to an empty layout with a nested emptyScreen binding. The subclass constructor
 * supplies every reference once. Nothing here sets visibility, so switching between the row and
 * the empty state is left to the code that holds this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Base binding for the tickets and invoices screen: an invoice row, or the empty screen.
 */
public abstract class InvoiceItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final AbstractImageTextBinding emptyScreen;

  /**
   * This image view serves as a button and takes a click listener like any view.
   */
  @NonNull
  public final CustomThemeImageView actionButton;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final CustomThemeRelativeLayout contentLayout;

  @NonNull
  public final HDSBodyTextView invoiceNumber;

  @NonNull
  public final HDSCaptionTextView invoiceDetail;

  public InvoiceItemBaseBinding(Object _bindingComponent, View _root, AbstractImageTextBinding emptyScreen, CustomThemeImageView actionButton, RelativeLayout emptyLayout, CustomThemeRelativeLayout contentLayout, HDSBodyTextView invoiceNumber, HDSCaptionTextView invoiceDetail) {
    super(_bindingComponent, _root, 0);
    this.emptyScreen = emptyScreen;
    this.actionButton = actionButton;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.invoiceNumber = invoiceNumber;
    this.invoiceDetail = invoiceDetail;
  }
}
