/*
 * Binds a profile screen's views to a ProfileViewModel (held in category) and a status string
 * (held in name). setCategory, setName and changes to the view model's current-profile LiveData
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits to decide which views to refresh. Profile fields fill the texts, avatar and enabled states,
 * and the status string sets the locationError colours. Friendship and online status together
 * decide the online badge's visibility, and six IndexedClickListener instances route taps back
 * into onItemClick, which forwards them to the view model.
 */
package app.ui.binding;

import app.ui.binding.adapters.BindingAdapters;

import com.app.campk12.coding.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.ProfileExpandEvent;
import app.evsavo.filter.OnlineStatus;
import app.profile.friendship.FriendStatus;
import app.profile.viewmodel.ProfileViewModel;
import app.ui.click.IndexedClickListener;

import com.app.campk12.coding.common.user.Profile;

import androidx.databinding.DataBindingComponent;

public class ProfileBinding3 extends DetailBinding2 implements IndexedClickListener.ClickCallback
{

    /**
     * Holds slots 14 to 36 of the 37-entry bindings array that mapBindings fills; lower slots are
     * not keyed here.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Bit set of pending updates: 0x1 means the current-profile value changed, 0x2 the name was
     * set, 0x8 the view model was set and 0x10 a full invalidation was requested. executeBindings
     * ORs higher bits (0x20 to 0x1000) into its local copy only, to record friend and online
     * outcomes. Every read and write of this field is under synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Each listener is built with this binding as callback and the index it reports to
     * onItemClick; for example mCallback5 is attached to the expand button and reports 5.
     */
    public final View.OnClickListener mCallback6;

    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback5;

    public final View.OnClickListener mCallback4;

    static
    {
        VIEW_INDEX_MAP.put(2131297038, 14);
        VIEW_INDEX_MAP.put(2131296903, 15);
        VIEW_INDEX_MAP.put(2131297440, 16);
        VIEW_INDEX_MAP.put(2131296927, 17);
        VIEW_INDEX_MAP.put(2131297729, 18);
        VIEW_INDEX_MAP.put(2131296766, 19);
        VIEW_INDEX_MAP.put(2131296978, 20);
        VIEW_INDEX_MAP.put(2131297701, 21);
        VIEW_INDEX_MAP.put(2131296564, 22);
        VIEW_INDEX_MAP.put(2131296562, 23);
        VIEW_INDEX_MAP.put(2131296561, 24);
        VIEW_INDEX_MAP.put(2131296563, 25);
        VIEW_INDEX_MAP.put(2131296560, 26);
        VIEW_INDEX_MAP.put(2131297792, 27);
        VIEW_INDEX_MAP.put(2131297794, 28);
        VIEW_INDEX_MAP.put(2131297795, 29);
        VIEW_INDEX_MAP.put(2131297500, 30);
        VIEW_INDEX_MAP.put(2131297508, 31);
        VIEW_INDEX_MAP.put(2131296659, 32);
        VIEW_INDEX_MAP.put(2131296666, 33);
        VIEW_INDEX_MAP.put(2131297547, 34);
        VIEW_INDEX_MAP.put(2131297549, 35);
        VIEW_INDEX_MAP.put(2131297039, 36);
    }

