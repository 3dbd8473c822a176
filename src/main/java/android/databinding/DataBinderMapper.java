/*
 * Maps layout resource ids to the tag strings set on those layouts' root views and to binding
 * classes, and also looks up name strings for int ids. getDataBinder takes a layout id and an
 * inflated root view, checks that the view's tag names the same layout, and then builds the
 * matching binding class. getLayoutId works the other way, from a tag string back to a layout id.
 * Both methods list the same layouts with the same tag spelling, layout/<name>_0, so the two must
 * be edited together. The class holds no state, so calls need no order and any instance behaves
 * like any other.
 */
package android.databinding;

import android.view.View;

import com.mitefen.paperless.R;

/**
 * What the data binding compiler would generate for this app: DataBindingUtil and ViewDataBinding
 * of library 1.3.1 call new DataBinderMapper(), getDataBinder(...), getLayoutId(String),
 * convertBrIdToString(int) and read TARGET_MIN_SDK. Every layout with a binding class in
 * com.mitefen.paperless.databinding is mapped here, checked by its root tag layout/<name>_0.
 */
public class DataBinderMapper {
    /**
     * Package-private and static final with a literal initializer, so Java treats it as a
     * compile-time constant and copies its value into every class of this package that reads it.
     * Changing it means those readers must be recompiled too.
     */
    static final int TARGET_MIN_SDK = 21;

    /**
     * Takes no arguments and sets nothing, because every method below reads only its parameters
     * and R.layout constants.
     */
    public DataBinderMapper() {
    }

