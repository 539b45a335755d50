/*
 * Concrete binding for a quiz footer with a submit button and a hint frame, driven by a
 * QuizViewModel. It observes the view model's explanationVisible LiveData and restyles the
 * button's background and text colour when that value flips. Taps go through two
 * IndexedClickListener instances into onItemClick. Each tap logs an analytics event when the
 * current question has a title, then sets a LiveData on the view model.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LiveData;

import app.analytics.events.AnalyticsTracker;
import app.analytics.events.QuizTopic;
import app.di.quizlist.QuizViewModel;
import app.quiz.model.Question;
import app.ui.binding.adapters.BindingAdapters;
import app.support.Helpers;
import app.ui.click.IndexedClickListener;

public class QuizSubmitBindingImpl extends ButtonFrameBinding2 implements IndexedClickListener.ClickCallback {
   public long mDirtyFlags = -1L;
   public final LinearLayout mboundView0;
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Both callbacks share onItemClick; their indexes, 2 and 1, decide which branch runs.
    */
   public final View.OnClickListener mCallback38;
   public final View.OnClickListener mCallback39;

   static {
      // Only slot 3 is found by id; slots 1 and 2 are reached through their binding tags.
      sViewsWithIds.put(2131296926, 3);
   }

   public QuizSubmitBindingImpl(DataBindingComponent bindingComponent4, View bindings7) {
      this(bindingComponent4, bindings7, mapBindings(bindingComponent4, bindings7, 4, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private QuizSubmitBindingImpl(DataBindingComponent bindingComponent4, View bindings7, Object[] bindings4) {
       // The 1 reserves one observed field, used for explanationVisible; slot 3 becomes the
       // TextView, slot 1 the button and slot 2 the frame.
       super(bindingComponent4, bindings7,1, (TextView)bindings4[3], (AppCompatButton)bindings4[1], (FrameLayout)bindings4[2]);
       this.mboundView0 = (LinearLayout)bindings4[0];
       this.mboundView0.setTag((Object)null);
       this.button.setTag((Object)null);
       this.frameLayout.setTag((Object)null);
       bindings7.setTag(androidx.databinding.library.R.id.dataBinding, this);
       // Index 2 is the hint branch and index 1 the submit branch in onItemClick.
       this.mCallback38 = new IndexedClickListener(this, 2);
       this.mCallback39 = new IndexedClickListener(this, 1);
       this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 is the full refresh: it falls inside the mask of 7 that restyles the button, and
         // on its own it triggers attaching the click listeners.
         this.mDirtyFlags = 4L;
      }

        this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
         case 0:
            return this.onChangeViewModelExplanationVisible((LiveData)object, fieldId);
         default:
            return false;
      }
   }

   /**
    * Only a change of the LiveData's value (field id 0) sets bit 1; the item stays the same, and
    * the next pass reads the new value and restyles the button.
    */
   private boolean onChangeViewModelExplanationVisible(LiveData<Boolean> viewModelExplanationVisible, int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public void setItem(QuizViewModel viewModel) {
      this.item = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      notifyPropertyChanged(83);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

       QuizViewModel viewModel = this.item;
       Drawable drawableFromResId2 = null;
       int textColorRes3 = 0;
       // Bits 1, 2 and 4 (mask 7) mean the LiveData value, the item or everything changed; any one
       // of them reselects the style.
       long dirtyFlags3 = dirtyFlags & 7L;
       if (dirtyFlags3 != 0L) {
           LiveData explanationVisible = viewModel != null ? viewModel.getExplanationVisible() : null;
           // Re-registering on each pass moves the observer to the current item's LiveData, or
           // drops it when the item or its LiveData is null; changes only arrive once a lifecycle
           // owner is set on the binding.
           this.updateLiveDataRegistration(0, explanationVisible);
           // safeUnbox turns a null value into false, so a null item gives the not-visible
           // drawable and colour.
           boolean visible = safeUnbox(explanationVisible != null ? (Boolean)explanationVisible.getValue() : null);
           if (dirtyFlags3 != 0L) {
               if (visible) {
                   dirtyFlags |= 16L;
                   dirtyFlags |= 64L;
               } else {
                   dirtyFlags |= 8L;
                   dirtyFlags |= 32L;
               }
           }
           // A visible explanation picks the first resource of each pair, otherwise the second is
           // used.
           drawableFromResId2 = AppCompatResources.getDrawable(this.button.getContext(), visible ? 2131165603 : 2131166240);
           textColorRes3 = getColorFromResource(this.button, visible ? 2131034530 : 2131034516);
       }

       if ((dirtyFlags & 7L) != 0L) {
           this.button.setBackground(drawableFromResId2);
           this.button.setTextColor(textColorRes3);
       }

       // Listeners are attached only on a full refresh, which the constructor's invalidateAll sets
       // once.
       if ((dirtyFlags & 4L) != 0L) {
           this.button.setOnClickListener(this.mCallback39);
           this.frameLayout.setOnClickListener(this.mCallback38);
       }
   }

    @Override
    public final void onItemClick(int position, View view) {
        boolean guard = false;
        switch (position) {
            case 1: {
                QuizViewModel viewModel = this.item;
                if (viewModel != null) {
                    guard = true;
                }
                // The short-circuit keeps isClickAllowed from running on a null item; a null item
                // or a refused click leaves everything unchanged.
                if (guard && viewModel.isClickAllowed()) {
                    Question question = viewModel.getCurrentQuizState().getValue();
                    // A missing question or title skips only the analytics event; loading is still
                    // set to true.
                    if (question != null) {
                        String name = question.getTitle();
                        if (name != null) {
                            AnalyticsTracker tracker = viewModel.getAnalyticsManager();
                            QuizTopic topic = BindingAdapters.toQuizTopic(name);
                            Bundle bundle = Helpers.paramBundle(topic, "param");
                            tracker.track(Helpers.moduleEvent(topic, bundle, "module", "quiz_s01_submit_tap", bundle));
                        }
                    }
                    viewModel.isLoading().setValue(true);
                }
                break;
            }
            case 2: {
                QuizViewModel viewModel = this.item;
                if (viewModel != null) {
                    guard = true;
                }
                if (guard && viewModel.isClickAllowed()) {
                    Question question = viewModel.getCurrentQuizState().getValue();
                    if (question != null) {
                        String name = question.getTitle();
                        if (name != null) {
                            AnalyticsTracker tracker = viewModel.getAnalyticsManager();
                            QuizTopic topic = BindingAdapters.toQuizTopic(name);
                            Bundle bundle = Helpers.paramBundle(topic, "param");
                            tracker.track(Helpers.moduleEvent(topic, bundle, "module", "quiz_s01_hint_tap", bundle));
                        }
                    }
                    // The hint tap sets showError to true instead of loading.
                    viewModel.getShowError().setValue(true);
                }
                break;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted, the same id setItem notifies; any other id returns false and leaves
    // the item unchanged.
    if (83 == variableId) {
      setItem((QuizViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
