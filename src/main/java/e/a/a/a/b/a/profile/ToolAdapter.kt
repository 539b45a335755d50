/*
 * Shows a logo for each tool by loading its imageUrl into the row's image view. The list is passed
 * in the constructor and can be replaced through tools. Only the image is bound.
 */
package e.a.a.a.b.a.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolTechItemBinding
import app.profile.model.ToolAndTech
import com.app.campk12.coding.R
import app.support.BindingAdapters

class ToolAdapter(var tools: List<ToolAndTech>?) : RecyclerView.Adapter<ToolAdapter.ToolViewHolder>(){

    /**
     * A null list shows no rows, so the !! in bind is only reached with a list present.
     */
    override fun getItemCount() = tools?.size?:0

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val tool = tools!![position]
        // Only imageUrl is used; nothing else from the tool reaches the row.
        BindingAdapters.loadImage(holder.binding.imageView, tool.imageUrl)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        // Inflating with a null parent means the layout_* attributes on the XML root are not
        // applied. The row gets RecyclerView's default layout params when it is attached.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tool_tech_item, null , false)
        val binding = ToolTechItemBinding.bind(view)
        return ToolViewHolder(binding)
    }

    class ToolViewHolder(val binding: ToolTechItemBinding): RecyclerView.ViewHolder(binding.root)
}
