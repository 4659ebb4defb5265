/*
 * Gives short names to RecyclerView and data-binding members; each one forwards to the single
 * member it names, with the same result and no added checks.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView

// The shortened RecyclerView calls that the decompiled click handlers make, on the library's names.
fun RecyclerView.ViewHolder.h(): Int = absoluteAdapterPosition
/**
 * f is the position inside this holder's own adapter and h the position across the whole list;
 * both can be NO_POSITION.
 */
fun RecyclerView.ViewHolder.f(): Int = bindingAdapterPosition
fun RecyclerView.Adapter<*>.h() = notifyDataSetChanged()
fun RecyclerView.Adapter<*>.i(position: Int) = notifyItemChanged(position)
fun RecyclerView.Adapter<*>.m(position: Int) = notifyItemRemoved(position)
fun RecyclerView.i(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

// A binding's root view under its shortened name.
val androidx.databinding.ViewDataBinding.c: android.view.View get() = root

// The gender/option picker's options under the name the click handler reads.
val region.picker.GenderListAdapter.genders get() = gender
