package e.a.a.a.b.a.profile

import androidx.recyclerview.widget.RecyclerView
import app.coding.client.main.databinding.SkillsItemBinding

/**
 * Holder for SkillAdapter rows. It keeps only the inflated binding.
 */
class SkillViewHolder(val binding:SkillsItemBinding) : RecyclerView.ViewHolder(binding.root)
