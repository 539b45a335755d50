/*
 * Shows a non-paged, in-memory list of DbUser search results. Each row's profile is bound to the
 * view model and its quiz to the user, and title clicks go to a ChallengeClickListener.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contacts.model.DbUser
import app.evsavo.request.EvsaVoViewModel
import app.ui.binding.GradeBinding2

class SearchUserAdapter constructor(
    val viewModel: EvsaVoViewModel,
    val playAction: (DbUser)
->
Unit
):RecyclerView
.Adapter<RecyclerView.ViewHolder>
() {
    
    // Starts empty rather than null, so getItemCount needs no null check. Replacing or editing the
    // list does not notify the adapter.
    var users: ArrayList<DbUser>
        = arrayListOf()
    // Returns the same list object as users, so changes made through it reach the adapter's data
    // directly.
    val dbUserList get() = users
    
    
    override fun getItemCount(): Int
        = users
        .size
    
    
    override fun onBindViewHolder(
        holder: RecyclerView
        .ViewHolder,
        position: Int
    ) {
        val castHolder = holder
            as SearchUserHolder
        // Indexed directly, unlike in the paged adapters, because every position here holds a
        // loaded user.
        val model = users[position]
        castHolder.binding
        .profile = castHolder
        .getAdapter()
        .viewModel
        castHolder.binding
        .quiz = model
        castHolder.binding
        .titleView
        .setOnClickListener(
            ChallengeClickListener(
            castHolder,
            model
            )
        )
    }
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView
    .ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = GradeBinding2.inflate(layoutInflater, parent, false)
        return SearchUserHolder(binding)
    
    }
    
    
    
    inner class SearchUserHolder constructor(val binding: GradeBinding2)
        : RecyclerView.ViewHolder(binding.root) {

        fun getAdapter(): SearchUserAdapter {
            return this@SearchUserAdapter
        }
    }

}
