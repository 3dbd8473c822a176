/*
 * Connects the item-search layout's views to three Boolean variables and sets each of three views
 * to VISIBLE or GONE from one of them: hasResults drives recyclerView, showClearHistory drives
 * tvHistoryTitle, and showTitle drives rlHistoryContainer. Each setter stores its value, ORs in
 * its own dirty bit, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose mask matches. Bit 0x8 means
 * "everything" and is part of each of the three masks, so the first binding after construction
 * sets all three views. Callers get an instance through inflate, or through bind, which first
 * checks the root view's tag.
 */
package com.mitefen.paperless.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitefen.paperless.R;

public class FragmentBillingItemSearchBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and maps only views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings returns. Slots 4 to 6 are found by
     * id. Slots 0 to 3 are not listed here and are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_item_search, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_clear_history_btn, 6);
    }
    // views
    public final EditText etItemSearch;
    /**
     * Kept only so the constructor can clear its tag; no binding writes to it.
     */
    private final LinearLayout rootLayout;
    private final RelativeLayout rlHistoryContainer;
    public final RecyclerView recyclerView;
    public final TextView tvCancel;
    public final TextView tvClearHistoryBtn;
    public final TextView tvHistoryTitle;
    // variables
    private Boolean hasResults;
    private Boolean showClearHistory;
    private Boolean showTitle;
    // runtime
    private long dirtyFlags = -1;

    /**
     * The 0 passed to super is the number of observable fields, which is why onFieldChange has
     * nothing to handle. mapBindings fills 7 slots, and the casts depend on the layout placing
     * each view type in the expected slot.
     */
    public FragmentBillingItemSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etItemSearch = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlHistoryContainer = (RelativeLayout) bindings[1];
        this.rlHistoryContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tvCancel = (TextView) bindings[5];
        this.tvClearHistoryBtn = (TextView) bindings[6];
        this.tvHistoryTitle = (TextView) bindings[3];
        this.tvHistoryTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled executeBindings
        // never sees a null view.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in. Any pending variable bits are dropped, but 0x8 is inside
     * masks 0x9, 0xa and 0xc, so every view is still refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll until executeBindings swaps the flags back
            // to 0.
            return dirtyFlags != 0;
        }
    }

    /**
     * The id 10 passed to notifyPropertyChanged is the same id that setVariable routes to this
     * setter. The value is stored before the bit is set, so the rebind reads the new value.
     */
    public void setHasResults(Boolean hasResults) {
        this.hasResults = hasResults;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public Boolean getHasResults() {
        return hasResults;
    }

    /**
     * Sets bit 0x2, which falls only in mask 0xa, so by itself it updates only tvHistoryTitle.
     */
    public void setShowClearHistory(Boolean showClearHistory) {
        this.showClearHistory = showClearHistory;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setShowTitle(Boolean showTitle) {
        this.showTitle = showTitle;
        synchronized (this) {
            // Bit 0x4 together with 0x8 forms mask 0xc, which updates only rlHistoryContainer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock. A setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once into a final local, so the visibility test and the view write
        // in this pass both use the same value.
        final Boolean hasResults = this.hasResults;
        final Boolean showClearHistory = this.showClearHistory;
        final Boolean showTitle = this.showTitle;
        boolean ifhasResults0 = false;
        boolean ifshowClearHistory0 = false;
        boolean ifshowTitle0 = false;
        int recyclerViewHasResultsAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int tvHistoryTitleShowClearHistoryAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int rlHistoryContainerShowTitleAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        // Mask 0x9 means hasResults changed or a full refresh is pending. Example: after only
        // setHasResults(true), the flags are 0x1. 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 &
        // 0xc are 0, so recyclerView alone becomes VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read hasResults ?
            ifhasResults0 = DynamicUtil.safeUnbox(hasResults);
            if ((dirtyFlags & 0x9L) != 0) {
                if (ifhasResults0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read hasResults ? View.VISIBLE : View.GONE
            recyclerViewHasResultsAndroidVisibilityVisibleAndroidVisibilityGone = ifhasResults0 ? View.VISIBLE : View.GONE;
        }
        // Mask 0xa: showClearHistory changed or a full refresh is pending. Example: flags 0x8 also
        // pass this test, so the first pass sets tvHistoryTitle too.
        if ((dirtyFlags & 0xaL) != 0) {
            // read showClearHistory ?
            ifshowClearHistory0 = DynamicUtil.safeUnbox(showClearHistory);
            if ((dirtyFlags & 0xaL) != 0) {
                if (ifshowClearHistory0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read showClearHistory ? View.VISIBLE : View.GONE
            tvHistoryTitleShowClearHistoryAndroidVisibilityVisibleAndroidVisibilityGone = ifshowClearHistory0 ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc: showTitle changed or a full refresh is pending. Example: setShowTitle(null)
        // gives flags 0x4, safeUnbox returns false, and rlHistoryContainer becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read showTitle ?
            ifshowTitle0 = DynamicUtil.safeUnbox(showTitle);
            if ((dirtyFlags & 0xcL) != 0) {
                if (ifshowTitle0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read showTitle ? View.VISIBLE : View.GONE
            rlHistoryContainerShowTitleAndroidVisibilityVisibleAndroidVisibilityGone = ifshowTitle0 ? View.VISIBLE : View.GONE;
        }
        // Each view is written only under the same mask that computed its value. An untouched view
        // keeps its current visibility, even though its local visibility variable is still 0.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlHistoryContainer.setVisibility(rlHistoryContainerShowTitleAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.recyclerView.setVisibility(recyclerViewHasResultsAndroidVisibilityVisibleAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvHistoryTitle.setVisibility(tvHistoryTitleShowClearHistoryAndroidVisibilityVisibleAndroidVisibilityGone);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each of the three ids casts the argument to Boolean. A null passes the cast, and any
        // other type throws ClassCastException. An unknown id returns false so the caller knows
        // the variable was not taken.
        if (variableId == 10) {
            setHasResults((Boolean) variable);
            return true;
        }
        if (variableId == 8) {
            setShowClearHistory((Boolean) variable);
            return true;
        }
        if (variableId == 9) {
            setShowTitle((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static FragmentBillingItemSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBillingItemSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, so the cast holds only while
        // that layout maps to this class.
        return (FragmentBillingItemSearchBinding) DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.fragment_billing_item_search, root, attachToRoot, bindingComponent);
    }

    public static FragmentBillingItemSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/fragment_billing_item_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBillingItemSearchBinding(bindingComponent, view);
    }
}
