/*
 * View binding for a CardView item with no data variables. The static bind method looks up eleven
 * child views by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. When all are present it builds the binding, which keeps
 * eight of the found views under its own field names. The cast of the root to CardView means bind
 * fails with a ClassCastException if it is given any other root type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.app.campk12.coding.R;

/**
 * The field names differ from the layout ids. For example, cardTitle holds the itemTitle view and
 * lowCoinsGroup holds the topMetadata group.
 */
public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final TextView cardTitle;
    @NonNull
    public final TextView cardSubTitle;
    @NonNull
    public final ProgressBar completedTodayProgress;
    @NonNull
    public final TextView completedTodayText;
    @NonNull
    public final Group dailyQuizProgressGroup;
    @NonNull
    public final ImageView timerImage;
    @NonNull
    public final Group lowCoinsGroup;

    /**
     * newBadge, viewsText and viewsImage are accepted but not stored. They still have to exist in
     * the layout, because bind checks all eleven ids before it calls this constructor.
     */
    public CardItemBinding(@NonNull CardView rootView, @NonNull TextView itemTitle,
            @NonNull TextView itemViews, @NonNull ImageView ivCover, @NonNull TextView newBadge,
            @NonNull ProgressBar pbCompletion, @NonNull TextView progressText,
            @NonNull Group rowCountdown, @NonNull ImageView timerImage,
            @NonNull Group topMetadata, @NonNull TextView viewsText, @NonNull ImageView viewsImage) {
        this.rootView = rootView;
        this.cardImage = ivCover;
        this.cardTitle = itemTitle;
        this.cardSubTitle = itemViews;
        this.completedTodayProgress = pbCompletion;
        this.completedTodayText = progressText;
        this.dailyQuizProgressGroup = rowCountdown;
        this.timerImage = timerImage;
        this.lowCoinsGroup = topMetadata;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the labeled block can
        // name the view that was missing.
        int id;
        // Every null check breaks out of this block and skips the return, so control only reaches
        // the exception below when some lookup failed.
        missingId: {
            id = R.id.itemTitle;
            TextView itemTitle = (TextView) rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.itemViews;
            TextView itemViews = (TextView) rootView.findViewById(id);
            if (itemViews == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.newBadge;
            TextView newBadge = (TextView) rootView.findViewById(id);
            if (newBadge == null) {
                break missingId;
            }

            id = R.id.pbCompletion;
            ProgressBar pbCompletion = (ProgressBar) rootView.findViewById(id);
            if (pbCompletion == null) {
                break missingId;
            }

            id = R.id.progressText;
            TextView progressText = (TextView) rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rowCountdown;
            Group rowCountdown = (Group) rootView.findViewById(id);
            if (rowCountdown == null) {
                break missingId;
            }

            id = R.id.timer_img;
            ImageView timerImg = (ImageView) rootView.findViewById(id);
            if (timerImg == null) {
                break missingId;
            }

            id = R.id.topMetadata;
            Group topMetadata = (Group) rootView.findViewById(id);
            if (topMetadata == null) {
                break missingId;
            }

            id = R.id.viewsText;
            TextView viewsText = (TextView) rootView.findViewById(id);
            if (viewsText == null) {
                break missingId;
            }

            id = R.id.viewsimg;
            ImageView viewsimg = (ImageView) rootView.findViewById(id);
            if (viewsimg == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups returned non-null views. The root is
            // cast here, not checked.
            return new CardItemBinding((CardView) rootView, itemTitle, itemViews, ivCover, newBadge,
                    pbCompletion, progressText, rowCountdown, timerImg, topMetadata, viewsText,
                    viewsimg);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows the
        // missing view's readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
