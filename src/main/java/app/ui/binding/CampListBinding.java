/*
 * Sets view visibility from three variables: a score, a rank and a SearchUser result that holds
 * two user lists. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, recomputes only the expressions
 * whose inputs changed and writes visibilities. The first list and its title show when that list
 * is non-empty, and its more button shows when it has more than two entries. The second list
 * follows the same rule unless rank is 2, which hides it; the score view shows above 0 and the
 * badge above 4.
 */
package app.ui.binding;

import com.app.campk12.coding.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.model.DbUser;
import app.contacts.model.SearchUser;

import com.app.campk12.coding.evsaVo.custom.EmptyRecyclerView;

import java.util.List;

public class CampListBinding extends CampListBindingBase {

    /**
     * Maps view ids to slots 9 through 13 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297431, 9);
        viewIdMap.put(2131297053, 10);
        viewIdMap.put(2131297748, 11);
        viewIdMap.put(2131297750, 12);
        viewIdMap.put(2131296580, 13);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 score, 0x2 results, 0x4 rank and 0x10 everything; higher bits are set inside
     * executeBindings to steer later branches of the same pass.
     */
    public long dirtyFlags = -1L;

    //noinspection all
    public CampListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, one slot per view the constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // the mapped views are looked up once and handed to the base constructor
    private CampListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[13],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[10],
                (EmptyRecyclerView) bindings[9],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[12],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        // Clears the tags the mapping step read from these views.
        this.rootLayout.setTag(null);
        this.secondaryTitleView.setTag(null);
        this.primaryTitleView.setTag(null);
        this.secondaryListView.setTag(null);
        this.scoreView.setTag(null);
        this.primaryListView.setTag(null);
        this.scoreBadgeView.setTag(null);
        this.secondaryMoreView.setTag(null);
        this.primaryMoreView.setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer score = this.mScore;
        SearchUser user = this.mResults;
        Integer rank = this.mRank;

