/*
 * Base binding that exposes a list, an image, a framed image and a participant-add row, stored
 * once in the constructor for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class RecyclerImageBinding extends ViewDataBinding {
	@NonNull public final RecyclerView recyclerView;
	@NonNull public final ImageView imageView;
	@NonNull public final CustomThemeFrameLayout frameImage;
	@NonNull public final LinearLayout linParticipantAdd;
	public RecyclerImageBinding(Object obj, View view, RecyclerView recyclerView, ImageView imageView, CustomThemeFrameLayout frameLayout, LinearLayout linearLayout) {
		// The 0 means no local fields are observed.
		super(obj, view, 0);
		this.recyclerView = recyclerView;
		this.imageView = imageView;
		this.frameImage = frameLayout;
		this.linParticipantAdd = linearLayout;
	}
}
