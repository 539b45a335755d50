/*
 * Holds a skill row's binding so that SkillAdapter can set its variables on bind.
 */
package e.a.a.a.b.a.profile

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SkillsItemBinding

class SkillViewHolder(val binding:SkillsItemBinding) : RecyclerView.ViewHolder(binding.root)
