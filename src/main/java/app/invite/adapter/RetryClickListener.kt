/*
 * On a click, invokes the retry lambda stored in the holder.
 */
package app.invite.adapter

import android.view.View

class RetryClickListener constructor(val holder: LoadingStateAdapter.LoadStateHolder):View.OnClickListener {

    override fun onClick(v: View?) {
      holder.retry()
    }
}
