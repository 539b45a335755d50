/*
 * Concrete data binding for a challenge card. It shows an item's rounds, winning coins and
 * participation coins, and turns two taps into view model flags. The constructor maps 20 view
 * slots, clears tags on the six bound views, registers this binding on the root and calls
 * invalidateAll. setItem and setUser store their values and set dirty bits. executeBindings then
 * turns the item's numbers into strings and, on a full rebind, attaches two IndexedClickListener
 * instances, whose clicks return through onItemClick and act on whatever view model is stored at
 * that moment.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.session.OneOnOneReadyChallengeViewModel;
import app.model.Challenges;
import app.ui.click.IndexedClickListener;

public class CardListBinding extends ProfileCardBinding implements IndexedClickListener.ClickCallback {
    // The view model setUser stores and the clicks read.
    public OneOnOneReadyChallengeViewModel user;


    /**
     * Maps view ids to slots 6 through 19; slots 0 to 5 hold the root and the five text views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296540, 6);
        sViewsWithIds.put(2131297340, 7);
        sViewsWithIds.put(2131297342, 8);
        sViewsWithIds.put(2131297341, 9);
        sViewsWithIds.put(2131297808, 10);
        sViewsWithIds.put(2131296924, 11);
        sViewsWithIds.put(2131297559, 12);
        sViewsWithIds.put(2131296782, 13);
        sViewsWithIds.put(2131297496, 14);
        sViewsWithIds.put(2131296865, 15);
        sViewsWithIds.put(2131297201, 16);
        sViewsWithIds.put(2131297200, 17);
        sViewsWithIds.put(2131297415, 18);
        sViewsWithIds.put(2131296867, 19);
    }

    /**
     * Bits: 0x1 user changed, 0x2 item changed, 0x4 full rebind; the -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView2;
    public final View.OnClickListener secondClickHandler;
    public final View.OnClickListener firstClickHandler;

    public CardListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 20-element array from the view tree using the id table, before the
        // private constructor casts each slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private CardListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (ImageView) bindings[13]
                , (Flow) bindings[15]
                , (Flow) bindings[19]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (CardView) bindings[16]
                , (TextView) bindings[17]
                , (CardView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (CardView) bindings[10]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.dateView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can hand back the
        // same object for that view.
        view.setTag(R.id.dataBinding, this);
        // executeBindings attaches handler 2 to titleView and handler 1 to titleView2; each
        // reports its id to onItemClick.
        this.secondClickHandler = new IndexedClickListener(this, 2);
        this.firstClickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 2 (titleView) sets userReadyClicked to TRUE and id 1 (titleView2) sets
        // viewProfileClicked to TRUE. Both read the user field at click time and ignore the tap
        // when it is null.
        switch (sourceId) {
            case 2: {
                // itemClickCallback
                // callback != null
                boolean callbackJavaLangObjectNull = false;


                OneOnOneReadyChallengeViewModel callback = this.user;
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    // callback.userReadyClicked = true
                    callback.getUserReadyClicked().setValue(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                // itemClickCallback
                // callback != null
                boolean callbackJavaLangObjectNull1 = false;


                OneOnOneReadyChallengeViewModel callback1 = this.user;
                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {


                    // callback.viewProfileClicked = true
                    callback1.getViewProfileClicked().setValue(Boolean.TRUE);
                }
                break;
            }

        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Bits are snapshotted and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Challenges item1 = this.item;
        int roundsRounds = 0;
        java.lang.String itemParticipationCoinsInt = null;
        int itemParticipationCoins = 0;
        java.lang.String roundsRoundsInt = null;
        int itemWinningCoins = 0;
        java.lang.String itemWinningCoinsInt = null;

        // Mask 6 covers an item change (0x2) and a full rebind (0x4). A null item leaves all three
        // counts at 0, so each text becomes "0". Example: rounds 3, winning coins 50 and
        // participation coins 10 give "3", "50" and "10".
        if ((dirtyFlags & 6) != 0) {

            if (item1 != null) {
                // read item.participationCoins
                itemParticipationCoins = item1.getParticipationCoins();
                // read item.winningCoins
                itemWinningCoins = item1.getWinningCoins();
                // read item.rounds
                roundsRounds = item1.getRounds();
            }


            // read String.valueOf(item.participationCoins)
            itemParticipationCoinsInt = String.valueOf(itemParticipationCoins);
            // read String.valueOf(item.winningCoins)
            itemWinningCoinsInt = String.valueOf(itemWinningCoins);
            // read String.valueOf(item.rounds)
            roundsRoundsInt = String.valueOf(roundsRounds);
        }

        // Listeners are attached only on a full rebind. A user change sets bit 0x1, which neither
        // mask here tests, and needs no rewiring because clicks read the user field directly.
        if ((dirtyFlags & 4) != 0) {

            this.titleView.setOnClickListener(this.secondClickHandler);
            this.titleView2.setOnClickListener(this.firstClickHandler);
        }
        // Rounds go to subtitleView, winning coins to countView and participation coins to
        // dateView, using the strings built in the first block under the same mask.
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, roundsRoundsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemWinningCoinsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemParticipationCoinsInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment leaves only the full-rebind bit, which makes executeBindings redo
            // both the text block and the listener block.
            dirtyFlags = 4;

        }
        requestRebind();
    }

    @Override
    public void setUser(OneOnOneReadyChallengeViewModel user) {
        // The field is set before the bit and the rebind request, so any later click or binding
        // pass sees the new view model.
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setItem(Challenges item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Property change id 50 is the one setVariable maps to setItem, as 9 is for setUser.
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 9 is cast to OneOnOneReadyChallengeViewModel and id 50 to Challenges, so a value of the
    // wrong type throws ClassCastException; other ids return false.
    if (9 == variableId) {
      setUser((OneOnOneReadyChallengeViewModel) variable);
    } else if (50 == variableId) {
      setItem((Challenges) variable);
    } else {
      return false;
    }
    return true;
  }
}
