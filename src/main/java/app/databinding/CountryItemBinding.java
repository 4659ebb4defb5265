/*
 * Abstract binding for a country list row that exposes the flag image, the row layout and the
 * country name view to callers. The static inflate method builds it from item_country_layout
 * through the data-binding library and casts the result, so the binding registered for that layout
 * must be a CountryItemBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CountryItemBinding extends ViewDataBinding {

  public final CustomThemeImageView flagImage;
  public final RelativeLayout itemLayout;
  public final CustomThemeTextView countryName;

  public CountryItemBinding(Object bindingComponent, View root,
      CustomThemeImageView flagImage, RelativeLayout itemLayout, CustomThemeTextView countryName) { 


    // Zero observable local fields, so nothing in this row is re-bound automatically.
    super(bindingComponent, root, 0); 
                this.flagImage = flagImage;
                this.itemLayout = itemLayout;
                this.countryName = countryName;
  }

  public static CountryItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent set to false, the returned root is not attached to
    // anything and the caller must add it to a container; the last null selects the default
    // binding component.
    return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_country_layout, 
                                                          null, false, null);
  }

}
