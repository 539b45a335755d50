/*
 * Click listener that stores a fixed index and reports it, together with the clicked view, to a
 * ClickCallback.
 */
package app.ui.click;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int index;

    public IndexedClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The index was set at construction, so this listener always reports the same position,
        // whatever view is clicked.
        callback.onItemClick(index, v);
    }

    public interface ClickCallback {
        void onItemClick(int index, View view);
    }
}
