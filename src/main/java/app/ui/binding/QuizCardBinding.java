/*
 * Binds a quiz card to a Quiz and two drawables. The title and the formatted coins and skills
 * texts come from the quiz. When the quiz is completed the completed view and icon are shown and
 * the tag flow is hidden; otherwise it is the reverse. startIcon goes into startIconView and
 * topIcon into thumbView. Bit 0x1 marks a quiz change, 0x2 a top icon, 0x4 a start icon and 0x20 a
 * full invalidation. Each group of views is written when its own bit or 0x20 is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.campk12.coding.R;
import com.app.campk12.coding.quiz.domain.Quiz;
import app.ui.binding.adapters.BindingAdapters;

public class QuizCardBinding extends QuizDetailBinding {

    public final CardView cardView;

    public final AppCompatImageView iconView;

    public final ImageView thumbView;

    public final Flow tagFlow;

    // The card's coin, completed and skill texts (the tagged text views besides the title).
    public final TextView coinsView, completedView, skillsView;

    // Data Flags
    public long dirtyFlags = -1;

    // SparseArray
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // These ids fill slots 9 to 12 of the thirteen; slots 0 to 8 come from tagged views.
        viewIdMap.put(R.id.main_layout, 9);
        viewIdMap.put(R.id.play_layout, 10);
        viewIdMap.put(R.id.trophy_flag, 11);
        viewIdMap.put(2131296665, 12);
    }

    // Constructor
    public QuizCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private QuizCardBinding(DataBindingComponent bindingComponent, View root, Object[] o) {
        // Slots 3, 4 and 6 go to the parent and are also kept in the three text fields declared
        // above.
        super(bindingComponent, root, 0,
                (ConstraintLayout) o[9],
                (ImageView) o[2],
                (TextView) o[5],
                (FrameLayout) o[12],
                (TextView) o[6],
                (TextView) o[10],
                null,
                null,
                (TextView) o[4],
                (FrameLayout) o[11],
                (TextView) o[3]);
        this.coinsView = (TextView) o[3];
        this.completedView = (TextView) o[4];
        this.skillsView = (TextView) o[6];
        this.startIconView.setTag(null);
        this.coinsView.setTag(null);
        this.completedView.setTag(null);
        cardView = (CardView) o[0];
        cardView.setTag(null);
        thumbView = (ImageView) o[1];
        thumbView.setTag(null);
        iconView = (AppCompatImageView) o[7];
        iconView.setTag(null);
        tagFlow = (Flow) o[8];
        tagFlow.setTag(null);
        skillsView.setTag(null);
        titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Setters
    @Override
    public void setCount(java.lang.Integer Count) {}

    @Override
    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
        synchronized (this) {
            // Notifies with id 54, which setVariable also routes here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void setStartIcon(Drawable icon) {
        this.startIcon = icon;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setEndIcon(Drawable icon) {
        this.endIcon = icon;
    }

    @Override
    public void setTopIcon(Drawable icon) {
        this.topIcon = icon;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    // Invalidate bindings
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls inside each of the masks 0x21, 0x22 and 0x24, so a full invalidation
            // rewrites every bound view.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Executes any pending property bindings for widgets or views
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Quiz quiz = this.quiz;
        // topIcon later goes to thumbView and startIcon to startIconView.
        Drawable iconPaid = topIcon;
        Drawable iconUnpaid = startIcon;
        int skills = 0;
        int coins = 0;
        String title = null;
        boolean completed = false;
        String coinsFormat = null;
        String skillsFormat = null;
        // A null quiz leaves skills and coins at 0, the title null and completed false, so the
        // card shows the not-completed layout with zero counts.
        if ((dirtyFlags & 0x21) != 0) {
            if (quiz != null) {
                skills = quiz.getSkills();
                coins = quiz.getCoins();
                title = quiz.getTitle();
                completed = quiz.isCompleted();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (completed) {
                    // These bits are set on the local copy only and never reach the field.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Each format string is read from resources on every such pass and filled with its
            // integer.
            String skillsFormatWithSkills = QuizCardBinding.this.skillsView.getResources().getString(2131886650);
            skillsFormat = String.format(skillsFormatWithSkills, skills);
            String coinsTextWithCoins = QuizCardBinding.this.coinsView.getResources().getString(2131886650);
            coinsFormat = String.format(coinsTextWithCoins, coins);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.startIconView.setImageDrawable(iconUnpaid);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setText(this.coinsView, coinsFormat);
            // Completed: completedView and iconView VISIBLE and tagFlow GONE; not completed: the
            // reverse.
            this.completedView.setVisibility(completed ? View.VISIBLE : View.GONE);
            this.iconView.setVisibility(completed ? View.VISIBLE : View.GONE);
            this.tagFlow.setVisibility(completed ? View.GONE : View.VISIBLE);
            BindingAdapters.setText(this.skillsView, skillsFormat);
            BindingAdapters.setText(this.titleView, title);
        }if ((dirtyFlags & 0x22L) != 0) {
            this.thumbView.setImageDrawable(iconPaid);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Both branches use id 54. An Integer goes to setCount and any other value is cast to Quiz for
    // setQuiz. Id 74 sets the start icon and id 5 the top icon.
    if (54 == variableId && variable instanceof java.lang.Integer) {
      setCount((java.lang.Integer) variable);
    } else if (54 == variableId) {
      setQuiz((Quiz) variable);
    } else if (74 == variableId) {
      setStartIcon((Drawable) variable);
    } else if (5 == variableId) {
      setTopIcon((Drawable) variable);
    } else {
      return false;
    }
    return true;
  }
}
