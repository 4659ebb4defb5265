/*
 * Collects the views of a menu layout into public final fields that subclasses fill once through
 * the constructor: header, icon, titles, overlay, divider, six linear sections and nine item rows.
 * It has no binding logic of its own, and the base class is told there are no observable fields to
 * track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMenuBinding extends ViewDataBinding {
    public final LinearLayout header;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View overlay;
    public final LinearLayout topSection;
    public final LinearLayout bottomSection;
    public final LinearLayout menuSection;
    public final LinearLayout userSection;
    public final RelativeLayout menuItemOne;
    public final RelativeLayout menuItemTwo;
    public final RelativeLayout menuItemThree;
    public final RelativeLayout menuItemFour;
    public final RelativeLayout menuItemFive;
    public final RelativeLayout menuItemSix;
    public final RelativeLayout menuItemSeven;
    public final RelativeLayout menuItemEight;
    public final RelativeLayout menuItemNine;
    public final LinearLayout footerSection;
    public final View divider;

    /**
     * Views are matched to fields purely by position. The divider comes first and the title and
     * subtitle come last, while the nine RelativeLayout items and the six LinearLayout sections
     * share types, so a swapped argument still compiles but wires the wrong view to a field.
     */
    public BaseMenuBinding(Object bindingComponent, View root, View divider, LinearLayout header, View overlay,
            ImageView icon, LinearLayout topSection, LinearLayout bottomSection, LinearLayout menuSection,
            LinearLayout userSection, RelativeLayout menuItemOne, RelativeLayout menuItemTwo,
            RelativeLayout menuItemThree, RelativeLayout menuItemFour, RelativeLayout menuItemFive,
            RelativeLayout menuItemSix, RelativeLayout menuItemSeven, RelativeLayout menuItemEight,
            RelativeLayout menuItemNine, LinearLayout footerSection, TextView titleText,
            TextView subtitleText) {
        // Zero local fields means no observable objects are registered, so nothing here triggers a
        // rebind on a data change.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.header = header;
        this.overlay = overlay;
        this.icon = icon;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
        this.menuSection = menuSection;
        this.userSection = userSection;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.menuItemSix = menuItemSix;
        this.menuItemSeven = menuItemSeven;
        this.menuItemEight = menuItemEight;
        this.menuItemNine = menuItemNine;
        this.footerSection = footerSection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
