/*
 * Holds seven views of a note-entry layout as public final fields for subclasses and callers to
 * read: three buttons, a text area, a divider, a body text and a caption. The constructor stores
 * each view the caller has already found and does not change it, and nothing here binds data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/**
 * Base binding for the take-note sheet: the note text area, its session title and info line, and the buttons.
 */
public abstract class NoteFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton btnBack;

  @NonNull
  public final HDSCustomThemeButton btnCancel;

  @NonNull
  public final HDSCustomThemeButton btnSave;

  @NonNull
  public final HDSTextAreaTextField etNote;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final HDSBodyTextView tvNoteText;

  @NonNull
  public final HDSCaptionTextView tvInfoMessage;

  /**
   * btnBack, btnCancel and btnSave share one type, so the compiler cannot catch a caller that
   * swaps them, and the wrong button would then get the wrong role.
   */
  public NoteFormBaseBinding(Object _bindingComponent, View _root, HDSCustomThemeButton btnBack, HDSCustomThemeButton btnCancel, HDSCustomThemeButton btnSave, HDSTextAreaTextField etNote, View viewDivider, HDSBodyTextView tvNoteText, HDSCaptionTextView tvInfoMessage) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.viewDivider = viewDivider;
    this.tvNoteText = tvNoteText;
    this.tvInfoMessage = tvInfoMessage;
  }
}
