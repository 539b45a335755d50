/*
 * Binds each project row to the shared UserProfileViewModel and the project. It fills a relative
 * "published" footer, rebuilds the row's tag chips, and enables the like count only when
 * likesEnabled is set. Root and count clicks go to SearchUserClickListener instances that carry
 * the holder. The holder exposes the adapter's view model to those listeners.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TopicCardBinding as ProjectsItemBinding
import app.ui.binding.TagsItemChipBinding
import app.profile.model.Project
import app.profile.viewmodel.UserProfileViewModel
import app.analytics.events.TimeAgoFormatter
import com.app.campk12.coding.R
import unnamed.SearchUserClickListener

/**
 * @param viewModel bound to each project item
 * @param likesEnabled to set the state of like
 */

class ProjectAdapter(private val viewModel: UserProfileViewModel, private val likesEnabled: Boolean) :
        RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder>(){

    var projects: List<Project>? = null

    override fun getItemCount() = projects?.size?:0

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        // Bind runs only when getItemCount is above zero, and that happens only when projects is
        // non-null.
        val project: Project = projects!![position]
        holder.binding.setFilterModel(viewModel)
        holder.binding.setViewModel(project)

        // An empty publishedAt gives an empty footer. Otherwise the ISO date is parsed and its
        // relative form is put into the project_publish_at format string. If parseIsoDate returns
        // null, the !! throws.
        val text = if (project.publishedAt.isNotEmpty()) {
            val format = holder.binding.root.context.resources.getString(R.string.project_publish_at)
            val date = TimeAgoFormatter.parseIsoDate(project.publishedAt)
            String.format(format, TimeAgoFormatter.formatRelative(date!!))
        } else ""

        holder.binding.footerView.text = text

        //if tags are provided add chips
        if (project.projectTags?.isNotEmpty() == true) {
            // Old chips are removed before adding new ones, so rebinding a row does not duplicate
            // its tags.
            holder.binding.tagGroup.removeAllViews()
            val inflater = LayoutInflater.from(holder.binding.root.context)
            for (tag in project.projectTags!!) {
                val chip = TagsItemChipBinding.inflate(inflater).root
                    chip.text = tag
                    holder.binding.tagGroup.addView(chip)
            }
        } else {
            // A project with null or empty tags shows no chips.
            holder.binding.tagGroup.removeAllViews()
        }

        holder.binding.countView.isEnabled = likesEnabled

        holder.binding.root.setOnClickListener{

        }

        holder.binding.countView.setOnClickListener{

        }
        // A view keeps a single click listener, so these calls replace the ones set just above.
        // Root and count get separate listeners that differ in the int passed (1 and 0) and share
        // the holder.
        holder.binding.root.setOnClickListener(SearchUserClickListener(1, holder))
        holder.binding.countView.setOnClickListener(SearchUserClickListener(0, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding : ProjectsItemBinding = ProjectsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProjectViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Gives every position its own view type, so holders are reused only for the same row.
        return position
    }

    /**
     * viewModel is read on each access from the adapter, not stored in the holder.
     */
    inner class ProjectViewHolder(val binding: ProjectsItemBinding) : RecyclerView.ViewHolder(binding.root) { val viewModel get() = this@ProjectAdapter.viewModel }
}
