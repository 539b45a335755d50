/*
 * Renders the load-state row of a paged list as a retry button whose state follows the current
 * LoadState. Clicking it calls the retry lambda given to the adapter.
 */
package app.invite.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemLoadingStateBinding
import app.ui.extensions.reloadButton

class LoadingStateAdapter constructor(val retry: () -> Unit):LoadStateAdapter<RecyclerView.ViewHolder>()
{


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        val castHolder = holder as LoadStateHolder
        // reloadButton gets true only for LoadState.Error, and false for Loading and NotLoading.
        castHolder.binding.buttonRetry
          .reloadButton(loadState is LoadState.Error)
          castHolder.binding.buttonRetry
            .setOnClickListener(
              RetryClickListener(
                castHolder))

    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder {
        val view = LayoutInflater
          .from(parent.context)
          .inflate(
            2131493054,
            parent,
            false
          )
        // ItemLoadingStateBinding only binds the already inflated view, so that view must match
        // the binding's layout. retry is handed to the holder for RetryClickListener to call.
        return LoadStateHolder(
          ItemLoadingStateBinding.bind(view), retry
        )
    }


    class LoadStateHolder constructor(val binding: ItemLoadingStateBinding, val retry: () -> Unit)
        : RecyclerView.ViewHolder(binding.root)
}
