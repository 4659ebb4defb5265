/*
 * Abstract binding that exposes two check boxes of different types, a recycler list and two body
 * labels as final fields. Each reference is fixed at construction, and the superclass gets a local
 * field count of 0. The binding therefore watches no observables, and the views change only
 * through code that uses these references.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class CheckboxRowBinding extends ViewDataBinding {
  public final HDSCustomCheckBox checkBox;

  public final AppCompatCheckBox compatCheckBox;

  public final RecyclerView itemList;

  public final HDSBodyTextView labelOne;

  public final HDSBodyTextView labelTwo;

  public CheckboxRowBinding(Object bindingComponent, View root,
      HDSCustomCheckBox checkBox, AppCompatCheckBox compatCheckBox, RecyclerView itemList,
      HDSBodyTextView labelOne, HDSBodyTextView labelTwo) {
    super(bindingComponent, root, 0);
    this.checkBox = checkBox;
    this.compatCheckBox = compatCheckBox;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
