/*
 * Wraps a single inflated Chip as a ViewBinding that exposes it under two names and as the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class ChipPairBinding implements ViewBinding {

    public final Chip startChip;

    public final Chip endChip;

    public ChipPairBinding(Chip startChip, Chip endChip) {
        this.startChip = startChip;
        this.endChip = endChip;
    }

    @Override
    public Chip getRoot() {
        return startChip;
    }

    public static ChipPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(2131493215, null, false);
      // Attaching to the parent is not supported for this layout.
      if (attachToParent) {
          throw null;
      }
      // The root must be non-null and must be a Chip for the cast; both fields then hold that same
      // view, so startChip and endChip are one object.
      Objects.requireNonNull(root, "rootView");
      Chip chip = (Chip) root;
      return new ChipPairBinding(chip, chip);
    }

}
