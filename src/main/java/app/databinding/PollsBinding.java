package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * Base of PollDetailBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class PollsBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomCheckBox chbMultiAnswer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox chbOtherOption;

  @NonNull
  public final RecyclerView rvPollParticipants;

  @NonNull
  public final HDSBodyTextView tvPollEndDate;

  @NonNull
  public final HDSBodyTextView tvPollEndTime;

  public PollsBinding(Object _bindingComponent, View _root, HDSCustomCheckBox chbMultiAnswer, androidx.appcompat.widget.AppCompatCheckBox chbOtherOption, RecyclerView rvPollParticipants, HDSBodyTextView tvPollEndDate, HDSBodyTextView tvPollEndTime) {
    super(_bindingComponent, _root, 0);
    this.chbMultiAnswer = chbMultiAnswer;
    this.chbOtherOption = chbOtherOption;
    this.rvPollParticipants = rvPollParticipants;
    this.tvPollEndDate = tvPollEndDate;
    this.tvPollEndTime = tvPollEndTime;
  }
}
