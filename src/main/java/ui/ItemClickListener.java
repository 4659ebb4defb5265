/*
 * Serves two unrelated click handlers, picked by branch, with the other constructor arguments
 * carrying whatever that handler needs as untyped objects. Branch 0 opens
 * ViewAllNavigationActivity from a ReceptionFragment with a title, a category list and two section
 * ids. Any other branch shows two captions and one layout, hides a second layout and blanks a
 * profile field's value.
 */
package ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.ViewAllNavigationActivity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class ItemClickListener implements View.OnClickListener {
   /**
    * 0 selects the ReceptionFragment handler and every other value selects the default one, so the
    * caller must pass fields of the types that handler casts to.
    */
   public final int branch;
   public final Object owner;
   public final Object label;
   public final Object list;
   public final Serializable extra;
   public final Object item;

   public ItemClickListener(Object owner, Object label, Object list, Serializable extra, Object item, int branch) {
      super();
      this.branch = branch;
      this.owner = owner;
      this.label = label;
      this.list = list;
      this.extra = extra;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      switch(this.branch) {
         case 0: {
            // Here owner must be a ReceptionFragment, label a String, list an ArrayList, and extra
            // and item Integers, or the casts throw.
            ReceptionFragment fragment = (ReceptionFragment)this.owner;
            Intent intent = new Intent(fragment.componentContext, ViewAllNavigationActivity.class);
            intent.putExtra("camefrom", ReceptionFragment.class.getSimpleName());
            intent.putExtra("TITLE", (String)this.label);
            intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
            intent.putStringArrayListExtra("CategoryList", ((ArrayList)this.list));
            intent.putExtra("EVENT_SUB_SECTION_ID", ((Integer)this.extra));
            intent.putExtra("EVENT_SECTION_ID", ((Integer)this.item));
            fragment.startActivity(intent);
            return;
         }

         default: {
            // owner and extra are Kotlin ObjectRef holders read at click time, so their elements
            // may still be null and later reassignments are seen.
            LinearLayout linearLayout = (LinearLayout)((Ref.ObjectRef)this.owner).element;
            if(linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            ((HDSCaptionTextView)this.label).setVisibility(View.VISIBLE);
            ((HDSCaptionTextView)this.list).setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = (LinearLayout)((Ref.ObjectRef)this.extra).element;
            if(linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
            if(this.item != null) {
                ((UserProfileFieldsItem)this.item).setFieldValue("");
            }
            return;
         }
      }
   }
}
