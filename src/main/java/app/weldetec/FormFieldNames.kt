/*
 * Read-only extension names that map the booth screens' field names onto the generated bindings'
 * field ids; each getter returns the bound view.
 */
package app.weldetec

import app.databinding.SuffixTextFormBinding
import app.databinding.TextAreaFormBinding

/** The booth forms' fields under the names the booth screens read them by. */
val TextAreaFormBinding.edtAddress get() = notesField
val TextAreaFormBinding.edtExhibitorDescription get() = secondNotesField
val SuffixTextFormBinding.edtDescription get() = valueInput
val SuffixTextFormBinding.edtButtonLabel get() = descriptionInput
val SuffixTextFormBinding.edtTitle get() = suffixInput
