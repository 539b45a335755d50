/*
 * Concrete data binding built on StatsBinding, with one QuizSessionViewModel variable (variable id
 * 83). Its initial lives and coins are written into two text views. mapBindings fills eleven
 * slots: slot 0 is the ScrollView root, slots 1 and 2 are the two bound texts, and slots 3 to 10
 * are views found by id. Dirty bit 1 marks a new model and bit 2 a full invalidation. Both bits
 * fall in mask 3, which controls the only view writes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

import app.di.quizlist.QuizSessionViewModel;
import app.ui.binding.adapters.BindingAdapters;

public class StatusScreenBinding extends StatsBinding {
   // The two stats texts the layout binds (tagged slots 1 and 2), and the bound model.
   public TextView playStats, showStats;
   /**
    * Read by executeBindings. A null model gives zero lives and zero coins.
    */
   public QuizSessionViewModel statsModel;

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   @NonNull
   public final ScrollView mboundView0;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbarTitle, 3);
      sViewsWithIds.put(R.id.toolbarTitleMulti, 4);
      sViewsWithIds.put(R.id.timerMin, 5);
      sViewsWithIds.put(R.id.timerSec, 6);
      sViewsWithIds.put(R.id.timerMilli, 7);
      sViewsWithIds.put(R.id.score, 8);
      sViewsWithIds.put(R.id.statsLay, 9);
      sViewsWithIds.put(R.id.overlap, 10);
   }

   public StatusScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (androidx.databinding.ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private StatusScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2 go to the superclass and are also kept as playStats and showStats below, so
      // both names refer to the same views.
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[7], (ProgressBar)bindings[9], (LinearLayout)bindings[8], (TextView)bindings[6], (TextView)bindings[10], (TextView)bindings[4], (TextView)bindings[1], (LinearLayout)bindings[5], (TextView)bindings[3]);
      this.playStats = (TextView) bindings[1];
      this.showStats = (TextView) bindings[2];
      this.playStats.setTag((Object)null);
      this.mboundView0 = (ScrollView)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.showStats.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      QuizSessionViewModel headerTitle = this.statsModel;
      String mtFormatterFormatPlayStats = null;
      int initialLives = 0;
      int initialCoins = 0;
      // 3 is 1 | 2. For example, setStatsModel leaves the flags at 1, which passes the mask, so
      // both texts are refreshed.
      long statsModelDirty = dirtyFlags & 3L;
      if(statsModelDirty != 0L) {
         // With no model, lives and coins stay 0 and are still formatted and written, not skipped.
         if(headerTitle != null) {
            initialLives = headerTitle.getInitialLives();
            initialCoins = headerTitle.getInitialCoins();
         }

         // Formats the q_stats_life string resource with the lives count.
         mtFormatterFormatPlayStats = String.format(this.playStats.getResources().getString(R.string.q_stats_life), initialLives);
      }


      if (statsModelDirty != 0L) {
         BindingAdapters.setText(this.playStats, mtFormatterFormatPlayStats);
         // The coin count is written as a number through setIntText, with no string resource
         // involved.
         BindingAdapters.setIntText(this.showStats, initialCoins);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Replaces any earlier bits with 2, which passes mask 3, so the next pass rewrites both
         // texts.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setStatsModel(@Nullable QuizSessionViewModel statsModel) {
      this.statsModel = statsModel;
      synchronized (this) {
         // Bit 1 alone triggers both text updates in executeBindings. notifyPropertyChanged uses
         // id 83, the same id setVariable accepts.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(83);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int branch) {
      // No fields are observed, so nothing outside setStatsModel and invalidateAll marks this
      // binding dirty.
      return false;
   }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 83 is accepted, and the value is cast to QuizSessionViewModel. Any other id returns
    // false.
    if (83 == variableId) {
      setStatsModel((QuizSessionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
