/*
 * Lists grades 1 to 12 and highlights one selected grade. Tapping a row selects it and redraws
 * every row so that only one row is highlighted. The selection is kept as a 1-based grade number
 * and compared with 0-based positions.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.R

class GradeAdapter(private val initialGrade: Int?) : RecyclerView.Adapter<GradeAdapter.GradeViewHolder>() {

    /**
     * A null initial grade falls back to Grade 1. A value outside 1 to 12 highlights no row until
     * the user taps one.
     */
    private var selectedGrade = initialGrade ?: 1

    companion object {
        private val grades = listOf("Grade 1", "Grade 2", "Grade 3", "Grade 4", "Grade 5", "Grade 6",
                "Grade 7", "Grade 8", "Grade 9", "Grade 10", "Grade 11", "Grade 12")
    }

    /**
     * Returns the 1-based grade, for example 4 for the row "Grade 4".
     */
    fun getSelectedGrade() = selectedGrade

    override fun getItemCount() = grades.size

    override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
        holder.gradeText.text = grades[position]

        // With selectedGrade 3 the highlighted row is position 2, the row labelled "Grade 3".
        if (position == selectedGrade - 1) {
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.colorPrimary, null))
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(R.color.white, null))
        }




        holder.itemView.setOnClickListener {
            // Tapping position 5 stores grade 6. The full redraw clears the previous row's
            // highlight.
            selectedGrade  = position +1
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.grade_item, parent, false)
        return GradeViewHolder(view)
    }

    class GradeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val gradeText: TextView = view.findViewById(R.id.grade_tv)
    }
}