        int scoreGt4Visibility;
        int scoreGt0Visibility;
        if ((dirtyFlags & 0x11L) != 0) {

            // safeUnbox turns a null score into 0, so an unset score hides both score views. For
            // example, score 3 makes the score view VISIBLE and the badge GONE.
            int scoreValue = ViewDataBinding.safeUnbox(score);
            // read score > 4
            boolean scoreGt4 = scoreValue > 4;
            // read score > 0
            boolean scoreGt0 = scoreValue > 0;

            if ((dirtyFlags & 0x11L) != 0) {
                if (scoreGt4) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (scoreGt0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read score > 4 ? View.VISIBLE : View.GONE
            scoreGt4Visibility = scoreGt4 ? View.VISIBLE : View.GONE;
            // read score > 0 ? View.VISIBLE : View.GONE
            scoreGt0Visibility = scoreGt0 ? View.VISIBLE : View.GONE;
        } else {
            scoreGt0Visibility = 0;
            scoreGt4Visibility = 0;
        }

        List<DbUser> userB = null;
        int userASizeGt0Visibility;
        int userASizeGt2Visibility;
        // 0x12 means results changed or a full rebind. A null result or a null list counts as size
        // 0, so both primary views and the more button go GONE.
        if ((dirtyFlags & 0x12L) != 0) {

            // read user.getPrimaryUsers(): the friends (evsaVoUsers), the first list EvsaVoFragment fills
            List<DbUser> userA = null;
            if (user != null) {
                userA = user.getEvsaVoUsers();
            }
            // read user.getPrimaryUsers().size()
            int userASize = 0;
            if (userA != null) {
                userASize = userA.size();
            }
            // read (user.getPrimaryUsers().size()) > 2
            boolean userASizeGt2 = userASize > 2;
            // read (user.getPrimaryUsers().size()) > 0
            boolean userASizeGt0 = userASize > 0;

            if ((dirtyFlags & 0x12L) != 0) {
                if (userASizeGt2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (userASizeGt0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            userASizeGt2Visibility = userASizeGt2 ? View.VISIBLE : View.GONE;
            userASizeGt0Visibility = userASizeGt0 ? View.VISIBLE : View.GONE;
        } else {
            userASizeGt0Visibility = 0;
            userASizeGt2Visibility = 0;
        }

        boolean rankEq2;
        // 0x16 covers results, rank or a full rebind, because the secondary views depend on both
        // rank and the result lists.
        if ((dirtyFlags & 0x16L) != 0) {

            // read rank == 2
            rankEq2 = ViewDataBinding.safeUnbox(rank) == 2;

            if ((dirtyFlags & 0x16L) != 0) {
                if (rankEq2) {
                    // Rank 2 sets 0x100 and 0x100000 instead of 0x80 and 0x80000, so the
                    // secondary-size block below is skipped for this pass.
                    dirtyFlags |= 0x100L | 0x100000L;
                } else {
                    dirtyFlags |= 0x80L | 0x80000L;
                }
            }
        } else {
            rankEq2 = false;
        }

        int userBSizeGt2Visibility;
        int userBSizeGt0Visibility;
        // Runs only when the rank check above chose the 0x80 and 0x80000 bits, that is, when rank
        // is not 2. For example, rank 1 with three users in the second list gives size 3, so both
        // the list and its more button become VISIBLE.
        if ((dirtyFlags & 0x80080L) != 0) {

            // read user.getSecondaryUsers(): the other campers (dbUsers), the second list
            if (user != null) {
                // A null result leaves userB null and the size 0, which hides the whole secondary
                // group.
                userB = user.getDbUsers();
            }
            // read user.getSecondaryUsers().size()
            int userBSize = 0;
            if (userB != null) {
                userBSize = userB.size();
            }

            if ((dirtyFlags & 0x80L) != 0) {
                // read (user.getSecondaryUsers().size()) > 2
                boolean userBSizeGt2 = (userBSize) > (2);
                if (userBSizeGt2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                userBSizeGt2Visibility = userBSizeGt2 ? View.VISIBLE : View.GONE;
            } else {
                userBSizeGt2Visibility = 0;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read (user.getSecondaryUsers().size()) > 0
                boolean userBSizeGt0 = (userBSize) > (0);
                if (userBSizeGt0) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                userBSizeGt0Visibility = userBSizeGt0 ? View.VISIBLE : View.GONE;
            } else {
                userBSizeGt0Visibility = 0;
            }
        } else {
            userBSizeGt0Visibility = 0;
            userBSizeGt2Visibility = 0;
        }

        int secondaryVisibility;
        // Rank 2 overrides the size rule and hides the title, the list and the more button;
        // otherwise the list follows the size result computed above.
        if ((dirtyFlags & 0x16L) != 0) {
            // rank == 2 hides the secondary list
            if (rankEq2) {
                userBSizeGt2Visibility = View.GONE;
            }
            secondaryVisibility = rankEq2 ? View.GONE : userBSizeGt0Visibility;
        } else {
            secondaryVisibility = 0;
            userBSizeGt2Visibility = 0;
        }

        // Each group of views is written only under the mask that computed its values, so the zero
        // placeholders in the else branches never reach a view.
        if ((dirtyFlags & 0x16L) != 0) {
            this.secondaryTitleView.setVisibility(secondaryVisibility);
            this.secondaryListView.setVisibility(secondaryVisibility);
            this.secondaryMoreView.setVisibility(userBSizeGt2Visibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.primaryTitleView.setVisibility(userASizeGt0Visibility);
            this.primaryListView.setVisibility(userASizeGt0Visibility);
            this.primaryMoreView.setVisibility(userASizeGt2Visibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.scoreView.setVisibility(scoreGt0Visibility);
            this.scoreBadgeView.setVisibility(scoreGt4Visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 falls inside every mask executeBindings tests,
            // so the other pending bits are no longer needed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to handle here.
        return false;
    }

    @Override
    public void setScore(Integer Score) {
        this.mScore = Score;
        synchronized (this) {
            // Sets only the score bit; the property id passed next lets callbacks registered on
            // this binding hear the change.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setRank(Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setResults(SearchUser results) {
        this.mResults = results;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id, so the typed setters are the only way to set score, rank or
    // results.
    return false;
  }
}
