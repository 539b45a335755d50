/*
 * Base binding for a layout made of two included icon-and-text bindings, which are exposed as
 * leftPanel and rightPanel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DualPanelBinding extends ViewDataBinding {

    public final BaseIconTextBinding leftPanel;
    public final BaseIconTextBinding rightPanel;

    public DualPanelBinding(Object o, View root, int _localFieldCount, BaseIconTextBinding left_panel, BaseIconTextBinding right_panel) {
        super(o, root, _localFieldCount);
        this.leftPanel = left_panel;
        this.rightPanel = right_panel;
    }
}
