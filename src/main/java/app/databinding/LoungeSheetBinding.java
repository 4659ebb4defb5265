/*
 * Holds the views of a bottom sheet: a table-name heading, a participants list, captions for the
 * joined text and the free spots, a close image button and a join button. The subclass constructor
 * hands each view over once, and the final fields give callers direct access for filling the list
 * and the texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Base binding for the lounge join sheet: the table's name, its participants and free spots, and the join button.
 */
public abstract class LoungeSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HDSCaptionTextView txtAvailableSpots;

  /**
   * txtAvailableSpots and tvJoinedText share a type, so swapping their constructor arguments
   * compiles but puts each text in the other's place.
   */
  @NonNull
  public final HDSCaptionTextView tvJoinedText;

  @NonNull
  public final HDSCustomThemeButton btnJoin;

  @NonNull
  public final HDSHeadingTextView tvTableName;

  public LoungeSheetBinding(Object _bindingComponent, View _root, ImageButton btnClose, RecyclerView recyclerView, HDSCaptionTextView txtAvailableSpots, HDSCaptionTextView tvJoinedText, HDSCustomThemeButton btnJoin, HDSHeadingTextView tvTableName) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.txtAvailableSpots = txtAvailableSpots;
    this.tvJoinedText = tvJoinedText;
    this.btnJoin = btnJoin;
    this.tvTableName = tvTableName;
  }
}
