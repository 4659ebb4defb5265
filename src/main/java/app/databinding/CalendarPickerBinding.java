/*
 * Keeps final references to the views of a date picker layout: two side panels, a calendar, four
 * frames, four arrow images, a radio group with two buttons, a header row and two digit texts. The
 * constructor assigns each field once and tells the base class to watch no data fields, and the
 * class itself updates no view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.utils.CalendarView;
import com.torritra.utils.DigitTextView;

public abstract class CalendarPickerBinding extends ViewDataBinding {

	public final LinearLayout leftPanel;

	public final LinearLayout rightPanel;

	/**
	 * CalendarView here is the app's own type from its utils package, not the platform widget of
	 * the same name.
	 */
	public final CalendarView calendar;

	public final FrameLayout frameOne;

	public final FrameLayout frameTwo;

	public final FrameLayout frameThree;

	public final FrameLayout frameFour;

	public final ImageView arrowLeft;

	public final ImageView arrowRight;

	public final ImageView arrowUp;

	public final ImageView arrowDown;

	public final RadioButton radioFirst;

	public final RadioGroup radioGroup;

	public final RadioButton radioSecond;

	public final RelativeLayout headerRow;

	public final DigitTextView digitFirst;

	public final DigitTextView digitSecond;

	/**
	 * Many parameters share a type, so swapping two of them, such as arrowLeft and arrowRight or
	 * frameOne and frameTwo, still compiles but wires the wrong view. Callers must pass views in
	 * exactly this order.
	 */
	public CalendarPickerBinding(Object _bindingComponent, View _root, LinearLayout leftPanel,
			LinearLayout rightPanel, CalendarView calendar, FrameLayout frameOne, FrameLayout frameTwo,
			FrameLayout frameThree, FrameLayout frameFour, ImageView arrowLeft, ImageView arrowRight,
			ImageView arrowUp, ImageView arrowDown, RadioButton radioFirst, RadioGroup radioGroup,
			RadioButton radioSecond, RelativeLayout headerRow, DigitTextView digitFirst, DigitTextView digitSecond) {
		super(_bindingComponent, _root, 0);
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.calendar = calendar;
		this.frameOne = frameOne;
		this.frameTwo = frameTwo;
		this.frameThree = frameThree;
		this.frameFour = frameFour;
		this.arrowLeft = arrowLeft;
		this.arrowRight = arrowRight;
		this.arrowUp = arrowUp;
		this.arrowDown = arrowDown;
		this.radioFirst = radioFirst;
		this.radioGroup = radioGroup;
		this.radioSecond = radioSecond;
		this.headerRow = headerRow;
		this.digitFirst = digitFirst;
		this.digitSecond = digitSecond;
	}
}
