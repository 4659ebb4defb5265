/*
 * Row holder that carries a text binding, its context and an optional date-selection listener read
 * by ClickListener.
 */
package app.ui.click

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintBodyTextBinding
import session.adapters.DateAdapter

class CallbackViewHolder(
    var binding: ConstraintBodyTextBinding,
    var context: Context,
    var listener: DateAdapter.DateSelectionListener?
) : RecyclerView.ViewHolder(binding.root)
