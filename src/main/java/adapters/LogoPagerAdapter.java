/*
 * Feeds a ViewPager with one page per event data item, each page showing that item's logo loaded
 * from the CDN. Pages are inflated from a layout whose root is treated as a LinearLayout. The page
 * view is added to the container when it is instantiated and removed when it is destroyed. That
 * same view serves as the page key checked in isViewFromObject.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torritra.di.Store;
import com.torritra.geckocon24.R;
import com.torritra.models.statecall.EventDataItem;

import java.util.List;

import config.EventConfig;
import images.GlideRequests;

public final class LogoPagerAdapter extends PagerAdapter {
    public List<EventDataItem> items;
    public LayoutInflater inflater;

    public LogoPagerAdapter(Activity activity, List<EventDataItem> list) {
        this.items = list;
        // The inflater is taken from the activity, so inflated pages use the activity's theme.
        this.inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    // Removes the page view from the container.
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((LinearLayout) obj);
    }

    // Number of logo pages.
    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        String imgFileName;
        View pageView = this.inflater.inflate(R.layout.single_layout_logo_viewpager, viewGroup, false);
        // A null item still gets an inflated page returned, but that page is not added to the
        // container and loads nothing.
        if (this.items.get(position) != null) {
            ImageView imageView = (ImageView) pageView.findViewById(R.id.imgLogo);
            // A null and an empty file name both become an empty name, so the URL ends at the size
            // segment.
            if (this.items.get(position).getImgFileName() == null || this.items.get(position).getImgFileName().equals("")) {
                imgFileName = "";
            } else {
                imgFileName = this.items.get(position).getImgFileName();
            }
            // The URL pieces are the CDN base, logo/, the event id, /300/ and the file name.
            String logoUrl = p_2.n(new StringBuilder().append(Store.cdnUrl).append("logo/"), EventConfig.getEventId(), "/300/", imgFileName);
            Context context = imageView.getContext();
            // Glide loads only when both a context and a URL exist, and caches both original and
            // transformed data on disk.
            if (context != null && logoUrl != null) {
                ((RequestBuilder) GlideRequests.load(context, context, logoUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
            TextView textView = (TextView) pageView.findViewById(R.id.txtTitle);
            // The title view is hidden, so pages show only the logo.
            textView.setVisibility(View.GONE);
            // A no-op listener makes the image clickable, so taps stop at the image.
            imageView.setOnClickListener(new LogoClickListener());
            viewGroup.addView(pageView);
        }
        return pageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Relies on instantiateItem returning the page root; the cast throws if that root is not a
        // LinearLayout.
        return view == ((LinearLayout) obj);
    }

    // Taps on a logo are ignored.
    public static final class LogoClickListener implements View.OnClickListener {
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {}
    }
}
