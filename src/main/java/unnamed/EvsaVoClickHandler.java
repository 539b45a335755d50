package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment;

import app.ui.binding.MainBinding;

/**
 * Click listener that picks one of two behaviours by $r8$classId; this$0 must be the
 * EvsaVoFragment for both ids.
 */
public final class EvsaVoClickHandler implements View.OnClickListener {
    public final int $r8$classId;
    public final Object this$0;

    public EvsaVoClickHandler(int i, Object obj) {
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: clear the search field and reset the search, 1: show the default search state
        switch (this.$r8$classId) {
            case 0:
                EvsaVoFragment evsaVoFragment = (EvsaVoFragment) this.this$0;
                MainBinding mainBinding = evsaVoFragment.getBinding();
                AppCompatEditText appCompatEditText;
                // A missing binding or search field only skips clearing the text; resetSearch
                // below still runs.
                if (mainBinding != null && (appCompatEditText = mainBinding.searchField) != null) {
                    Editable text = appCompatEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                EvsaVoFragment.resetSearch(evsaVoFragment);
                break;
            case 1:
                EvsaVoFragment.showSearchDefault((EvsaVoFragment) this.this$0);
                break;
            // Any id other than 0 or 1 throws NullPointerException.
            default:
                throw null;
        }
    }
}
