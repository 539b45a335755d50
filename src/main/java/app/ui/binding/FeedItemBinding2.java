/*
 * Binds a feed entry card. Two texts and two images come from the Feed's course, a formatted line
 * uses the user's name and the course's person count, and an included actions layout receives the
 * feed and the view model. Three clickable views report clicks through indexed listeners. setFeed
 * and setViewModel each store a value, set that value's dirty bit and request a rebind.
 * executeBindings then updates only the views whose inputs changed, testing masks that combine
 * each bit with the rebind-everything bit. Every click index ends in the same call, which posts
 * the current feed to the view model when one is set.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.ui.state.FeedViewModel;
import app.ui.click.IndexedClickListener;
import com.app.campk12.coding.feed.domain.Feed;
import com.app.campk12.coding.feed.domain.FeedCourse;
import com.app.campk12.coding.feed.domain.FeedUser;
import app.ui.binding.adapters.BindingAdapters;

public class FeedItemBinding2 extends FeedItemBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: actionsView changed, 0x2: feed, 0x4: viewModel, 0x8: rebind everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView avatarView;
    /**
     * Each listener carries its index back to onItemClick; all three are built once in the
     * constructor and attached only on a full rebind.
     */
    @NonNull
    public final View.OnClickListener mCallback3;
    @NonNull
    public final View.OnClickListener mCallback1;
    @NonNull
    public final View.OnClickListener mCallback2;

    static {
        // The actions layout is included into the root at slot 6; the two entries below map view
        // ids to slots 7 and 8.
        sIncludes.setIncludes(0, new String[]{"feed_user_item"}, new int[]{6}, new int[]{2131493010});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296720, 7);
        sViewsWithIds.put(2131296797, 8);
    }

    public FeedItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FeedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in the order it expects, taken from slots 4, 7, 5, 1, 8, 3
        // and 6.
        super(bindingComponent, root, 1, (TextView) bindings[4], (CardView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[8], (ImageView) bindings[3],
                (FeedCardBinding) bindings[6]);
        // Clears the tags on the views once mapBindings has located them.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        avatarView = (ImageView) bindings[2];
        avatarView.setTag(null);
        this.imageView.setTag(null);
        // Registers the included actions binding so its changes arrive through onFieldChange with
        // local field id 0.
        setContainedBinding(this.actionsView);
        root.setTag(R.id.dataBinding, this);
        // Built before invalidateAll, because the final fields must exist before the first full
        // bind attaches them.
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Index 2 comes from titleView, 3 from subtitleView and 1 from avatarView. Each reads mFeed
     * and mViewModel at click time, so a click with no view model does nothing, while a null feed
     * is still posted.
     */
    @Override
    public final void onItemClick(int item, View sourceView) {
        switch(item) {
            case 1:
            {
                // localize variables for thread safety
                // feed
                Feed feed = mFeed;
                // viewModel
                FeedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postFeed(feed);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // feed
                Feed feed = mFeed;
                // viewModel
                FeedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postFeed(feed);
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // feed
                Feed feed = mFeed;
                // viewModel
                FeedViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postFeed(feed);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // feed
        Feed feed = mFeed;
        // viewModel
        FeedViewModel viewModel = mViewModel;
        // feed.user
        FeedUser feedUser = null;
        // feed.user.name
        String feedUserName = null;
        // feed.course.name
        String feedCourseName = null;
        // feed.course.courseTopic.trim()
        String feedCourseCourseTopicTrim = null;
        // feed.course.personCount
        int feedCoursePersonCount = 0;
        // feed.course.courseImage
        String feedCourseCourseImage = null;
        // feed.course
        FeedCourse feedCourse = null;
        // feed != null
        boolean feedJavaLangObjectNull = false;
        // feed.course.name.trim()
        String feedCourseNameTrim = null;
        // feed.course.courseTopic
        String feedCourseCourseTopic = null;
        // String.format(dateView.getResources().getString(...), feed.user.name, feed.course.personCount)
        String stringFormatHintViewGetResourcesGetStringQuizHint = null;
        // feed.course.courseTopicIconUrl
        String feedCourseCourseTopicIconUrl = null;

        // 0xa is the feed bit 0x2 or the rebind-everything bit 0x8. Example: after setFeed alone
        // the flags are 0x2, so this block runs, the 0xc block is skipped and the listeners are
        // not reattached.
        if ((dirtyFlags & 0xaL) != 0) {
            // feed != null
            feedJavaLangObjectNull = (feed) != (null);
            // Each step is guarded, so a null feed, course or user leaves the strings null and the
            // person count at 0.
            if (feedJavaLangObjectNull) {

                feedCourse = feed.course;
                feedUser = feed.user;
            }
            if (feedCourse != null) {
                // read feed.course.name
                feedCourseName = feedCourse.name;
                // read feed.course.courseTopic
                feedCourseCourseTopic = feedCourse.courseTopic;
                // read feed.course.courseImage
                feedCourseCourseImage = feedCourse.courseImage;
                // read feed.course.personCount
                feedCoursePersonCount = feedCourse.personCount;
                // read feed.course.courseTopicIconUrl
                feedCourseCourseTopicIconUrl = feedCourse.courseTopicIconUrl;
            }
            if (feedUser != null) {
                // read feed.user.name
                feedUserName = feedUser.name;
            }
            // Trimming happens only on non-null text, so a missing course name reaches the view as
            // null.
            if (feedCourseName != null) {
                // read feed.course.name.trim()
                feedCourseNameTrim = feedCourseName.trim();
            }
            if (feedCourseCourseTopic != null) {
                // read feed.course.courseTopic.trim()
                feedCourseCourseTopicTrim = feedCourseCourseTopic.trim();
            }

            // The format runs on every feed change, with null and 0 as its arguments when the feed
            // has no user or course.
            stringFormatHintViewGetResourcesGetStringQuizHint = String.format(dateView.getResources().getString(2131886348), feedUserName, feedCoursePersonCount);
        }
        // Uses the same mask as the computation block, so values are computed and applied
        // together.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.titleView, feedCourseCourseTopicTrim);
            BindingAdapters.setText(this.subtitleView, feedCourseNameTrim);
            BindingAdapters.setText(this.dateView, stringFormatHintViewGetResourcesGetStringQuizHint);
            BindingAdapters.setImageUrl(this.avatarView, feedCourseCourseImage);
            BindingAdapters.setImageUrl(this.imageView, feedCourseCourseTopicIconUrl);
            this.actionsView.setFeed(feed);
        }
        // The actions layout gets the view model on a view-model change or a full rebind; a
        // feed-only change leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionsView.setActions(viewModel);
        }
        // The listener objects never change, so attaching them on a full rebind is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback2);
            this.subtitleView.setOnClickListener(mCallback3);
            this.avatarView.setOnClickListener(mCallback1);
        }
        // Always flushes the included actions binding, whatever bits were set here.
        executeBindingsOn(this.actionsView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, dropping pending feed and view-model bits; the 0x8 pass covers
            // both anyway.
            mDirtyFlags = 0x8L;
        }
        this.actionsView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionsView.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsView((FeedCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and asks for a rebind; no block in executeBindings tests 0x1, so only the included
     * binding's pass reacts.
     */
    private boolean onChangeActionsView(FeedCardBinding actionsView, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeed(@Nullable Feed feed) {
        // Notifies property 23, the same id that setVariable accepts for the feed.
        this.mFeed = feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FeedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 83 is the id that setVariable maps to the view model.
        notifyPropertyChanged(83);
        this.requestRebind();
    }

    public FeedViewModel getViewModel() {
        return mViewModel;
    }

  /**
   * A value of the wrong type for a known id fails with ClassCastException; an unknown id returns
   * false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (23 == variableId) {
      setFeed((Feed) variable);
    } else if (83 == variableId) {
      setViewModel((FeedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

    @NonNull
    public static FeedItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the feed_course_item layout with the default binding component.
        return ViewDataBinding.<FeedItemBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_course_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedItemBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<FeedItemBinding2>inflateInternal(inflater, com.app.campk12.coding.R.layout.feed_course_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FeedItemBinding2 bind(@NonNull android.view.View view) {
        // Casts whatever binding the library creates for the view, tied to feed_course_item.
        return (FeedItemBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.campk12.coding.R.layout.feed_course_item);
    }
}
