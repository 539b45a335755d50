/*
 * Binds each Skill to a SkillsItemBinding row and sets the same count on every row. Positions
 * double as view types, so holders are not shared between rows.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SkillsItemBinding
import app.profile.model.Skill

class SkillAdapter : RecyclerView.Adapter<SkillViewHolder>(){

    var skills: List<Skill>? = null

    override fun getItemCount() = skills?.size?: 0


    override fun onBindViewHolder(holder: SkillViewHolder, position: Int) {
        // Bind runs only when getItemCount is above zero, and that happens only when skills is
        // non-null.
        val skill: Skill = skills!![position];
        // Every row gets the same count, whatever the skill.
        holder.binding.setCount(1500)
        holder.binding.stats = skill
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder {
        val binding: SkillsItemBinding = SkillsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkillViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
