/*
 * Shows one row per course with the shared UserProfileViewModel, a certificate link and a status
 * label. The link is shown only when the course has a certificate URL. The label's text,
 * background and colour are chosen by matching the status string against the CourseStatus names.
 * Each position has its own view type, so a holder is reused only for the row it first showed.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CoursesItemBinding
import app.profile.model.Course
import app.profile.viewmodel.UserProfileViewModel
import com.app.campk12.coding.R

class CourseAdapter(private val viewModel: UserProfileViewModel) :
        RecyclerView.Adapter<CourseAdapter.CourseViewHolder>(){

    var courses: List<Course>? = null

    /**
     * This only replaces the reference and does not call any notify method.
     */
    fun addList(list: List<Course>?) { courses = list }

    override fun getItemCount() = courses?.size?:0

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        // Bind is reached only when getItemCount is above zero, and that happens only when courses
        // is non-null.
        val course : Course = courses!![position]
        holder.binding.stats = viewModel
        holder.binding.profile = course

        // An empty certificate URL hides the whole certificate section (GONE, so it takes no
        // space).
        val certificate  = course.certificateUrl.isEmpty()
        holder.binding.viewCertificateRoot.visibility = if(certificate) View.GONE else View.VISIBLE

        val status = course.status
        val statusTextView = holder.binding.statusView

        // The status is compared with the enum constant names. Any other value leaves the label's
        // text, background and colour as they already were.
        if(status == CourseStatus.ONGOING.name) {
            statusTextView.text = statusTextView.context.getString(R.string.Ongoing)
            statusTextView.background = statusTextView.context.getDrawable(R.drawable.camp_status_background)
            statusTextView.setTextColor(statusTextView.context.resources.getColor(R.color.colorAccent, null))
        } else if(status == CourseStatus.COMPLETED.name) {
            statusTextView.text = statusTextView.context.getString(R.string.Completed)
            statusTextView.background = statusTextView.context.getDrawable(R.drawable.course_status_background)
            statusTextView.setTextColor(statusTextView.context.resources.getColor(R.color.course_completed_color, null))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding: CoursesItemBinding = CoursesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // With three courses the view types are 0, 1 and 2, so RecyclerView never shares a holder
        // between two positions.
        return position
    }

    inner class CourseViewHolder(val binding: CoursesItemBinding) : RecyclerView.ViewHolder(binding.root)
}
