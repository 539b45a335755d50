/*
 * Binds one Result into a list row: tie, win or loss status, the opponent's cropped profile
 * picture, the opponent's name and how long ago the game was played. setModel or setVariable
 * stores the model, marks a dirty bit and requests a rebind. The framework later calls
 * executeBindings, which snapshots and clears the bits under the object's lock and writes to the
 * views only when the model bit or the invalidation bit is set.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.analytics.events.TimeAgoFormatter;
import app.data.model.Opponent;
import app.data.model.Picture;
import app.data.model.Result;

import app.ui.binding.adapters.BindingAdapters;

public class ChallengeStatusBinding extends StatusBinding {
    /**
     * Keys are resource ids of views without binding tags; values are their slots 5 to 8 in the
     * nine-element array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297377, 5);
        viewIdMap.put(2131297787, 6);
        viewIdMap.put(2131297000, 7);
        viewIdMap.put(2131297643, 8);
    }

    /**
     * Bit 0x1 marks a new model and 0x4 a full invalidation; the starting value of -1 has every
     * bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;
    public Result Model;

    public ChallengeStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ChallengeStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[5], (TextView) bindings[1], (Flow) bindings[8], (TextView) bindings[3], (View) bindings[6]);
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        // Registers this binding on the root view so bind can return it; invalidateAll then
        // schedules the first full pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 56 is handled, and its value is cast to Result, so another type under that id
        // throws ClassCastException; other ids return false and change nothing.
        if (56 == variableId) {
            setModel((Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(Result Model) {
        // Only the dirty bit is guarded by the lock; the model field itself is written outside it.
        this.Model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Picture opponentProfile = null;
        Opponent opponent = null;
        long dirtyFlags = 0;
        long timestamp = 0L;
        String tvTimeAgo = null;
        String profileUrl = null;
        String tvOpponentName = null;
        boolean hasWon = false;
        boolean gameTied = false;
        // Copying and clearing the bits in one locked step means a setModel that arrives while
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Result model = this.Model;

        // Mask 0x5 covers the model bit and the invalidation bit. With a null model every value
        // keeps its default: tied and won stay false, so the loss branch runs, timestamp 0 is
        // formatted, and a null name and URL reach the adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                gameTied = model.isGameTied();
                timestamp = model.getTimestamp();
                opponent = model.getOpponent();
                hasWon = model.isHasWon();
            }
            tvTimeAgo = TimeAgoFormatter.formatEpochRelative(timestamp);
            if (opponent != null) {
                opponentProfile = opponent.getProfile();
                tvOpponentName = opponent.getName();
            }

            if (opponentProfile != null) {
                profileUrl = opponentProfile.getCropped();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            {
                // status text, colour and icon for a tie, a win or otherwise a loss
                Context context = this.titleView.getContext();
                // A tie is tested first, so a Result reporting both a tie and a win shows as a
                // tie.
                if (gameTied) {
                    Drawable drawable = context.getDrawable(2131165954);
                    this.titleView.setText(context.getString(2131886754));
                    this.titleView.setTextColor(context.getColor(2131034530));
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else if (hasWon) {
                    Drawable drawable = context.getDrawable(2131165945);
                    this.titleView.setText(context.getString(2131886771));
                    this.titleView.setTextColor(context.getColor(2131034540));
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = context.getDrawable(2131165949);
                    this.titleView.setText(context.getString(2131886758));
                    this.titleView.setTextColor(context.getColor(2131034465));
                    this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                BindingAdapters.setImageUrl(this.iconView, profileUrl);
                BindingAdapters.setText(this.labelView, tvTimeAgo);
                BindingAdapters.setText(this.valueView, tvOpponentName);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    /**
     * Accepts a value and discards it; nothing is stored or bound.
     */
    @Override
    public void setChecked(Boolean Checked) {
    }

    @NonNull
    public static ChallengeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ChallengeStatusBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_recent_challenge_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChallengeStatusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ChallengeStatusBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.adapter_recent_challenge_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChallengeStatusBinding bind(@NonNull android.view.View view) {
        return (ChallengeStatusBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.adapter_recent_challenge_item);
    }
}
