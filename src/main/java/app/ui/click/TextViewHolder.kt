/*
 * Avatar row holder keeping a title and a nullable subtitle, both initially empty.
 */
package app.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding4

class TextViewHolder(var binding: AvatarItemBinding4): RecyclerView.ViewHolder(binding.root) {

    var title:String=""
    var subtitle:String?=""
}
