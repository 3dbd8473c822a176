/*
 * Models one line of a sale, a service or goods item, and keeps its prices consistent: member
 * pricing (a percentage rate or a fixed price) sets the unit price, an optional course or coupon
 * discount sets the deduction, and the sell price follows from both. Each setter that changes
 * quantity, member pricing or discount first recomputes deductAmount and then sellPrice, so the
 * two derived fields stay in step; setSellPrice is the one direct override. Rates use 10000 for
 * full price. The nested types carry project details and the two discount kinds, all Parcelable
 * and Gson-mapped.
 */
package com.mitefen.paperless.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.HighlightUtils;
import com.mitefen.paperless.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SaleItem implements Parcelable {

	public SaleItem() {
	}

	/**
	 * Rebuilds an item from a Parcel; reads must follow exactly the field order of writeToParcel,
	 * or every later field is read from the wrong bytes.
	 */
	protected SaleItem(Parcel in) {
		project = in.readParcelable(ProjectInfo.class.getClassLoader());
		projectId = in.readLong();
		itemType = in.readInt();
		staffItems = in.createTypedArrayList(StaffCommission.CREATOR);
		calcLock = in.readByte() != 0;
		departmentId = in.readLong();
		discountRate = in.readInt();
		quantity = in.readInt();
		originPrice = in.readLong();
		sellPrice = in.readLong();
		variousDiscount = in.readParcelable(VariousDiscount.class.getClassLoader());
		deductAmount = in.readLong();
		cost = in.readLong();
		costType = in.readInt();
		performance = in.readLong();
		salonId = in.readLong();
		memberFixedPrice = in.readLong();
		memberPriceType = in.readInt();
		// Fills the list already created by the remarks field initializer, which runs before this
		// constructor body.
		in.readStringList(remarks);
	}

	/**
	 * Counts only entries that have a staff assigned, e.g. three entries with one null staff give
	 * "2"; a null list or no staffed entry gives 无.
	 */
	public String getStaffCountText() {
		int normalStaffCount = 0;
		if (this.staffItems != null) {
			for (StaffCommission staffCommission : this.staffItems) {
				if (staffCommission.staff != null) {
					++normalStaffCount;
				}
			}
		}

		return normalStaffCount > 0 ? ("" + normalStaffCount) : "无";
	}

	public List<StaffCommission> getStaffItems() {
		return this.staffItems;
	}

	/**
	 * Maps a calculator choice onto member pricing the same way for service (1) and goods (2)
	 * items: calcFromId 1 sets a fixed price and 2 a percentage rate, with the numbering swapped;
	 * any other id or item type leaves the item untouched.
	 */
	public void setPriceFromCalc(int calcFromId, int newValue) {
		if (this.itemType == 1) {
			if (calcFromId == 1) {
				setMemberPrice(2, newValue);
			} else if (calcFromId == 2) {
				setMemberPrice(1, newValue);
			}
		} else if (this.itemType == 2) {
			if (calcFromId == 1) {
				setMemberPrice(2, newValue);
			} else if (calcFromId == 2) {
				setMemberPrice(1, newValue);
			}
		}
	}

	/**
	 * 自动按计价给SaleItem设置价格
	 */
	public void applyMemberPrice(MemberProfile memberProfile, MemberCard memberCard) {
		// Only a persisted member with a card gets member pricing; otherwise the item drops back
		// to non-member pricing through setMemberPrice(0, 0).
		if (memberProfile != null && memberProfile.isPersisted() && memberCard != null) {
			boolean priceTableUpdated = false;
			if (memberCard.getPrices() != null) {
				PriceTable priceTable = memberCard.getPrices();
				if (this.itemType == 1 && priceTable.service != null) {
					// The table is keyed by projectId as a string; an entry's priceType 1 becomes
					// a fixed price (member type 2) and priceType 2 a percentage (member type 1),
					// and a matching entry overrides the card-wide discount.
					PriceTable.PriceEntry priceEntry = priceTable.service.get("" + projectId);
					if (priceEntry != null) {
						if (priceEntry.priceType == 1) {
							setMemberPrice(2, priceEntry.price);
							priceTableUpdated = true;
						} else if (priceEntry.priceType == 2) {
							setMemberPrice(1, priceEntry.price);
							priceTableUpdated = true;
						}
					}
				} else if (this.itemType == 2 && priceTable.goods != null) {
					PriceTable.PriceEntry priceEntry = priceTable.goods.get("" + projectId);
					if (priceEntry != null) {
						if (priceEntry.priceType == 1) {
							setMemberPrice(2, priceEntry.price);
							priceTableUpdated = true;
						} else if (priceEntry.priceType == 2) {
							setMemberPrice(1, priceEntry.price);
							priceTableUpdated = true;
						}
					}
				}
			}

			// Fallback when no table entry applied: the card's serviceDiscount rate for service
			// items, goodsDiscount for any other item type.
			if (!priceTableUpdated) {
				if (this.itemType == 1) {
					setMemberPrice(1, memberCard.serviceDiscount);
				} else {
					setMemberPrice(1, memberCard.goodsDiscount);
				}
			}
		} else {
			setMemberPrice(0, 0);
		}
	}

	/**
	 * @param priceType  0. 非会员价 1. 百分比(discount) 2.固定(member_fixed_price)
	 * @param priceValue 百分比或固定价格
	 */
	public void setMemberPrice(int priceType, int priceValue) {
		// Stores the raw priceType even when unknown; the default branch then prices it like type
		// 0.
		memberPriceType = priceType;
		switch (priceType) {
			// Non-member or unknown type: no fixed price (-1) and rate 10000, so the unit price
			// equals originPrice.
			default:
				memberFixedPrice = -1;
				discountRate = 10000;
				break;
			// Percentage: e.g. priceValue 8000 with originPrice 5000 gives a unit price of 5000 *
			// 8000 / 10000 = 4000.
			case 1:
				discountRate = priceValue;
				memberFixedPrice = -1;
				break;
			// The fixed price replaces originPrice entirely in getUnitPrice; the rate is reset so
			// the two cannot stack.
			case 2:
				memberFixedPrice = priceValue;
				discountRate = 10000;
				break;
		}

		// The deduction is recomputed first, as in setQuantity, because a discount or goods coupon
		// deducts from the new unit price.
		calcDeductAmount();
		calcSellPrice();
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
		// Deduction comes before the sell price because course and discount-coupon deductions
		// scale with quantity.
		calcDeductAmount();
		calcSellPrice();
	}

	/**
	 * Direct override with no recomputation; the next setQuantity, setMemberPrice or discount
	 * setter replaces it.
	 */
	public void setSellPrice(long sellPrice) {
		this.sellPrice = sellPrice;
	}

	// 疗程或实物券不收费
	public long getPayableAmount() {
		// For these cases sellPrice still holds a non-zero value (the course cost or one unit
		// price), so the amount due must come from this method rather than from sellPrice.
		if (getDiscountType() == 1 || (getDiscountType() == 2 && variousDiscount.coupon.couponsType == 3)) {
			return 0;
		} else {
			return sellPrice;
		}
	}

	public long getOriginTotal() {
		// Price before member pricing and discounts, e.g. originPrice 5000 with quantity 3 gives
		// 15000.
		return originPrice * quantity;
	}

	// 0 无优惠 1 疗程 2 优惠券
	public int getDiscountType() {
		// A course wins when both course and coupon are set; a null variousDiscount counts as no
		// discount.
		int type = 0;
		if (variousDiscount != null) {
			if (variousDiscount.course != null) {
				type = 1;
			} else if (variousDiscount.coupon != null) {
				type = 2;
			}
		}

		return type;
	}

	/**
	 * Setting a course removes any coupon so only one discount applies; courseDiscount must be
	 * non-null because calcCourseDeduct reads its price.
	 */
	public void setCourseDiscount(CourseDiscount courseDiscount) {
		if (variousDiscount == null) {
			variousDiscount = new VariousDiscount();
		}

		variousDiscount.course = courseDiscount;
		variousDiscount.coupon = null; // 清空另一个，确保互斥
		calcCourseDeduct();
		calcSellPrice();
	}

	/**
	 * Same exclusivity as setCourseDiscount; couponDiscount must be non-null because
	 * calcCouponDeduct reads its type.
	 */
	public void setCouponDiscount(CouponDiscount couponDiscount) {
		if (variousDiscount == null) {
			variousDiscount = new VariousDiscount();
		}

		variousDiscount.coupon = couponDiscount;
		variousDiscount.course = null;
		calcCouponDeduct();
		calcSellPrice();
	}

	/**
	 * Leaves a non-null VariousDiscount with both kinds cleared, zeroes the deduction, and falls
	 * back to the member-priced subtotal.
	 */
	public void clearDiscount() {
		if (variousDiscount == null) {
			variousDiscount = new VariousDiscount();
		}

		variousDiscount.course = null;
		variousDiscount.coupon = null;
		deductAmount = 0;
		calcSellPrice();
	}

	/**
	 * The course covers the whole price, so the deduction is coursePrice per unit, e.g. 3000 * 2 =
	 * 6000.
	 */
	private void calcCourseDeduct() {
		deductAmount = variousDiscount.course.coursePrice * quantity;
	}

	private void calcCouponDeduct() {
		// A flat amount, independent of quantity and unit price.
		if (variousDiscount.coupon.couponsType == 1) { // 现金券
			deductAmount = variousDiscount.coupon.discount;
		} else if (variousDiscount.coupon.couponsType == 2) { // 折扣券
			// The discount is the share paid out of 10000, so the deduction is the rest, e.g.
			// subtotal 10000 with discount 9000 gives 10000 * 1000 / 10000 = 1000; dividing by
			// 10000 always ends in a finite decimal, so divide needs no rounding mode.
			deductAmount = MoneyUtils.toFen(getSubtotal().multiply(new BigDecimal(10000 - variousDiscount.coupon.discount))
					.divide(new BigDecimal(10000)));
		} else { // 实物券
			// Any other type, goods coupons included: the deduction is one unit price whatever the
			// quantity.
			deductAmount = MoneyUtils.toFen(getUnitPrice());
		}
	}

	/**
	 * Chooses the deduction from the active discount kind; runs before calcSellPrice whenever
	 * price or quantity change.
	 */
	private void calcDeductAmount() {
		if (getDiscountType() == 1) { // 疗程
			calcCourseDeduct();
		} else if (getDiscountType() == 2) { // 优惠券
			calcCouponDeduct();
		} else {
			deductAmount = 0;
		}
	}

	private void calcSellPrice() {
		if (getDiscountType() == 1) { // 疗程
			// The sell price equals the deduction, coursePrice times quantity, with the cast
			// making the product a long.
			sellPrice = (long) variousDiscount.course.coursePrice * quantity;
		} else if (getDiscountType() == 2) {
			// Goods coupon: sellPrice takes the deducted unit price rather than the subtotal,
			// while getPayableAmount reports 0.
			if (variousDiscount.coupon.couponsType == 3) { // 实物券,不收费
				sellPrice = deductAmount;
			} else {
				// Subtotal minus deduction, clamped below at 0, e.g. a 3000 cash coupon on a 2000
				// subtotal gives -1000 and then 0.
				sellPrice = MoneyUtils.toFen(getSubtotal().subtract(new BigDecimal(deductAmount)));
			}

			if (sellPrice <= 0) {
				sellPrice = 0;
			}
		} else {
			// No discount: the member-priced subtotal.
			sellPrice = MoneyUtils.toFen(getSubtotal());
		}
	}

	private BigDecimal getUnitPrice() {
		BigDecimal result;

		// -1 means no fixed price; any value from 0 up, 0 included, is used as the unit price as
		// is.
		if (memberFixedPrice > -1) {
			result = new BigDecimal(memberFixedPrice);
		} else {
			result = new BigDecimal(originPrice).multiply(new BigDecimal(discountRate)).divide(new BigDecimal(10000));
		}

		return result;
	}

	/**
	 * Unit price times quantity, unrounded; callers convert it with MoneyUtils.toFen.
	 */
	private BigDecimal getSubtotal() {
		return getUnitPrice().multiply(new BigDecimal(quantity));
	}

	/**
	 * Shows the deduction with a currency symbol, labelled as course or coupon, or 无 when no
	 * discount is set.
	 */
	public String getDiscountDesc() {
		StringBuilder couponDesc = new StringBuilder();

		if (getDiscountType() != 0) {
			if (getDiscountType() == 1) {
				couponDesc.append("疗程优惠 -" + MoneyUtils.formatYuanWithSymbol(deductAmount));
			} else {
				couponDesc.append("优惠券 -" + MoneyUtils.formatYuanWithSymbol(deductAmount));
			}
		} else {
			couponDesc.append("无");
		}

		return couponDesc.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This write order is the format the Parcel constructor reads back; a field added to one
		// needs adding to the other at the same position.
		dest.writeParcelable(project, flags);
		dest.writeLong(projectId);
		dest.writeInt(itemType);
		dest.writeTypedList(staffItems);
		dest.writeByte((byte) (calcLock ? 1 : 0));
		dest.writeLong(departmentId);
		dest.writeInt(discountRate);
		dest.writeInt(quantity);
		dest.writeLong(originPrice);
		dest.writeLong(sellPrice);
		dest.writeParcelable(variousDiscount, flags);
		dest.writeLong(deductAmount);
		dest.writeLong(cost);
		dest.writeInt(costType);
		dest.writeLong(performance);
		dest.writeLong(salonId);
		dest.writeLong(memberFixedPrice);
		dest.writeInt(memberPriceType);
		dest.writeStringList(remarks);
	}

	public static final Creator<SaleItem> CREATOR = new Creator<SaleItem>() {
		@Override
		public SaleItem createFromParcel(Parcel in) {
			return new SaleItem(in);
		}

		@Override
		public SaleItem[] newArray(int size) {
			return new SaleItem[size];
		}
	};

	/**
	 * Deep-copies project and variousDiscount, which must both be non-null, while staffItems and
	 * remarks stay the same list objects as the original's, so changes to them show in both.
	 */
	public SaleItem copy() {
		SaleItem copy = new SaleItem();
		copy.project = project.copy();
		copy.projectId = projectId;
		copy.itemType = itemType;
		copy.staffItems = staffItems;
		copy.calcLock = calcLock;
		copy.departmentId = departmentId;
		copy.discountRate = discountRate;
		copy.quantity = quantity;
		copy.originPrice = originPrice;
		copy.sellPrice = sellPrice;
		copy.variousDiscount = variousDiscount.copy();
		copy.deductAmount = deductAmount;
		copy.cost = cost;
		copy.costType = costType;
		copy.performance = performance;
		copy.salonId = salonId;
		copy.memberFixedPrice = memberFixedPrice;
		copy.memberPriceType = memberPriceType;
		copy.remarks = remarks;
		return copy;
	}

	/**
	 * Builds the row label: goods items (type 2) show the name with *quantity, others the bare
	 * name, then project.num after a gap.
	 */
	public CharSequence getDisplayText() {
		HighlightUtils builder = new HighlightUtils();

		Context context = PaperlessApplication.getInstance().getApplicationContext();

		String name;
		if (itemType == 2) {
			name = String.format("%s  *%d", project.name, quantity);
		} else {
			name = project.name;
		}

		// The gap is twice 10sp, converted to pixels for the current display.
		int margin = DensityUtils.sp2px(context, 10);

		builder.setFontSize(DensityUtils.dp2px(context, 16), false)
				.setForegroundColor(0xFF000000)
				.append(name)
				.appendSpace(margin * 2)
				.append(project.num)
				.setFontSize(DensityUtils.dp2px(context, 16), false)
				.setForegroundColor(Color.parseColor("#8492A6"));

		return builder.create();
	}

	@com.google.gson.annotations.SerializedName("project")
	public ProjectInfo project;
	@com.google.gson.annotations.SerializedName("project_id")
	public long projectId;
	/**
	 * 1 selects the service price table and serviceDiscount, 2 the goods ones.
	 */
	@com.google.gson.annotations.SerializedName("type")
	public int itemType; // 1 - project 2 - commodity
	@com.google.gson.annotations.SerializedName("staff_items")
	public List<StaffCommission> staffItems;
	@com.google.gson.annotations.SerializedName("calc_lock")
	public boolean calcLock = false;
	@com.google.gson.annotations.SerializedName("department_id")
	public long departmentId;
	/**
	 * Percentage of originPrice scaled by 10000; getUnitPrice uses it only while memberFixedPrice
	 * is -1.
	 */
	@com.google.gson.annotations.SerializedName("discount")
	public int discountRate = 10000; // 计价，10000代表100折
	@com.google.gson.annotations.SerializedName("quantity")
	public int quantity;
	@com.google.gson.annotations.SerializedName("origin_price")
	public long originPrice; // 原价
	/**
	 * Derived by calcSellPrice and serialized as is, so it holds whatever the last recompute or
	 * setSellPrice left.
	 */
	@com.google.gson.annotations.SerializedName("sell_price")
	public long sellPrice; // 售价(收款)
	/**
	 * Starts non-null so discount setters and getDiscountType work on a new item.
	 */
	@com.google.gson.annotations.SerializedName("various_discount")
	public VariousDiscount variousDiscount = new VariousDiscount(); // 各种类型的优惠
	/**
	 * Derived by calcDeductAmount or zeroed by clearDiscount.
	 */
	@com.google.gson.annotations.SerializedName("deduct_amount")
	public long deductAmount; // 优惠金额(疗程、优惠卷)
	@com.google.gson.annotations.SerializedName("cost")
	public long cost;
	@com.google.gson.annotations.SerializedName("cost_type")
	public int costType;
	@com.google.gson.annotations.SerializedName("performance")
	public long performance;
	@com.google.gson.annotations.SerializedName("salon_id")
	public long salonId;
	/**
	 * -1 is the no-fixed-price sentinel that getUnitPrice checks.
	 */
	@com.google.gson.annotations.SerializedName("member_fixed_price")
	public long memberFixedPrice = -1; // 固定价格，单位：分
	/**
	 * 0 non-member, 1 percentage, 2 fixed, as set by setMemberPrice.
	 */
	@com.google.gson.annotations.SerializedName("member_price_type")
	public int memberPriceType;
	@com.google.gson.annotations.SerializedName("remarks")
	public List<String> remarks = new ArrayList<>();

	/**
	 * Project details carried with the item; its name and num feed getDisplayText.
	 */
	public static class ProjectInfo implements Parcelable {
		@com.google.gson.annotations.SerializedName("id")
		public long id;
		@com.google.gson.annotations.SerializedName("name")
		public String name;
		@com.google.gson.annotations.SerializedName("num")
		public String num;
		@com.google.gson.annotations.SerializedName("class_id")
		public long classId;
		@com.google.gson.annotations.SerializedName("class_pid")
		public long classPid;
		@com.google.gson.annotations.SerializedName("cost")
		public long cost; // 成本
		@com.google.gson.annotations.SerializedName("cost_type")
		public int costType; // 成本类型
		@com.google.gson.annotations.SerializedName("step")
		public List<ServiceStep> steps;

		@Override
		public int describeContents() {
			return 0;
		}

		protected ProjectInfo(Parcel in) {
			id = in.readLong();
			name = in.readString();
			num = in.readString();
			classId = in.readLong();
			classPid = in.readLong();
			cost = in.readLong();
			costType = in.readInt();
			steps = in.createTypedArrayList(ServiceStep.CREATOR);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(id);
			dest.writeString(name);
			dest.writeString(num);
			dest.writeLong(classId);
			dest.writeLong(classPid);
			dest.writeLong(cost);
			dest.writeInt(costType);
			dest.writeTypedList(steps);
		}

		public ProjectInfo() {
		}

		public static final Creator<ProjectInfo> CREATOR = new Creator<ProjectInfo>() {
			@Override
			public ProjectInfo createFromParcel(Parcel in) {
				return new ProjectInfo(in);
			}

			@Override
			public ProjectInfo[] newArray(int size) {
				return new ProjectInfo[size];
			}
		};

		/**
		 * Copies only id, name, num, classId and classPid; cost, costType and steps stay at their
		 * defaults in the copy.
		 */
		public ProjectInfo copy() {
			ProjectInfo copy = new ProjectInfo();
			copy.id = id;
			copy.name = name;
			copy.num = num;
			copy.classId = classId;
			copy.classPid = classPid;
			return copy;
		}
	}

	/**
	 * The SaleItem setters keep at most one of the two discounts set; both fields may be null.
	 */
	public static class VariousDiscount implements Parcelable {
		@com.google.gson.annotations.SerializedName("course")
		public CourseDiscount course; // 疗程
		@com.google.gson.annotations.SerializedName("coupon")
		public CouponDiscount coupon; // 优惠券

		public VariousDiscount() {
		}

		/**
		 * Reads course then coupon, matching writeToParcel; either may come back null.
		 */
		protected VariousDiscount(Parcel in) {
			course = in.readParcelable(CourseDiscount.class.getClassLoader());
			coupon = in.readParcelable(CouponDiscount.class.getClassLoader());
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(course, flags);
			dest.writeParcelable(coupon, flags);
		}

		public static final Creator<VariousDiscount> CREATOR = new Creator<VariousDiscount>() {
			@Override
			public VariousDiscount createFromParcel(Parcel in) {
				return new VariousDiscount(in);
			}

			@Override
			public VariousDiscount[] newArray(int size) {
				return new VariousDiscount[size];
			}
		};

		/**
		 * Copies each non-null discount, so the copy shares no discount objects with the source.
		 */
		public VariousDiscount copy() {
			VariousDiscount copy = new VariousDiscount();
			if (course != null) {
				copy.course = course.copy();
			}

			if (coupon != null) {
				copy.coupon = coupon.copy();
			}

			return copy;
		}
	}

	public static class CourseDiscount implements Parcelable {
		@com.google.gson.annotations.SerializedName("member_course_id")
		public long memberCourseId; // 疗程记录ID
		/**
		 * Per-unit amount the course covers, multiplied by quantity for both the deduction and the
		 * sell price.
		 */
		@com.google.gson.annotations.SerializedName("course_price")
		public int coursePrice; // 计价，以分为单位
		@com.google.gson.annotations.SerializedName("name")
		public String name; // 名称，如 3次洗吹疗程卡
		@com.google.gson.annotations.SerializedName("balance")
		public int balance; // 剩余数量

		public CourseDiscount() {
		}

		protected CourseDiscount(Parcel in) {
			memberCourseId = in.readLong();
			coursePrice = in.readInt();
			name = in.readString();
			balance = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(memberCourseId);
			dest.writeInt(coursePrice);
			dest.writeString(name);
			dest.writeInt(balance);
		}

		public static final Creator<CourseDiscount> CREATOR = new Creator<CourseDiscount>() {
			@Override
			public CourseDiscount createFromParcel(Parcel in) {
				return new CourseDiscount(in);
			}

			@Override
			public CourseDiscount[] newArray(int size) {
				return new CourseDiscount[size];
			}
		};

		public CourseDiscount copy() {
			CourseDiscount copy = new CourseDiscount();
			copy.memberCourseId = memberCourseId;
			copy.coursePrice = coursePrice;
			copy.name = name;
			copy.balance = balance;
			return copy;
		}
	}

	/**
	 * couponsType selects how calcCouponDeduct and calcSellPrice treat the coupon.
	 */
	public static class CouponDiscount implements Parcelable {

		@com.google.gson.annotations.SerializedName("coupon_id")
		public long couponId; // 优惠券ID
		@com.google.gson.annotations.SerializedName("name")
		public String name; // 名称
		@com.google.gson.annotations.SerializedName("coupons_type")
		public int couponsType; // 类型 1: 现金券 2: 折扣券 3 实物券(无)
		/**
		 * For type 2 it is the paid share out of 10000, so 9000 deducts 10%.
		 */
		@com.google.gson.annotations.SerializedName("discount")
		public int discount; // 类型1时为金额，类型2时为打折数值（如9折为9000）
		@com.google.gson.annotations.SerializedName("price")
		public int price; // 售价
		@com.google.gson.annotations.SerializedName("cost")
		public int cost; // 成本
		@com.google.gson.annotations.SerializedName("cost_type")
		public int costType; // 成本类型
		@com.google.gson.annotations.SerializedName("coupon_record_id")
		public long couponRecordId; // 优惠券记录ID

		public CouponDiscount() {
		}

		protected CouponDiscount(Parcel in) {
			couponId = in.readLong();
			name = in.readString();
			couponsType = in.readInt();
			discount = in.readInt();
			price = in.readInt();
			cost = in.readInt();
			costType = in.readInt();
			couponRecordId = in.readLong();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeLong(couponId);
			dest.writeString(name);
			dest.writeInt(couponsType);
			dest.writeInt(discount);
			dest.writeInt(price);
			dest.writeInt(cost);
			dest.writeInt(costType);
			dest.writeLong(couponRecordId);
		}

		public static final Creator<CouponDiscount> CREATOR = new Creator<CouponDiscount>() {
			@Override
			public CouponDiscount createFromParcel(Parcel in) {
				return new CouponDiscount(in);
			}

			@Override
			public CouponDiscount[] newArray(int size) {
				return new CouponDiscount[size];
			}
		};

		/**
		 * Copies every coupon field, so the copy is independent of the source.
		 */
		public CouponDiscount copy() {
			CouponDiscount copy = new CouponDiscount();
			copy.couponId = couponId;
			copy.name = name;
			copy.couponsType = couponsType;
			copy.discount = discount;
			copy.price = price;
			copy.cost = cost;
			copy.costType = costType;
			copy.couponRecordId = couponRecordId;
			return copy;
		}
	}
}