    /**
     * Collects the layout's 37 views into an array, using VIEW_INDEX_MAP for id lookups, then
     * hands off to the private constructor.
     */
    public ProfileBinding3(DataBindingComponent dataBindingComponent, View view)
    {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 37, null, VIEW_INDEX_MAP));
    }

    /**
     * Casts each slot to its view type in the superclass's parameter order; the 1 matches the
     * single observed LiveData, registered as slot 0 in executeBindings.
     */
    private ProfileBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings)
    {
        super(dataBindingComponent, view, 1, (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[26],
            (AppCompatButton) bindings[24], (AppCompatButton) bindings[23], (AppCompatButton) bindings[25],
            (AppCompatButton) bindings[22], (TextView) bindings[10], (ImageView) bindings[32], (TextView) bindings[33],
            (TextView) bindings[6], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[7],
            (ImageView) bindings[15], (TextView) bindings[3], (ImageView) bindings[17], (TextView) bindings[5],
            (ImageView) bindings[20], (ImageView) bindings[13], (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[36], (TextView) bindings[1], (ImageView) bindings[12],
            (ConstraintLayout) bindings[0], (ImageView) bindings[16], (TextView) bindings[4], (ImageView) bindings[30],
            (TextView) bindings[9], (TextView) bindings[31], (TextView) bindings[11], (ImageView) bindings[34],
            (TextView) bindings[35], (TextView) bindings[21], (TextView) bindings[18], (View) bindings[27],
            (View) bindings[28], (View) bindings[29]);
        // All bits stay set until invalidateAll below replaces them with the full-invalidation bit
        // 0x10.
        mDirtyFlags = -1L;
        bioText.setTag(null);
        locationError.setTag(null);
        xp.setTag(null);
        expandButton.setTag(null);
        editButton.setTag(null);
        grade.setTag(null);
        hobbies.setTag(null);
        onlineBadge.setTag(null);
        fullName.setTag(null);
        avatar.setTag(null);
        streakDays.setTag(null);
        school.setTag(null);
        skill.setTag(null);
        streak.setTag(null);
        // Lets the root view be traced back to this binding object through its dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback4 = new IndexedClickListener(this, 4);
        // Schedules the first executeBindings, which is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Acts on the current view model and does nothing while it is null. Indexes 2, 3, 4 and 6
     * (grade, school, hobbies and edit button) all call onEditClick.
     */
    @Override
    public final void onItemClick(int i, View view)
    {
        switch (i)
        {
            // A tap on the bio text shows loading only when the view model reports canHandleClick.
            case 1:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null && profileViewModel.canHandleClick())
                    profileViewModel.getLoadingVisible().setValue(Boolean.TRUE);
                break;
            }
            case 2:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null)
                    profileViewModel.onEditClick();
                break;
            }
            case 3:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null)
                    profileViewModel.onEditClick();
                break;
            }
            case 4:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null)
                    profileViewModel.onEditClick();
                break;
            }
            // A tap on the expand button shows the error state, then logs a SELF or OTHERS expand
            // event depending on isSelf; no event is logged while isSelf is null.
            case 5:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null && profileViewModel.canHandleClick())
                {
                    profileViewModel.getErrorVisible().setValue(Boolean.TRUE);
                    Boolean isSelf = profileViewModel.isSelf();
                    if (isSelf != null)
                    {
                        boolean selfValue = isSelf;
                        AnalyticsTracker analyticsTracker = profileViewModel.getAnalyticsManager();
                        ProfileExpandEvent profileExpandEvent;
                        if (selfValue)
                            profileExpandEvent = ProfileExpandEvent.SELF;
                        else
                            profileExpandEvent = ProfileExpandEvent.OTHERS;
                        analyticsTracker.trackEvent(new AnalyticsEvent(profileExpandEvent.getValue(), null));
                    }
                }
                break;
            }
            case 6:
            {
                ProfileViewModel profileViewModel = category;
                if (profileViewModel != null)
                    profileViewModel.onEditClick();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each view group is updated only when its source bits are dirty: 0x19 for profile fields,
     * 0x12 for status colours, 0x1b for badge visibility and 0x10 for listeners.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String status = name;
        ProfileViewModel viewModel = category;
        // Mask 0x1b covers the profile, name, view model and full-invalidation bits. A name-only
        // change still enters this block because badge visibility needs isFriend.
        long profileFlags = dirtyFlags & 0x1bL;
        String hobbiesValue;
        boolean schoolEmpty;
        boolean hobbiesEmpty;
        int streakValue;
        boolean isFriend;
        int gradeValue;
        String profileImage;
        String fullNameValue;
        int skillValue;
        boolean gradeUnset;
        Profile profile;
        String bioValue;
        int coinValue;
        String schoolValue;
        if (profileFlags != 0L)
        {
            String friendValue = FriendStatus.FRIEND.getValue();
            LiveData currentProfile;
            if (viewModel != null)
                currentProfile = viewModel.getCurrentProfile();
            else
                currentProfile = null;
            // Observes the current-profile LiveData in slot 0 so that its changes reach
            // onFieldChange. Passing null when there is no view model drops any earlier
            // observation.
            updateLiveDataRegistration(0, currentProfile);
            if (currentProfile != null)
                profile = (Profile) currentProfile.getValue();
            else
                profile = null;
            // Profile fields are read only for the profile, view model or full-invalidation bits.
            // A name-only pass leaves them at their defaults, and the matching apply block below
            // skips them.
            if ((dirtyFlags & 0x19L) != 0L)
            {
                boolean hasSchool;
                boolean hasHobbies;
                if (profile != null)
                {
                    profileImage = profile.getProfileImage();
                    skillValue = profile.getSkill();
                    String profileSchool = profile.getSchool();
                    // A school counts as present only when it is non-null and non-empty; an empty
                    // string makes schoolEmpty true.
                    hasSchool = !(profileSchool == null || profileSchool.length() == 0);
                    gradeValue = profile.getGrade();
                    schoolValue = profile.getSchool();
                    streakValue = profile.getStreak();
                    fullNameValue = profile.getFullName();
                    String profileHobbies = profile.getHobbies();
                    hasHobbies = !(profileHobbies == null || profileHobbies.length() == 0);
                    hobbiesValue = profile.getHobbies();
                    coinValue = profile.getCoin();
                    bioValue = profile.getBio();
                } else
                {
                    streakValue = 0;
                    bioValue = null;
                    fullNameValue = null;
                    gradeValue = 0;
                    schoolValue = null;
                    skillValue = 0;
                    hasSchool = false;
                    hasHobbies = false;
                    hobbiesValue = null;
                    profileImage = null;
                    coinValue = 0;
                }
                schoolEmpty = !hasSchool;
                // A grade of 0 is treated as unset.
                gradeUnset = gradeValue == 0;
                hobbiesEmpty = !hasHobbies;
            } else
            {
                streakValue = 0;
                bioValue = null;
                fullNameValue = null;
                gradeValue = 0;
                schoolValue = null;
                skillValue = 0;
                schoolEmpty = false;
                hobbiesEmpty = false;
                hobbiesValue = null;
                profileImage = null;
                coinValue = 0;
                gradeUnset = false;
            }
            String friendStatus;
            if (profile != null)
                friendStatus = profile.getRelation();
            else
                friendStatus = null;
            // The profile is a friend's only when its relation equals FriendStatus.FRIEND's value;
            // a null profile or relation means not a friend.
            if (friendStatus != null)
                isFriend = friendStatus.equals(friendValue);
            else
                isFriend = false;
            // Records the outcome as bit 0x400 (friend) or 0x200 (not friend); only 0x400 is read
            // later.
            if (profileFlags != 0L)
            {
                if (isFriend)
                    dirtyFlags |= 0x400L;
                else
                    dirtyFlags |= 0x200L;
            }
        } else
        {
            isFriend = false;
            coinValue = 0;
            bioValue = null;
            profile = null;
            fullNameValue = null;
            gradeValue = 0;
            schoolValue = null;
            gradeUnset = false;
            schoolEmpty = false;
            hobbiesEmpty = false;
            profileImage = null;
            hobbiesValue = null;
            streakValue = 0;
            skillValue = 0;
        }
        // Mask 0x12 covers a name change or full invalidation, and only then are the status
        // colours recomputed.
        long statusFlags = dirtyFlags & 0x12L;
        int textColor;
        boolean isOnline;
        Drawable background;
        if (statusFlags != 0L)
        {
            // Online means the name string equals OnlineStatus.ONLINE's value; a null name counts
            // as offline.
            String onlineValue = OnlineStatus.ONLINE.getValue();
            if (status != null)
                isOnline = status.equals(onlineValue);
            else
                isOnline = false;
            if (statusFlags != 0L)
            {
                if (isOnline)
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                else
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
            }
            if ((dirtyFlags & 0x400L) != 0L)
            {
                if (isOnline)
                    dirtyFlags |= 0x100L;
                else
                    dirtyFlags |= 0x80L;
            }
            // The text colour and background of locationError each come from one resource when
            // online and another when offline.
            textColor = ViewDataBinding.getColorFromResource(locationError, isOnline ? 2131034530 : 2131034516);
            if (isOnline)
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(locationError.getContext(), 2131165497);
            else
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(locationError.getContext(), 2131166240);
        } else
        {
            background = null;
            isOnline = false;
            textColor = 0;
        }
        // The values 8 and 0 are View.GONE and View.VISIBLE.
        int badgeVisibility;
        // Bit 0x400 is set when the profile belongs to a friend; only then does the online state decide the badge
        if ((dirtyFlags & 0x400L) != 0L)
        {
            String onlineValue = OnlineStatus.ONLINE.getValue();
            if (status != null)
                isOnline = status.equals(onlineValue);
            if ((dirtyFlags & 0x12L) != 0L)
            {
                if (isOnline)
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                else
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
            }
            if ((dirtyFlags & 0x400L) != 0L)
            {
                if (isOnline)
                    dirtyFlags |= 0x100L;
                else
                    dirtyFlags |= 0x80L;
            }
            // isOnline is recomputed in this block because the status block above may have been
            // skipped, leaving it false, when only the profile changed.
            if (!isOnline)
                badgeVisibility = 8;
            else
                badgeVisibility = 0;
        } else
        {
            badgeVisibility = 0;
        }
        // The badge shows only for a friend who is online. A friend who is online gives 0; a
        // friend who is offline gets 8 above; someone who is not a friend skips the 0x400 block
        // and gets 8 below.
        long visibilityFlags = dirtyFlags & 0x1bL;
        if (visibilityFlags != 0L)
        {
            if (!isFriend)
                badgeVisibility = 8;
        } else
        {
            badgeVisibility = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L)
        {
            BindingAdapters.setText(bioText, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(bioText, bioValue);
            BindingAdapters.setIntText(xp, coinValue);
            BindingAdapters.setGradeText(grade, gradeValue);
            // Grade, hobbies and school are enabled only while their value is missing (grade 0 or
            // empty text), and a disabled view does not deliver its edit click.
            grade.setEnabled(gradeUnset);
            hobbies.setEnabled(hobbiesEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hobbies, hobbiesValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fullName, fullNameValue);
            BindingAdapters.setImageUrl(avatar, profileImage);
            school.setEnabled(schoolEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(school, schoolValue);
            BindingAdapters.setIntText(skill, skillValue);
            BindingAdapters.setIntText(streak, streakValue);
        }
        // Bit 0x10 is set by invalidateAll(), so click listeners are attached on the first binding
        if ((0x10L & dirtyFlags) != 0L)
        {
            bioText.setOnClickListener(mCallback1);
            expandButton.setOnClickListener(mCallback5);
            editButton.setOnClickListener(mCallback6);
            grade.setOnClickListener(mCallback2);
            hobbies.setOnClickListener(mCallback4);
            school.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0L)
        {
            locationError.setBackground(background);
            locationError.setTextColor(textColor);
        }
        if (visibilityFlags != 0L)
            onlineBadge.setVisibility(badgeVisibility);
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    /**
     * Bit 0x10 on its own reaches every apply block, because each mask tested in executeBindings
     * includes it.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Only observed field 0 (the current-profile LiveData) with change id 0 marks bit 0x1; any
     * other id is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        boolean changed = false;
        if (i != 0)
            return false;
        LiveData data = (LiveData) obj;
        if (j == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Bit 0x8 refreshes the profile fields and, through mask 0x1b, the LiveData registration and
     * the badge.
     */
    @Override
    public void setCategory(ProfileViewModel profileViewModel)
    {
        category = profileViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * Bit 0x2 refreshes the location colours and badge visibility but not the profile texts.
     */
    @Override
    public void setName(String s)
    {
        name = s;
        synchronized (this)
        {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
