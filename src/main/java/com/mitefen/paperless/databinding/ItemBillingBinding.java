/*
 * Binds one SaleItem to a row view. The project name and number, quantity, price, discount
 * description and staff count each go into a text view; the delete icon and the two boxes are only
 * exposed to callers. The constructor maps the inflated views into fields and calls
 * invalidateAll(), which schedules the first pass. setBilling() or setVariable() marks the item
 * dirty and schedules another pass. executeBindings() takes and clears the dirty bits under the
 * lock, reads the item once and writes all six texts whenever bit 0x1 or 0x2 is set.
 */
package com.mitefen.paperless.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.model.SaleItem;

public class ItemBillingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array from mapBindings(). Slots 7 to 9 hold the delete icon
     * and the two boxes, which no expression writes. Slots 0 to 6 are located through their own
     * tags and are the views bound below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.rl_discount_box, 8);
        sViewsWithIds.put(R.id.rl_service_staff_box, 9);
    }

    /**
     * Starts with every bit set so the first pass rebinds everything. Bit 0x1 marks a new SaleItem
     * and bit 0x2 a full refresh; executeBindings() tests both with the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public final android.widget.ImageView deleteIcon;

    public final android.widget.LinearLayout rootLayout;

    private final android.widget.TextView projectNumberText;

    private final android.widget.TextView discountText;

    private final android.widget.TextView staffCountText;

    public final android.widget.RelativeLayout discountBox;

    public final android.widget.RelativeLayout serviceStaffBox;

    public final android.widget.TextView titleText;

    public final android.widget.TextView priceText;

    public final android.widget.TextView quantityText;

    private SaleItem mBilling;

    public ItemBillingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding observes no fields, which matches onFieldChange() returning
        // false.
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9. Each cast below relies on its slot holding the view type the layout
        // places there, so moving a view in the layout breaks that cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.deleteIcon = (android.widget.ImageView) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared only on views found through their tags; the id-mapped views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.projectNumberText = (android.widget.TextView) bindings[2];
        this.projectNumberText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[5];
        this.discountText.setTag(null);
        this.staffCountText = (android.widget.TextView) bindings[6];
        this.staffCountText.setTag(null);
        this.discountBox = (android.widget.RelativeLayout) bindings[8];
        this.serviceStaffBox = (android.widget.RelativeLayout) bindings[9];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[3];
        this.quantityText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit and requests the first pass. A new
        // row therefore shows the label-only quantity and price texts even before setBilling() is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: it replaces any pending bits with the full-refresh bit,
            // which the 0x3 mask in executeBindings() still picks up.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change since the last executeBindings() pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the item before setting bit 0x1, so the next pass reads the new value. Null is
     * accepted and clears the item-derived texts on that pass.
     */
    public void setBilling(SaleItem billing) {
        this.mBilling = billing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that variable 3 changed, the same id that setVariable() routes to this
        // setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and reset in one locked step. A setBilling() that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final SaleItem billing = mBilling;
        // These defaults remain when billing is null: quantity 0, price 0 and null texts.
        int billingQuantity = 0;
        long billingSellPrice = 0;
        String billingDiscountDescription = null;
        String billingProjectNumber = null;
        String billingSellPriceFormat = null;
        String billingProjectName = null;
        String billingStaffCountText = null;
        String billingSellPriceTextSellPrice = null;
        com.mitefen.paperless.model.SaleItem.ProjectInfo billingProject = null;
        String billingQuantityFormat = null;
        // Bit 0x1 (new item) or 0x2 (full refresh) triggers the reads. With a quantity of 3,
        // quantityText becomes the quantity label followed by 3. The price line joins the
        // sell-price label, the fullwidth yuan sign and MoneyUtils.formatFenToYuan() of sellPrice.
        // A null item yields the label plus 0 and the formatted 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (billing != null) {
                // read billing.quantity
                billingQuantity = billing.quantity;
                // read billing.sellPrice
                billingSellPrice = billing.sellPrice;
                // read billing.getDiscountDesc()
                billingDiscountDescription = billing.getDiscountDesc();
                // read billing.getStaffCountText()
                billingStaffCountText = billing.getStaffCountText();
                // read billing.project
                billingProject = billing.project;
            }


            // read quantity label + billing.quantity
            billingQuantityFormat = this.quantityText.getResources().getString(R.string.quantity) + billingQuantity;
            // read MoneyUtils.formatFenToYuan(billing.sellPrice)
            billingSellPriceFormat = com.mitefen.paperless.util.MoneyUtils.formatFenToYuan(billingSellPrice);
            // sell price label, fullwidth yuan sign, formatted amount
            billingSellPriceTextSellPrice = this.priceText.getResources().getString(R.string.sell_price) + "\uffe5" + billingSellPriceFormat;


            // The project is read separately because a non-null item may still have a null
            // project. In that case titleText and projectNumberText get null.
            if (billingProject != null) {
                // read billing.project.number
                billingProjectNumber = billingProject.num;
                // read billing.project.name
                billingProjectName = billingProject.name;
            }


        }
        // Uses the same mask as above, so the texts are written only in a pass that also computed
        // them; otherwise the null defaults would overwrite the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view's value: projectNumberText gets the project number, discountText the discount
            // description, staffCountText the staff count text and titleText the project name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectNumberText, billingProjectNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, billingDiscountDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.staffCountText, billingStaffCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, billingProjectName);
            // In any pass that writes them, priceText and quantityText receive a non-null string
            // even with no item, because each begins with a resource label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, billingSellPriceTextSellPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, billingQuantityFormat);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted. The cast throws ClassCastException for anything other
        // than a SaleItem or null, and other ids return false so the caller knows the variable is
        // not part of this layout.
        if (variableId == 3) {
            setBilling((SaleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A changed SaleItem is shown only after setBilling() or
        // invalidateAll().
        return false;
    }

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    public static ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBillingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemBillingBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mitefen.paperless.R.layout.item_billing, root, attachToRoot, bindingComponent);
    }
    public static ItemBillingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException naming the tag it found. The
        // literal comes first, so a null tag also reaches the throw instead of failing on
        // equals().
        if (!"layout/item_billing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillingBinding(bindingComponent, view);
    }
}
