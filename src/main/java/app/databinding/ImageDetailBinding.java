/*
 * Keeps typed references to the views of an image detail screen: a zoomable image, a nested
 * image-and-text binding, a WebView, a progress bar, title and themed texts, a button, two images
 * and several containers. The abstract class only stores what a subclass passes to its constructor
 * and reserves one watched-field slot, leaving every binding method to that subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.ZoomImageView;

public abstract class ImageDetailBinding extends ViewDataBinding {

    public final ZoomImageView zoomImage;

    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    public final AbstractImageTextBinding detailImageHolder;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    /**
     * One plain button and one title text, stored as given with no listener or text set here.
     */
    public final Button actionButton;

    public final TextView titleText;

    /**
     * Two plain image views, separate from zoomImage above.
     */
    public final ImageView imageView1;

    public final ImageView imageView2;

    /**
     * The progress bar is stored only; nothing here shows or hides it.
     */
    public final ProgressBar progressBar;

    public final LinearLayoutCompat compactLayout;

    /**
     * A themed relative layout paired with a themed text further down, alongside the plain
     * RelativeLayout fields.
     */
    public final CustomThemeRelativeLayout themeLayout;

    public final RelativeLayout relativeLayout3;

    public final CustomThemeTextView themeText;

    public final View dividerView;

    /**
     * The WebView is stored as passed; no settings or content are applied in this class.
     */
    public final WebView webView;

    public ImageDetailBinding(Object _bindingComponent, android.view.View _root, ZoomImageView zoomImage,
            AbstractImageTextBinding detailImageHolder, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            Button actionButton, TextView titleText, ImageView imageView1, ImageView imageView2,
            ProgressBar progressBar, LinearLayoutCompat compactLayout, CustomThemeRelativeLayout themeLayout,
            RelativeLayout relativeLayout3, CustomThemeTextView themeText, View dividerView,
            WebView webView) {
        // Same one-slot count as CarouselBinding, which also holds a nested binding; the count
        // fixes how many observed-field slots the base class keeps.
        super(_bindingComponent, _root, 1);
        // Fields are final and copied once, in parameter order; a null argument is stored as is.
        this.zoomImage = zoomImage;
        this.detailImageHolder = detailImageHolder;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.compactLayout = compactLayout;
        this.themeLayout = themeLayout;
        this.relativeLayout3 = relativeLayout3;
        this.themeText = themeText;
        this.dividerView = dividerView;
        this.webView = webView;
    }
}
