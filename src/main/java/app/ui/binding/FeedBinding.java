/*
 * Binds a feed entry to a layout that includes a user card (FeedCardBinding), a quiz item
 * (QuizItemBinding3) and one text view. setFeed, setAuthor and setIcon each store a value, set a
 * dirty bit and request a rebind. executeBindings snapshots the bits, pushes the feed's first
 * quiz, the feed, the icon and the author into the two child bindings, and then runs the
 * children's own passes. invalidateAll, hasPendingBindings and the contained-binding registration
 * cover both children as well as this binding.
 */
package app.ui.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;
import com.app.campk12.coding.feed.domain.Feed;
import com.app.campk12.coding.feed.domain.FeedQuiz;

import java.util.List;

public class FeedBinding extends FeedHeaderBinding {
    /**
     * Both tables are filled once in the static block and tell mapBindings where the two included
     * layouts and the extra text view land in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    
    public final ConstraintLayout rootLayout;
    
    /**
     * Bits: 0x1 user card changed, 0x2 quiz item changed, 0x4 feed, 0x8 author, 0x10 icon, 0x20
     * full refresh.
     */
    public long dirtyFlags = -1;
    
    public FeedBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }
    
    private FeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two child bindings. Slots 1
        // and 2 are the includes, and slot 3 is the text view.
        super(bindingComponent, view, 2, (TextView) bindings[0x3], (QuizItemBinding3) bindings[0x2], (FeedCardBinding) bindings[0x1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        if (this.titleView != null) {
            setContainedBinding(this.titleView);
        }
        if (this.extraView != null) {
            setContainedBinding(this.extraView);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        // The children are refreshed too, so a full refresh redraws the included layouts and not
        // only the values this class pushes into them.
        extraView.invalidateAll();
        titleView.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (extraView.hasPendingBindings()) {
            return true;
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the user card and field 1 is the quiz item. Returning true tells the
        // data-binding base to schedule a rebind, even though the bits 0x1 and 0x2 gate no setter
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeExtraView((FeedCardBinding) object, fieldId);
            case 1 :
                return onChangeTitleView((QuizItemBinding3) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeExtraView(FeedCardBinding extraView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    private boolean onChangeTitleView(QuizItemBinding3 titleView, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    public void setFeed(Feed item) {
        this.feed = item;
        synchronized (this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(0x17);
        super.requestRebind();
    }
    
    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(0x4b);
        super.requestRebind();
    }

    public Drawable getIcon() {
        return icon;
    }
    
    @Override
    public void setAuthor(FeedViewModel banner) {
        this.author = banner;
        synchronized (this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(0x53);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Feed feed = this.feed;
        FeedViewModel banner = this.author;
        Drawable icon = this.icon;
        FeedQuiz quiz = null;
        // Mask 0x24 fires on a new feed or a full refresh. It gates both the quiz lookup and the
        // two feed-driven setters below.
        long dirty = (dirtyFlags & 0x24);
        if (dirty != 0) {
            List<FeedQuiz> quizzes = null;
            if (feed != null) {
                quizzes = feed.quizzes;
            }
            if (quizzes != null && !quizzes.isEmpty()) {
                // Only the first quiz is used. An empty list leaves quiz null.
                quiz = quizzes.get(0);
            }
        }
        // Mask 0x28 fires on a new author or a full refresh, and mask 0x30 on a new icon or a full
        // refresh. For example, after only setIcon the flags are 0x10: masks 0x24 and 0x28 give
        // zero, so only titleView.setIcon runs.
        long icon2 = dirtyFlags & 0x28;
        long dirty2 = (dirtyFlags & 0x30);
        if (dirty != 0) {
            titleView.setQuiz(quiz);
            extraView.setFeed(feed);
        }
        if (dirty2 != 0) {
            titleView.setIcon(icon);
        }
        if (icon2 != 0) {
            extraView.setActions(banner);
        }
        // The children get their pass only after this binding has pushed values into them, so they
        // see the new quiz, feed, icon and author.
        executeBindingsOn(extraView);
        executeBindingsOn(titleView);
    }
    
    static {
        // The four slots match the mapBindings count. The includes sit under slot 0, the root, and
        // land at slots 1 and 2 with the listed layout resources.
        INCLUDES = new ViewDataBinding.IncludedLayouts(0x4);
        INCLUDES.setIncludes(0x0, new String[] {"feed_user_item", "feed_quiz_topic_item"}, new int[] {0x1, 0x2}, new int[] {2131493010, 2131493007});
        VIEW_IDS = new SparseIntArray();
        // The one view found by id is stored in slot 3, which is the text view passed to the
        // superclass.
        VIEW_IDS.put(2131296755, 0x3);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    @NonNull
    public static FeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates feed_single_quiz_item through the default binding component; the one-argument
        // form below neither attaches to nor uses a parent.
        return ViewDataBinding.<FeedBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_single_quiz_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedBinding>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_single_quiz_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedBinding bind(@NonNull android.view.View view) {
        return (FeedBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_single_quiz_item);
    }
}
