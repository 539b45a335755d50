package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/** The claim bar bound from its included root. */
public final class SectionBinding extends IncludedSectionBinding {
    private SectionBinding(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        return new SectionBinding(rootView);
    }
}
