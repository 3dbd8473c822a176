/*
 * Renders one MemberCoupon: its type name, coupon name, validity text, value text and type symbol,
 * with the symbol shown either before or after the amount. setCouponInfo() or setVariable(1)
 * stores the coupon and sets bit 0x1, invalidateAll() sets bit 0x2, and each schedules a rebind.
 * executeBindings() snapshots and clears the bits under the lock, reads the coupon and its nested
 * CouponInfo once, then writes six texts and the two symbol visibilities. valueLayout is located
 * only by id and left for callers.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.model.MemberCoupon;

public class ItemCouponBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only ll_value is mapped by id, to slot 7; slots 1 to 6 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_value, 7);
    }

    /**
     * All bits are set at first. Bit 0x1 marks new coupon info and bit 0x2 a full refresh; executeBindings()
     * tests both with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.LinearLayout valueLayout;

    public final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView titleText;

    private final android.widget.TextView descText;

    private final android.widget.TextView expireText;

    public final android.widget.TextView leadingSymbolText;

    public final android.widget.TextView trailingSymbolText;

    public final android.widget.TextView amountText;

    private MemberCoupon mCouponInfo;

    public ItemCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7. The casts below depend on this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.valueLayout = (android.widget.LinearLayout) bindings[7];
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.descText = (android.widget.TextView) bindings[5];
        this.descText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[6];
        this.expireText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leadingSymbolText = (android.widget.TextView) bindings[1];
        this.leadingSymbolText.setTag(null);
        this.trailingSymbolText = (android.widget.TextView) bindings[3];
        this.trailingSymbolText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        // Attaches the binding to the root so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass, which runs before any coupon is set and so uses the
        // null-coupon defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards a pending 0x1 bit, yet 0x2 still passes the 0x3 mask, so the
            // coupon is reread.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setCouponInfo(MemberCoupon couponInfo) {
        // Stored before bit 0x1 is set, so the scheduled pass reads this coupon. Null resets all
        // texts to null.
        this.mCouponInfo = couponInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 1, the id that setVariable() maps here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so a setter that runs during
            // this pass leaves a bit that triggers another pass.
            mDirtyFlags = 0;
        }
        final MemberCoupon couponInfo = mCouponInfo;
        // Both visibility values start at 0, which equals View.VISIBLE. Every pass that writes
        // them first recomputes them from isCash.
        int couponInfoIsCashViewVISIBLEViewGONE = 0;
        String couponInfoTypeName = null;
        String couponInfoTypeSymbol = null;
        String couponInfoValueText = null;
        String couponInfoCouponName = null;
        int couponInfoIsCashViewGONEViewVISIBLE = 0;
        boolean couponInfoIsCash = false;
        String couponInfoValidityText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Nested coupon data, read here only for its name, which goes to descText.
            com.mitefen.paperless.model.MemberCoupon.CouponInfo couponInfoCoupon = null;
            // With null coupon info, isCash stays false. trailingSymbolText is then the visible
            // symbol view and leadingSymbolText is hidden.
            if (couponInfo != null) {
                // read couponInfo.typeName
                couponInfoTypeName = couponInfo.getTypeName();
                // read couponInfo.typeSymbol
                couponInfoTypeSymbol = couponInfo.getTypeSymbol();
                // read couponInfo.validityText
                couponInfoValidityText = couponInfo.getValidityText();
                // read couponInfo.coupon
                couponInfoCoupon = couponInfo.coupon;
                // read couponInfo.valueText
                couponInfoValueText = couponInfo.getValueText();
                // read couponInfo.isCash
                couponInfoIsCash = couponInfo.isCash();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(couponInfoIsCash) {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }

            // A coupon without nested CouponInfo leaves descText null, while the other texts still
            // come from couponInfo.
            if (couponInfoCoupon != null) {
                // read couponInfo.coupon.name
                couponInfoCouponName = couponInfoCoupon.name;
            }
            // read couponInfo.isCash ? View.VISIBLE : View.GONE
            couponInfoIsCashViewVISIBLEViewGONE = couponInfoIsCash ? android.view.View.VISIBLE : android.view.View.GONE;
            // read couponInfo.isCash ? View.GONE : View.VISIBLE
            couponInfoIsCashViewGONEViewVISIBLE = couponInfoIsCash ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Writes only in passes that read, so the defaults never overwrite the views on other
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponInfoTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, couponInfoCouponName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, couponInfoValidityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leadingSymbolText, couponInfoTypeSymbol);
            // leadingSymbolText and trailingSymbolText receive the same type symbol. A cash coupon
            // shows leadingSymbolText and hides trailingSymbolText with GONE, so it takes no space;
            // any other coupon does the reverse.
            this.leadingSymbolText.setVisibility(couponInfoIsCashViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trailingSymbolText, couponInfoTypeSymbol);
            this.trailingSymbolText.setVisibility(couponInfoIsCashViewGONEViewVISIBLE);
            // amountText takes getValueText() as it is; no formatting is applied here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponInfoValueText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only accepted variable. A value of any type other than MemberCoupon, or
        // null, throws ClassCastException, and other ids return false.
        if (variableId == 1) {
            setCouponInfo((MemberCoupon) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: a changed coupon object is shown only after setCouponInfo() or
        // invalidateAll().
        return false;
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCouponBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    public static ItemCouponBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws RuntimeException naming the tag.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