    /**
     * Walks an if-chain of R.layout ids. At the first id equal to layoutId it checks the root
     * view's tag, then either builds that layout's binding over bindingComponent and view or
     * throws IllegalArgumentException naming the layout and the tag it received. A layoutId that
     * no branch matches falls through to return null, so an unknown layout gives null rather than
     * an exception. For example, R.layout.dialog_refund with tag "layout/dialog_refund_0" returns
     * a new DialogRefundBinding, while the same id with tag "layout/dialog_refund_tips_0" throws.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read once and reused by every branch. Because it is an Object, a null tag or
        // a non-String tag never equals a literal, and it ends in the exception of whichever
        // branch matched layoutId.
        Object tag = view.getTag();
        // Each branch compares ints with ==. The tag check inside then confirms the view really
        // came from this layout before any binding is built over it.
        if (layoutId == R.layout.activity_base) {
            // equals is called on the literal, not on tag, so a null tag gives false here instead
            // of a NullPointerException. The throw below then reports "Received: null".
            if ("layout/activity_base_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityBaseBinding(bindingComponent, view);
            }
            // Reached only when layoutId matched but the tag did not, so a view from another
            // layout is refused instead of being bound with the wrong class. String concatenation
            // puts either null or the tag's toString() into the message.
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Every branch below follows the same pattern: one layout id, one exact tag ending in _0,
        // and one binding class. When adding a layout, the tag string, the class and the matching
        // case in getLayoutId must all agree.
        if (layoutId == R.layout.activity_collect_money) {
            if ("layout/activity_collect_money_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityCollectMoneyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_collect_money is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name. Here activity_home builds
        // HomeActivityBinding, not ActivityHomeBinding, so a new branch must use the class name as
        // it is declared, not one derived from the layout name.
        if (layoutId == R.layout.activity_home) {
            if ("layout/activity_home_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.HomeActivityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_login) {
            if ("layout/activity_login_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_login_qrcode is tested after activity_login, but ids are compared exactly, so
        // the shared prefix in the names has no effect on which branch is taken.
        if (layoutId == R.layout.activity_login_qrcode) {
            if ("layout/activity_login_qrcode_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityLoginQrcodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_qrcode is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_member_search) {
            if ("layout/activity_member_search_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityMemberSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_member_search is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_service_staff) {
            if ("layout/activity_service_staff_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityServiceStaffBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_service_staff is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_staff_login) {
            if ("layout/activity_staff_login_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ActivityStaffLoginBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_staff_login is invalid. Received: " + tag);
        }
        // The dialog_ layouts start here, and each accepts only its own tag. For example, a view
        // tagged "layout/dialog_base_0" passed with R.layout.dialog_alert throws, even though both
        // layouts are dialog roots.
        if (layoutId == R.layout.dialog_alert) {
            if ("layout/dialog_alert_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogAlertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_base) {
            if ("layout/dialog_base_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogBaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_delete_refund_tips) {
            if ("layout/dialog_delete_refund_tips_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogDeleteRefundTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_delete_refund_tips is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_money_progressbar) {
            if ("layout/dialog_money_progressbar_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogMoneyProgressbarBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_money_progressbar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_pay_qrcode) {
            if ("layout/dialog_pay_qrcode_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogPayQrcodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_qrcode is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_refund) {
            if ("layout/dialog_refund_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogRefundBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_refund is invalid. Received: " + tag);
        }
        // dialog_refund_tips and dialog_delete_refund_tips are separate ids with separate tags and
        // classes. Tags are matched in full, so "layout/dialog_refund_tips_0" never satisfies the
        // dialog_delete_refund_tips branch.
        if (layoutId == R.layout.dialog_refund_tips) {
            if ("layout/dialog_refund_tips_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogRefundTipsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_refund_tips is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_staff_info) {
            if ("layout/dialog_staff_info_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogStaffInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_staff_info is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_staff_status_change) {
            if ("layout/dialog_staff_status_change_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogStaffStatusChangeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_staff_status_change is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_status_alert) {
            if ("layout/dialog_status_alert_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DialogStatusAlertBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_status_alert is invalid. Received: " + tag);
        }
        // fragment_billing and each fragment_billing_* layout are distinct ids. Each needs its own
        // branch here and its own case in getLayoutId.
        if (layoutId == R.layout.fragment_billing) {
            if ("layout/fragment_billing_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_course_coupon) {
            if ("layout/fragment_billing_course_coupon_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingCourseCouponBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_course_coupon is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_course_discount) {
            if ("layout/fragment_billing_course_discount_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingCourseDiscountBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_course_discount is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_item_list) {
            if ("layout/fragment_billing_item_list_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingItemListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_item_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_item_search) {
            if ("layout/fragment_billing_item_search_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingItemSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_item_search is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_price) {
            if ("layout/fragment_billing_price_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingPriceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_price is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_billing_quantity) {
            if ("layout/fragment_billing_quantity_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentBillingQuantityBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_billing_quantity is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_department_take_turns) {
            if ("layout/fragment_department_take_turns_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentDepartmentTakeTurnsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_department_take_turns is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_order) {
            if ("layout/fragment_order_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_order_list) {
            if ("layout/fragment_order_list_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentOrderListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_take_turns) {
            if ("layout/fragment_take_turns_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.FragmentTakeTurnsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_take_turns is invalid. Received: " + tag);
        }
        // ic_fit_info_view and ic_member_info_view keep the layout name in their class names,
        // IcFitInfoViewBinding and IcMemberInfoViewBinding, unlike several item_ layouts further
        // down.
        if (layoutId == R.layout.ic_fit_info_view) {
            if ("layout/ic_fit_info_view_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.IcFitInfoViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ic_fit_info_view is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.ic_member_info_view) {
            if ("layout/ic_member_info_view_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.IcMemberInfoViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ic_member_info_view is invalid. Received: " + tag);
        }
        // item_billing, item_billing_header and item_billing_item are three separate layouts with
        // three binding classes. All their tags end in the same _0, so only the name before the
        // suffix tells them apart.
        if (layoutId == R.layout.item_billing) {
            if ("layout/item_billing_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemBillingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_billing is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_billing_header) {
            if ("layout/item_billing_header_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemBillingHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_billing_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_billing_item) {
            if ("layout/item_billing_item_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemBillingItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_billing_item is invalid. Received: " + tag);
        }
        // item_card_header, item_card_item, item_card_list_header and item_card_list_item are four
        // distinct ids. The list variants are not aliases of the plain ones, and each builds its
        // own binding.
        if (layoutId == R.layout.item_card_header) {
            if ("layout/item_card_header_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemCardHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_card_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_card_item) {
            if ("layout/item_card_item_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemCardItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_card_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_card_list_header) {
            if ("layout/item_card_list_header_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemCardListHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_card_list_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_card_list_item) {
            if ("layout/item_card_list_item_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemCardListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_card_list_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_coupon) {
            if ("layout/item_coupon_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ItemCouponBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        // From here many item_ layouts build classes without an Item prefix. item_course_coupon_no
        // builds CourseCouponNoBinding, item_member builds MemberBinding and item_order builds
        // OrderBinding, so the class cannot be derived from the layout name.
        if (layoutId == R.layout.item_course_coupon_no) {
            if ("layout/item_course_coupon_no_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.CourseCouponNoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_course_coupon_no is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_course_coupon_title) {
            if ("layout/item_course_coupon_title_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.CourseCouponTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_course_coupon_title is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_discount_label) {
            if ("layout/item_discount_label_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.DiscountLabelBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_discount_label is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_member) {
            if ("layout/item_member_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.MemberBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_member_header) {
            if ("layout/item_member_header_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.MemberHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_member_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_order) {
            if ("layout/item_order_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.OrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_order_item) {
            if ("layout/item_order_item_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.OrderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_order_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_package_header) {
            if ("layout/item_package_header_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.PackageHeaderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_package_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_package_item) {
            if ("layout/item_package_item_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.PackageItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_package_item is invalid. Received: " + tag);
        }
        // item_paid_order builds PaidOrderItemBinding and item_service_staff builds
        // ServiceStaffItemBinding, with Item moved to the end of the class name.
        if (layoutId == R.layout.item_paid_order) {
            if ("layout/item_paid_order_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.PaidOrderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_paid_order is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_service_staff) {
            if ("layout/item_service_staff_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ServiceStaffItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_service_staff is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_service_staff_line) {
            if ("layout/item_service_staff_line_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ServiceStaffLineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_service_staff_line is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_service_staff_line_footer) {
            if ("layout/item_service_staff_line_footer_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.ServiceStaffLineFooterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_service_staff_line_footer is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_take_turns) {
            if ("layout/item_take_turns_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.TakeTurnsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_take_turns is invalid. Received: " + tag);
        }
        // item_take_turns_staff_list builds TakeTurnsStaffListItemBinding, while its tag keeps the
        // full layout name.
        if (layoutId == R.layout.item_take_turns_staff_list) {
            if ("layout/item_take_turns_staff_list_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.TakeTurnsStaffListItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_take_turns_staff_list is invalid. Received: " + tag);
        }
        // Most popupwindow_ layouts build classes ending in PopupBinding, such as
        // popupwindow_member_card building MemberCardPopupBinding. popupwindow_base is the
        // exception and keeps PopupwindowBaseBinding.
        if (layoutId == R.layout.popupwindow_base) {
            if ("layout/popupwindow_base_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.PopupwindowBaseBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_base is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popupwindow_group_buying_select) {
            if ("layout/popupwindow_group_buying_select_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.GroupBuyingSelectPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_group_buying_select is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popupwindow_member_card) {
            if ("layout/popupwindow_member_card_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.MemberCardPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_member_card is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popupwindow_member_consumption) {
            if ("layout/popupwindow_member_consumption_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.MemberConsumptionPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_member_consumption is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popupwindow_package_info) {
            if ("layout/popupwindow_package_info_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.PackageInfoPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_package_info is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.popupwindow_vip_balance) {
            if ("layout/popupwindow_vip_balance_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.VipBalancePopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for popupwindow_vip_balance is invalid. Received: " + tag);
        }
        // The view_ layouts put View at the end of the class name, so view_alert_dialog_tips
        // builds AlertDialogTipsViewBinding.
        if (layoutId == R.layout.view_alert_dialog_tips) {
            if ("layout/view_alert_dialog_tips_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.AlertDialogTipsViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_alert_dialog_tips is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.view_collect_money) {
            if ("layout/view_collect_money_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.CollectMoneyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_collect_money is invalid. Received: " + tag);
        }
        // This is the last listed layout; a layoutId still unmatched after it reaches the return
        // below.
        if (layoutId == R.layout.view_number_key_board) {
            if ("layout/view_number_key_board_0".equals(tag)) {
                return new com.mitefen.paperless.databinding.NumberKeyBoardViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for view_number_key_board is invalid. Received: " + tag);
        }
        // Returned for any layoutId with no branch above, including 0, which getLayoutId gives for
        // an unknown tag. No tag check runs in this case, so the view's tag is ignored.
        return null;
    }

    /**
     * Always returns null, whatever views and layoutId are passed, so a request for a binding over
     * several root views gets null even for the layouts listed above.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root-view tag back to its layout id, the reverse of the tag check in getDataBinder.
     * It returns 0 both for null and for any string not listed, so 0 means no known layout. For
     * example, "layout/item_order_0" returns R.layout.item_order, while "layout/item_order_1" or
     * "item_order" falls to default and returns 0.
     */
    int getLayoutId(String tag) {
        // Checked before the switch because a Java switch on a null String throws
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // A String switch matches the whole tag exactly with equals, so the letter case and the _0
        // suffix must match. Each label must be spelled the same as the literal in the matching
        // getDataBinder branch, or a tag could map to an id whose branch then throws on that same
        // tag.
        switch (tag) {
            // Each label is a full tag, and each return gives the R.layout id of the same layout
            // name.
            case "layout/activity_base_0": return R.layout.activity_base;
            case "layout/activity_collect_money_0": return R.layout.activity_collect_money;
            case "layout/activity_home_0": return R.layout.activity_home;
            case "layout/activity_login_0": return R.layout.activity_login;
            case "layout/activity_login_qrcode_0": return R.layout.activity_login_qrcode;
            case "layout/activity_member_search_0": return R.layout.activity_member_search;
            case "layout/activity_service_staff_0": return R.layout.activity_service_staff;
            case "layout/activity_staff_login_0": return R.layout.activity_staff_login;
            case "layout/dialog_alert_0": return R.layout.dialog_alert;
            case "layout/dialog_base_0": return R.layout.dialog_base;
            case "layout/dialog_delete_refund_tips_0": return R.layout.dialog_delete_refund_tips;
            case "layout/dialog_money_progressbar_0": return R.layout.dialog_money_progressbar;
            case "layout/dialog_pay_qrcode_0": return R.layout.dialog_pay_qrcode;
            case "layout/dialog_refund_0": return R.layout.dialog_refund;
            case "layout/dialog_refund_tips_0": return R.layout.dialog_refund_tips;
            case "layout/dialog_staff_info_0": return R.layout.dialog_staff_info;
            case "layout/dialog_staff_status_change_0": return R.layout.dialog_staff_status_change;
            case "layout/dialog_status_alert_0": return R.layout.dialog_status_alert;
            // The cases list the layouts in the same order as getDataBinder. Order does not matter
            // to a switch, but it makes the two lists easy to compare when a layout is added or
            // removed.
            case "layout/fragment_billing_0": return R.layout.fragment_billing;
            case "layout/fragment_billing_course_coupon_0": return R.layout.fragment_billing_course_coupon;
            case "layout/fragment_billing_course_discount_0": return R.layout.fragment_billing_course_discount;
            case "layout/fragment_billing_item_list_0": return R.layout.fragment_billing_item_list;
            case "layout/fragment_billing_item_search_0": return R.layout.fragment_billing_item_search;
            case "layout/fragment_billing_price_0": return R.layout.fragment_billing_price;
            case "layout/fragment_billing_quantity_0": return R.layout.fragment_billing_quantity;
            case "layout/fragment_department_take_turns_0": return R.layout.fragment_department_take_turns;
            case "layout/fragment_order_0": return R.layout.fragment_order;
            case "layout/fragment_order_list_0": return R.layout.fragment_order_list;
            case "layout/fragment_take_turns_0": return R.layout.fragment_take_turns;
            case "layout/ic_fit_info_view_0": return R.layout.ic_fit_info_view;
            case "layout/ic_member_info_view_0": return R.layout.ic_member_info_view;
            case "layout/item_billing_0": return R.layout.item_billing;
            case "layout/item_billing_header_0": return R.layout.item_billing_header;
            case "layout/item_billing_item_0": return R.layout.item_billing_item;
            case "layout/item_card_header_0": return R.layout.item_card_header;
            case "layout/item_card_item_0": return R.layout.item_card_item;
            case "layout/item_card_list_header_0": return R.layout.item_card_list_header;
            case "layout/item_card_list_item_0": return R.layout.item_card_list_item;
            case "layout/item_coupon_0": return R.layout.item_coupon;
            case "layout/item_course_coupon_no_0": return R.layout.item_course_coupon_no;
            case "layout/item_course_coupon_title_0": return R.layout.item_course_coupon_title;
            case "layout/item_discount_label_0": return R.layout.item_discount_label;
            case "layout/item_member_0": return R.layout.item_member;
            case "layout/item_member_header_0": return R.layout.item_member_header;
            // The label uses the layout name item_order, while getDataBinder builds OrderBinding
            // for the same id. Tags always carry the layout name, never the binding class name.
            case "layout/item_order_0": return R.layout.item_order;
            case "layout/item_order_item_0": return R.layout.item_order_item;
            case "layout/item_package_header_0": return R.layout.item_package_header;
            case "layout/item_package_item_0": return R.layout.item_package_item;
            case "layout/item_paid_order_0": return R.layout.item_paid_order;
            case "layout/item_service_staff_0": return R.layout.item_service_staff;
            case "layout/item_service_staff_line_0": return R.layout.item_service_staff_line;
            case "layout/item_service_staff_line_footer_0": return R.layout.item_service_staff_line_footer;
            case "layout/item_take_turns_0": return R.layout.item_take_turns;
            case "layout/item_take_turns_staff_list_0": return R.layout.item_take_turns_staff_list;
            case "layout/popupwindow_base_0": return R.layout.popupwindow_base;
            case "layout/popupwindow_group_buying_select_0": return R.layout.popupwindow_group_buying_select;
            case "layout/popupwindow_member_card_0": return R.layout.popupwindow_member_card;
            case "layout/popupwindow_member_consumption_0": return R.layout.popupwindow_member_consumption;
            case "layout/popupwindow_package_info_0": return R.layout.popupwindow_package_info;
            case "layout/popupwindow_vip_balance_0": return R.layout.popupwindow_vip_balance;
            case "layout/view_alert_dialog_tips_0": return R.layout.view_alert_dialog_tips;
            case "layout/view_collect_money_0": return R.layout.view_collect_money;
            case "layout/view_number_key_board_0": return R.layout.view_number_key_board;
            // Unknown tags return 0, the same value as a null tag.
            default: return 0;
        }
    }

    /**
     * Returns the name string for an int id through a switch. Each listed id gives one fixed
     * string, and any other id falls to default and returns null. For example, id 11 returns
     * "item", id 4 returns "billingItem" and id 99 returns null.
     */
    String convertBrIdToString(int id) {
        switch (id) {
            case 0: return "_all";
            case 1: return "couponInfo";
            case 2: return "showDelete";
            case 3: return "billing";
            case 4: return "billingItem";
            case 5: return "order";
            // Cases are matched by exact value and the ids need not be consecutive, so any int
            // between listed ids that has no case of its own returns null like any other unlisted
            // id.
            case 7: return "cardItem";
            case 8: return "cancelVisible";
            case 10: return "hasResults";
            case 11: return "item";
            case 12: return "staffInfo";
            // Unknown ids give null rather than an empty string, so a caller must check for null
            // before using the result.
            default: return null;
        }
    }
}
