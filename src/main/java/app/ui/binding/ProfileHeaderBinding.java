/*
 * Binds a challenge-listing layout of seventeen slots, most of which go straight to the base
 * class. Its only runtime behaviour is on two tagged texts. Each gets an IndexedClickListener,
 * which calls onItemClick with that listener's number. onItemClick sets a LiveData flag on the
 * current listing model. setListingModel stores the model, and clicks read it at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.campk12.coding.R;

import app.di.session.OneOnOneReadyChallengeViewModel;
import app.model.Challenges;
import app.ui.click.IndexedClickListener;

public class ProfileHeaderBinding extends ListingBinding implements IndexedClickListener.ClickCallback {
    // The tagged action text (slot 2, the base's linkView) and the model setListingModel stores.
    public final android.widget.TextView actionEnding = linkView;
    public app.di.session.OneOnOneReadyChallengeViewModel listingModel;


    /**
     * Slots 3 to 16 are found by id. Slots 1 and 2 are found by tag, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_type, 3);
        sViewsWithIds.put(R.id.card_counter, 4);
        sViewsWithIds.put(R.id.view_message, 5);
        sViewsWithIds.put(R.id.view_selected, 6);
        sViewsWithIds.put(R.id.view_minus, 7);
        sViewsWithIds.put(R.id.list_debate_count, 8);
        sViewsWithIds.put(R.id.text_explanation, 9);
        sViewsWithIds.put(2131296980, 10);
        sViewsWithIds.put(R.id.button_airdrop_cancel, 11);
        sViewsWithIds.put(R.id.list_count_challenges, 12);
        sViewsWithIds.put(R.id.list_timer, 13);
        sViewsWithIds.put(R.id.view_plus, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
        sViewsWithIds.put(R.id.view_minus_color, 16);
    }
    @NonNull
    public final TextView listEndingAt;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root and slots 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters. Slot 2 becomes
        // linkView, which actionEnding aliases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (Flow) bindings[13]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[14]
            , (View) bindings[16]
            );
        this.rootLayout.setTag(null);
        this.actionEnding.setTag(null);
        // Slot 1 is kept in this class and is the text that receives listener 1.
        this.listEndingAt = (TextView) bindings[1];
        this.listEndingAt.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries a number, 1 or 2, that onItemClick switches on. Both must exist
        // before invalidateAll schedules the pass that attaches them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it is the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListingModel(OneOnOneReadyChallengeViewModel listingModel) {
        // Bit 0 is marked, but executeBindings does not need it, because onItemClick reads this
        // field when a click happens.
        this.listingModel = listingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setChallenges(Challenges ListingState) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. Changing the model needs no reattachment
        // because the listeners look it up on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionEnding.setOnClickListener(mCallback2);
            this.listEndingAt.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int Listener, View callbackArg) {
        OneOnOneReadyChallengeViewModel listingModel = this.listingModel;
        switch(Listener) {
            case 1: {
                if (listingModel != null) {
                    listingModel.isProcessing().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                if (listingModel != null) {
                    listingModel.isEnabled().setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    // bit 0: listingModel, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value that is not a OneOnOneReadyChallengeViewModel throws ClassCastException. Other ids
    // return false.
    if (9 == variableId) {
      setListingModel((OneOnOneReadyChallengeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
