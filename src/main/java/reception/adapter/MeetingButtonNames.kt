/*
 * Accept reads the group's first button, and cancel reads its third.
 */
package reception.adapter

import app.databinding.ButtonGroupBinding

/** The meeting row's buttons under the names the adapter reads them by. */
val ButtonGroupBinding.btnAccept get() = btnFirst
val ButtonGroupBinding.btnCancel get() = btnThird
