/*
 * Abstract base for a leaderboard entry binding. It holds the entry's seven views for subclasses,
 * along with two variables, a leaderboard view model and a profile, which concrete subclasses set
 * and bind through the abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.leaderboard.entity.LeaderBoardProfile;
import app.di.sync.LeaderboardViewModel;

public abstract class DetailInfoBinding extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public final ConstraintLayout containerLayout;
   public final TextView detailView;
   public final ImageView iconView;
   public LeaderboardViewModel itemViewModel;
   public final TextView labelView;
   public final TextView nameView;
   public final TextView extraView;
   public final TextView valueView;
   public LeaderBoardProfile viewModel;

   /**
    * The views are stored exactly as passed; the two variable fields stay null until a setter or a
    * direct assignment fills them.
    */
   public DetailInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView valueView, ImageView iconView, TextView labelView, TextView detailView, ConstraintLayout containerLayout, TextView extraView) {
      super(bindingComponent, root, localFieldCount);
      this.nameView = nameView;
      this.valueView = valueView;
      this.iconView = iconView;
      this.labelView = labelView;
      this.detailView = detailView;
      this.containerLayout = containerLayout;
      this.extraView = extraView;
   }

   /**
    * setListModel and setProfile only forward to these two abstract setters, so a subclass
    * override of either one also changes what the matching alias does.
    */
   public abstract void setItemViewModel(LeaderboardViewModel itemViewModel);

   public abstract void setViewModel(LeaderBoardProfile viewModel);

   // The leaderboard screen's names for the two setters.
   public void setListModel(LeaderboardViewModel listModel) { setItemViewModel(listModel); }
   public void setProfile(LeaderBoardProfile profile) { setViewModel(profile); }
}
