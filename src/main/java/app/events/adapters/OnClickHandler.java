/*
 * Dispatches a click to one of three behaviours chosen by type, casting target to what that
 * behaviour needs. Type 0 passes the clicked item of a LoggedInEventAdapter to its onItemClick
 * callback, and type 1 opens the add-product screen for a ProductAndServiceAdapter. Any other
 * value hands position to a Function1 removal callback. The fields are final, so each row needs
 * its own instance carrying its own position.
 */
package app.events.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.exhibitor.adapters.ProductAndServiceAdapter;

import com.torritra.common.AppFragmentState;
import com.torritra.common.FragmentNavigator;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;

import app.profile2.PersonalInfoFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * Always selects the product branch (type 1).
     */
    public OnClickHandler(int position, ProductAndServiceAdapter productAndServiceAdapter) {
        this.type = 1;
        this.position = position;
        this.target = productAndServiceAdapter;
    }

    /**
     * Type and target must agree: a target of the wrong class makes onClick throw
     * ClassCastException when it casts.
     */
    public OnClickHandler(final int position, final int type, final Object o) {
        this.type = type;
        this.target = o;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Java tries the case labels before default whatever their order, so default runs only for
        // types other than 0 and 1.
        switch (this.type) {
            default: {
                // Casting a null target succeeds, but the check below then throws before the
                // callback is invoked with the boxed position.
                final Function1 onRemove = (Function1) this.target;
                final int removePosition = this.position;
                final int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onRemove, "$onRemove");
                onRemove.invoke(removePosition);
                break;
            }
            case 1: {
                final int productPosition = this.position;
                final ProductAndServiceAdapter productAdapter = (ProductAndServiceAdapter) this.target;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                final Bundle bundle = new Bundle();
                bundle.putBoolean("EC_IMAGE_ADD", false);
                bundle.putInt("EC_PRODUCT_POSITION", productPosition);
                // The adapter's whole list goes into the bundle, together with the chosen index,
                // rather than the single item.
                bundle.putSerializable("EC_PRODUCT_ITEM", productAdapter.productAndServiceList);
                final Context context = productAdapter.context;
                // Navigation happens only for these two activity types, and for the first only
                // when its navigator is set; any other context leaves the click without effect.
                if (context instanceof WeldeTecActivity) {
                    final FragmentNavigator navigator = ((WeldeTecActivity) context).navigator;
                    if (navigator != null) {
                        navigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true);
                        break;
                    }
                    break;
                } else if (context instanceof ProfileSectionsActivity) {
                    ((ProfileSectionsActivity) context).fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true);
                    break;
                }
                break;
            }
            case 0: {
                final LoggedInEventAdapter eventAdapter = (LoggedInEventAdapter) this.target;
                final int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                ((Function1) eventAdapter.onItemClick).invoke(eventAdapter.items.get(itemPosition));
                break;
            }
        }
    }
}
