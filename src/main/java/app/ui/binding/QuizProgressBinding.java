/*
 * Binds the quiz progress screen. A selected index drives the coin multiplier text, its drawables
 * and an animated progress bar. Three live-data slots and two included layouts, the full-screen
 * loader and the all-quiz-complete card, drive visibility bits. The constructor maps 22 views into
 * the base class, copies several of them into this class's own fields, and registers both included
 * bindings as contained children. Setters and change callbacks set dirty bits (1, 2 and 8 for live
 * data, 4 and 0x10 for the children, 32 for the index, 256 for everything), and executeBindings
 * recomputes only the groups whose masks match before running the children's bindings.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class QuizProgressBinding extends MainPagerBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final ConstraintLayout root;
    public long dirtyFlags;
    // The quiz screen's names for the base's views, and the bound index.
    public CardBaseBinding allQuizComplete;
    public FrameBinding fullScreenLoader;
    public TextView multiplierText;
    public FrameLayout allQuizCompleteContainer;
    public ImageView statusImage;
    public ProgressBar loadingProgress;
    public Integer selectedIndex;

    public QuizProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, filled using the two include entries and the id table in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private QuizProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed: the three live-data slots and the two included bindings,
        // numbered as in onFieldChange.
        super(bindingComponent, root, 5, (CardBaseBinding) bindings[6], (ImageView) bindings[9], (TextView) bindings[11], (TextView) bindings[2], (ProgressBar) bindings[1], (FrameBinding) bindings[7], (ImageView) bindings[4], (ImageView) bindings[15], (ProgressBar) bindings[5], (TextView) bindings[20], (TextView) bindings[19], (ConstraintLayout) bindings[13], (TextView) bindings[16], (Flow) bindings[17], (TextView) bindings[14], (ViewPager2) bindings[18], (FrameLayout) bindings[3], (RecyclerView) bindings[12], (TextView) bindings[10], (Flow) bindings[21], (ConstraintLayout) bindings[8]);
        // The base-class fields and these fields refer to the same view and binding objects.
        this.allQuizComplete = cardBase;
        this.fullScreenLoader = actionBar;
        this.multiplierText = subtitleView;
        this.allQuizCompleteContainer = frameContainer;
        this.statusImage = startIcon;
        this.loadingProgress = loadingBar;
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.allQuizComplete);
        this.multiplierText.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.setContainedBinding(this.fullScreenLoader);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object)null);
        this.statusImage.setTag((Object)null);
        this.loadingProgress.setTag((Object)null);
        this.allQuizCompleteContainer.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer selectedIndex = this.selectedIndex;
        // 0x120 is bits 32 and 256, so the index is unboxed only after the selection changes or a
        // full invalidation; a null index becomes 0.
        int index = (dirtyFlags & 0x120L) != 0L ? ViewDataBinding.safeUnbox(selectedIndex) : 0;
        int statusImageVisibility;
        int loaderVisibility;
        int loadingProgressVisibility;
        // 0x18b combines the live-data bits 1, 2 and 8 with the high bits 0x80 and 0x100.
        if ((dirtyFlags & 0x18bL) != 0L) {
            long completeDirty = dirtyFlags & 0x181L;
            if (completeDirty != 0L) {
                this.updateLiveDataRegistration(0, null);
                // safeUnbox turns this null Boolean into false, so this branch gives the status
                // image INVISIBLE (4).
                boolean complete = ViewDataBinding.safeUnbox((Boolean) null);
                if (completeDirty != 0L) {
                    dirtyFlags |= complete ? 16384L : 8192L;
                }

                statusImageVisibility = complete ? 0 : 4;
            } else {
                statusImageVisibility = 0;
            }

            long loadingDirty = dirtyFlags & 0x182L;
            if (loadingDirty != 0L) {
                this.updateLiveDataRegistration(1, null);
                boolean loading = ViewDataBinding.safeUnbox((Boolean) null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 4096L : 2048L;
                }

                // The loader is VISIBLE (0) when loading is true and GONE (8) otherwise.
                loaderVisibility = loading ? 0 : 8;
            } else {
                loaderVisibility = 0;
            }

            long progressDirty = dirtyFlags & 0x188L;
            if (progressDirty != 0L) {
                this.updateLiveDataRegistration(3, null);
                boolean progress = ViewDataBinding.safeUnbox((Boolean) null);
                if (progressDirty != 0L) {
                    dirtyFlags |= progress ? 1024L : 512L;
                }

                // The loading progress view is set to GONE (8) whatever value progress has.
                loadingProgressVisibility = 8;
            } else {
                loadingProgressVisibility = 0;
            }
        } else {
            statusImageVisibility = 0;
            loaderVisibility = 0;
            loadingProgressVisibility = 0;
        }

        // Runs on bit 32 or bit 256, that is, after setSelectedIndex or a full invalidation.
        if ((dirtyFlags & 0x120L) != 0L) {
            TextView multiplierText = this.multiplierText;
            Intrinsics.checkNotNullParameter(multiplierText, "$this$unlock");
            Drawable endDrawable;
            String text;
            Drawable startDrawable;
            // A non-zero index shows the formatted multiplier text with an end drawable. A null or
            // 0 index shows empty text with only a start drawable. For example, index 3 formats
            // the multiplier string with 3.
            if (selectedIndex != null && selectedIndex.intValue() != 0) {
                endDrawable = multiplierText.getResources().getDrawable(2131165940, null);
                String format = multiplierText.getResources().getString(2131886201);
                Intrinsics.checkNotNullExpressionValue(format, "resources.getString(R.string.coin_multiplier_ph)");
                text = String.format(format, Arrays.copyOf(new Object[]{selectedIndex}, 1));
                Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
                startDrawable = null;
            } else {
                startDrawable = multiplierText.getResources().getDrawable(2131165998, null);
                endDrawable = null;
                text = "";
            }

            multiplierText.setText(text);
            multiplierText.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, endDrawable, null);
            ProgressBar progressBar = this.progressBar;
            Intrinsics.checkNotNullParameter(progressBar, "$this$moveProgress");
            // The bar animates from its current progress to index × 1428 over 400 ms with a
            // decelerating curve; for example, index 2 targets 2856.
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{progressBar.getProgress(), index * 1428});
            Intrinsics.checkNotNullExpressionValue(animator, "animation");
            animator.setDuration(400L);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }

        // Each visibility write uses the same mask its value was computed under, so the zero
        // defaults are never written.
        if ((dirtyFlags & 0x182L) != 0L) {
            this.fullScreenLoader.getRoot().setVisibility(loaderVisibility);
        }

        if ((dirtyFlags & 0x181L) != 0L) {
            this.statusImage.setVisibility(statusImageVisibility);
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }

        // The included bindings run after this binding's own view writes.
        executeBindingsOn(this.allQuizComplete);
        executeBindingsOn(this.fullScreenLoader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding also counts as pending here.
        if (this.allQuizComplete.hasPendingBindings()) {
            return true;
        }

        return this.fullScreenLoader.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-invalidation bit, and it is present in every mask that
            // executeBindings tests.
            this.dirtyFlags = 256L;
        }

        // The children are invalidated too, so their views are rebuilt along with this binding.
        this.allQuizComplete.invalidateAll();
        this.fullScreenLoader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is complete state, 1 loading state, 2 the loader binding, 3 progress
        // state and 4 the completion card binding.
        switch(localFieldId) {
            case 0:
                return this.onChangeCompleteState((LiveData<?>) object, fieldId);
            case 1:
                return this.onChangeLoadingState((LiveData<?>) object, fieldId);
            case 2:
                return this.onChangeFullScreenLoader((FrameBinding) object, fieldId);
            case 3:
                return this.onChangeProgressState((LiveData<?>) object, fieldId);
            case 4:
                return this.onChangeAllQuizComplete((CardBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 is BR._all in the handlers below
    private boolean onChangeCompleteState(LiveData<?> completeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<?> loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFullScreenLoader(FrameBinding fullScreenLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressState(LiveData<?> progressState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAllQuizComplete(CardBaseBinding allQuizComplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings as well as to this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.allQuizComplete.setLifecycleOwner(lifecycleOwner);
        this.fullScreenLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSelectedIndex(@Nullable Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(11);
        this.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        // Stores the title without setting a dirty bit or requesting a rebind, so this call
        // changes no view.
        this.mTitle = title;
    }

    static {
        includedLayouts = new IncludedLayouts(22);
        // The loader layout is included at position 0 into slot 7, and the completion container at
        // position 3 into slot 6.
        includedLayouts.setIncludes(0, new String[]{"full_screen_loader"}, new int[]{7}, new int[]{R.layout.full_screen_loader});
        includedLayouts.setIncludes(3, new String[]{"all_quiz_complete_container"}, new int[]{6}, new int[]{R.layout.all_quiz_complete_container});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131297655, 8);
        viewsWithIds.put(2131296498, 9);
        viewsWithIds.put(2131297647, 10);
        viewsWithIds.put(2131296653, 11);
        viewsWithIds.put(2131297373, 12);
        viewsWithIds.put(2131297350, 13);
        viewsWithIds.put(2131297354, 14);
        viewsWithIds.put(2131297308, 15);
        viewsWithIds.put(2131297351, 16);
        viewsWithIds.put(2131297352, 17);
        viewsWithIds.put(2131297355, 18);
        viewsWithIds.put(2131297348, 19);
        viewsWithIds.put(2131297347, 20);
        viewsWithIds.put(2131297649, 21);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (11 == variableId) {
      // 11 matches the id that setSelectedIndex notifies.
      setSelectedIndex((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
}
