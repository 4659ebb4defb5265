/*
 * Abstract base that holds a RecyclerView, two body texts and a heading text. Each is set once in
 * the constructor; subclasses supply the views and do the binding.
 */
package app.databinding;

public abstract class RecyclerHeadingBinding extends androidx.databinding.ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public RecyclerHeadingBinding(java.lang.Object _bindingComponent, android.view.View _root,
			androidx.recyclerview.widget.RecyclerView list, com.torritra.hdscomponents.textview
			.HDSBodyTextView titleText, com.torritra.hdscomponents.textview.HDSBodyTextView subtitleText,
			com.torritra.hdscomponents.textview.HDSHeadingTextView headingText) {
		// The 0 is the number of observable local fields, so this base tracks none.
		super(_bindingComponent, _root, 0);
		this.list = list;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.headingText = headingText;
	}

	/**
	 * These fields are public and final, so callers read the views directly. Each is exactly what
	 * the subclass passed, including null.
	 */
	public final androidx.recyclerview.widget.RecyclerView list;
	public final com.torritra.hdscomponents.textview.HDSBodyTextView titleText;
	public final com.torritra.hdscomponents.textview.HDSBodyTextView subtitleText;
	public final com.torritra.hdscomponents.textview.HDSHeadingTextView headingText;
}
