/*
 * Thin subclass of ProgressCardBinding that gives the skill stats row the class name its adapter
 * uses. It exposes the base's statsItem through getStats and inflates the skills_item layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;

import app.profile.model.Skill;

/**
 * The skills_item row under the name its adapter uses: the skill stats row of ProgressCardBinding.
 */
public class SkillsItemBinding extends ProgressCardBinding {

    public SkillsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Nullable
    public Skill getStats() {
        return statsItem;
    }

    @NonNull
    public static SkillsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates skills_item with the default binding component. It returns the
        // binding that the data binding library creates for that layout, typed as
        // SkillsItemBinding.
        return ViewDataBinding.<SkillsItemBinding>inflateInternal(inflater, R.layout.skills_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
