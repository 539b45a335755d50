/*
 * Abstract base for a profile list screen. It holds an included header binding, an included
 * empty-state binding, the container and the recycler view. setViewModel, which takes the
 * UserProfileViewModel held in viewModel, is left to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.viewmodel.UserProfileViewModel;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
   public static final int LAYOUT_ID = 0;
   public final LinearLayout containerLayout;
   public final FrameBinding emptyBinding;
   public final HeaderBinding headerBinding;
   public final RecyclerView recyclerView;
   public UserProfileViewModel viewModel;

   /**
    * All four views are stored as passed, and viewModel stays null until it is set.
    */
   public RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount, HeaderBinding headerBinding, FrameBinding emptyBinding, LinearLayout containerLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.headerBinding = headerBinding;
      this.emptyBinding = emptyBinding;
      this.containerLayout = containerLayout;
      this.recyclerView = recyclerView;
   }

   public abstract void setViewModel(UserProfileViewModel viewModel);
}
