/*
 * Edits the price of one order line in a dialog: a sale price in yuan and a discount percentage
 * that are kept in step with each other, plus a set of reason labels. newInstance stores the line
 * and its position in the arguments and initView reads them back, so setupViews, which fills the
 * fields from the line, must run after initView. setupListeners attaches the custom number
 * keyboard to whichever field has focus, and typing in that field recomputes the other one. On
 * Complete the typed values are converted to fen and to hundredths of a percent, and are handed
 * with the selected labels to the listener.
 */
package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.DiscountLabelBinding;
import com.mitefen.paperless.databinding.FragmentBillingPriceBinding;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.ui.adapter.BaseClickAdapter;
import com.mitefen.paperless.ui.adapter.BindingViewHolder;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.MoneyUtils;
import com.mitefen.paperless.util.NumberFormatUtils;
import com.mitefen.paperless.widget.NumberKeyBoardView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiscountDialogFragment extends BindingFragment
    implements View.OnClickListener, NumberKeyBoardView.KeyListener {
  private DiscountDialogListener listener;
  private int position;
  /**
   * Order line read from the arguments. Its originPrice and sellPrice are in fen, and discountRate
   * is in hundredths of a percent, so 8500 means 85%.
   */
  private SaleItem orderItem;

  /**
   * Created in setupViews and read in onClick, so Complete relies on setupViews having run.
   */
  private DiscountLabelAdapter adapter;

  @Override
  protected ViewDataBinding createBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflateBinding(inflater, container, savedInstanceState);
  }

  /**
   * The position only identifies the order line to the listener. Both values are read back from
   * the arguments in initView.
   */
  public static DiscountDialogFragment newInstance(SaleItem orderItem, int position) {
    DiscountDialogFragment fragment = new DiscountDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("position", position);
    bundle.putParcelable("order_item", orderItem);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    position = getArguments().getInt("position");
    orderItem = getArguments().getParcelable("order_item");
  }

  @Override
  public void setupViews() {
    // 屏蔽系统软键盘，使用自定义数字键盘
    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
      ((FragmentBillingPriceBinding) binding).etPrice.setInputType(InputType.TYPE_NULL);
      ((FragmentBillingPriceBinding) binding).etDiscount.setInputType(InputType.TYPE_NULL);
    } else {
      // On these platforms the EditTexts keep their input type, so the system keyboard is turned
      // off through setShowSoftInputOnFocus, looked up by reflection. If the lookup or the call
      // fails, the error is only printed and the system keyboard may still appear on focus.
      try {
        Method setShowSoftInputOnFocus = EditText.class
            .getMethod("setShowSoftInputOnFocus", boolean.class);
        setShowSoftInputOnFocus.setAccessible(true);
        setShowSoftInputOnFocus.invoke(((FragmentBillingPriceBinding) binding).etDiscount, false);
        setShowSoftInputOnFocus.invoke(((FragmentBillingPriceBinding) binding).etPrice, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // Fixed label set. Any label that already appears in orderItem.remarks starts out selected.
    List<String> labels = new ArrayList<>();
    labels.add("活动优惠");
    labels.add("减免让利");
    labels.add("促销打折");
    labels.add("不满意返工");
    labels.add("其他");


    adapter = new DiscountLabelAdapter(labels, orderItem.remarks);
    ((FragmentBillingPriceBinding) binding).fcrvDiscountLabel
        .setLayoutManager(new GridLayoutManager(getContext(), 3));
    ((FragmentBillingPriceBinding) binding).fcrvDiscountLabel.setAdapter(adapter);

    // 加载数据
    ((FragmentBillingPriceBinding) binding).tvQuantity.setText("x " + orderItem.quantity);
    ((FragmentBillingPriceBinding) binding).tvOriginPrice
        .setText(MoneyUtils.formatFenToYuan(orderItem.originPrice));
    // 售价
    ((FragmentBillingPriceBinding) binding).etPrice
        .setText(MoneyUtils.formatFenToYuan(orderItem.sellPrice));
    // 折扣 : 不精确
    BigDecimal originTotal = new BigDecimal(orderItem.getOriginTotal());
    // Rebuilds the total that the stored rate would give. For example, an original total of 10000
    // fen with rate 8500 gives 10000 × 0.85 = 8500, and longValue truncates any fraction toward
    // zero.
    long discountedTotal = originTotal
        .multiply(new BigDecimal(orderItem.discountRate * 0.0001)).longValue();
    // The rate is shown only when the stored sale price equals that total exactly. For any other
    // price the discount field starts empty and only the price is shown.
    if (orderItem.sellPrice == discountedTotal) {
      ((FragmentBillingPriceBinding) binding).etDiscount
          .setText(NumberFormatUtils.formatHundredths(orderItem.discountRate));
    } else {
      ((FragmentBillingPriceBinding) binding).etDiscount.setText("");
    }
  }

  /**
   * The text watchers are added only here, so text that setupViews set before this runs does not
   * trigger any recalculation.
   */
  @Override
  public void setupListeners() {

    ((FragmentBillingPriceBinding) binding).tvComplete.setOnClickListener(this);
    ((FragmentBillingPriceBinding) binding).tvCancel.setOnClickListener(this);

    ((FragmentBillingPriceBinding) binding).nkbPrice.setKeyListener(this);

    // 创建焦点监听
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // One listener serves both fields. The field that gains focus gets the custom keyboard in
        // decimal mode and the field that loses focus is unbound, so keys reach only the focused
        // field.
        switch (v.getId()) {
          case R.id.et_discount:
            if (hasFocus) {
              ((FragmentBillingPriceBinding) binding).nkbPrice.bindTarget(
                  ((FragmentBillingPriceBinding) binding).etDiscount, NumberKeyBoardView.MODE_DECIMAL);
            } else {
              ((FragmentBillingPriceBinding) binding).nkbPrice
                  .unbindTarget(((FragmentBillingPriceBinding) binding).etDiscount);
            }
            break;
          case R.id.et_price:
            if (hasFocus) {
              ((FragmentBillingPriceBinding) binding).nkbPrice.bindTarget(
                  ((FragmentBillingPriceBinding) binding).etPrice, NumberKeyBoardView.MODE_DECIMAL);
            } else {
              ((FragmentBillingPriceBinding) binding).nkbPrice
                  .unbindTarget(((FragmentBillingPriceBinding) binding).etPrice);
            }
            break;

        }
      }
    };
    ((FragmentBillingPriceBinding) binding).etDiscount.setOnFocusChangeListener(focusListener);
    ((FragmentBillingPriceBinding) binding).etPrice.setOnFocusChangeListener(focusListener);
    ((FragmentBillingPriceBinding) binding).etDiscount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String content = s.toString();
        // The watcher acts only while the discount field has focus. When the price watcher writes
        // into this field, the field is not focused, so the two watchers do not keep setting each
        // other's text. Empty text is ignored and the price keeps its last value. A value above
        // 100 is replaced by "100", which runs this watcher again with a value that then goes on
        // to compute the price; the cursor is moved to the end of the new text.
        if (!TextUtils.isEmpty(content) && ((FragmentBillingPriceBinding) binding).etDiscount.isFocused()) {
          // 判断输入是否超过100
          if (Float.parseFloat(content) > 100) {
            ((FragmentBillingPriceBinding) binding).etDiscount.setText("100");
            ((FragmentBillingPriceBinding) binding).etDiscount
                .setSelection(((FragmentBillingPriceBinding) binding).etDiscount.getText().length());
          } else {
            // 原价 x 数量 x 折扣 / 100 得到售价
            BigDecimal originTotal = new BigDecimal(orderItem.originPrice)
                .multiply(new BigDecimal(orderItem.quantity));
            // Worked example: originPrice 5000 fen, quantity 2 and a typed "85" give a total of
            // 10000, and 10000 × 85 / 100 = 8500 fen.
            BigDecimal totalTimesPercent = originTotal.multiply(new BigDecimal(content));
            // Dividing by 100 always gives a terminating decimal, so divide without a rounding
            // mode cannot throw here.
            BigDecimal sellTotal = totalTimesPercent.divide(new BigDecimal(100));

            long sell = MoneyUtils.toFen(sellTotal);
            ((FragmentBillingPriceBinding) binding).etPrice.setText(MoneyUtils.formatFenToYuan(sell));
          }
        }
      }
    });
    ((FragmentBillingPriceBinding) binding).etPrice.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String content = s.toString();
        // A positive original total is also required, because it is the divisor below. For a zero
        // total the discount field is left as it is.
        if (!TextUtils.isEmpty(content) && ((FragmentBillingPriceBinding) binding).etPrice.isFocused()
            && orderItem.getOriginTotal() > 0) {
          // Converts the typed price in yuan to a rate in hundredths of a percent. Yuan × 100
          // gives fen, and fen × 10000 / total gives the rate, hence the single factor 1000000.
          // For example, "85" against a total of 10000 fen gives 85 × 1000000 / 10000 = 8500, that
          // is 85%. Half-up rounding to a whole number stops divide from throwing on a
          // non-terminating quotient.
          int rate = new BigDecimal(content).multiply(new BigDecimal(1000000))
              .divide(new BigDecimal(orderItem.getOriginTotal()), 0, BigDecimal.ROUND_HALF_UP).intValue();
          ((FragmentBillingPriceBinding) binding).etDiscount.setText(NumberFormatUtils.formatHundredths(rate));
        }
      }
    });

  }

  @Override
  public void onVisible() {

  }

  @Override
  public void onInvisible() {

  }

  protected FragmentBillingPriceBinding inflateBinding(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return FragmentBillingPriceBinding.inflate(inflater, container, false);
  }

  /**
   * Must be set before Cancel or Complete is tapped. With no listener, both buttons do nothing.
   */
  public void setListener(DiscountDialogListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        if (listener != null) {
          listener.onCancel(this);
        }
        break;
      case R.id.tv_complete:
        if (listener != null) {
          // An empty price confirms 0 fen. The yuan text is scaled by 100 and longValue drops any
          // fraction of a fen, so "12.345" becomes 1234.
          long sellPrice = 0;
          if (!TextUtils.isEmpty(((FragmentBillingPriceBinding) binding).etPrice.getText().toString())) {
            //转成分
            sellPrice = new BigDecimal(((FragmentBillingPriceBinding) binding).etPrice.getText().toString())
                .multiply(new BigDecimal(100)).longValue();
          }
          // An empty discount confirms 0. "85.5" becomes 8550, and intValue drops anything below
          // a hundredth.
          int discountRate = 0;
          if (!TextUtils.isEmpty(((FragmentBillingPriceBinding) binding).etDiscount.getText().toString())) {
            // 此时扩大百倍
            discountRate =
                new BigDecimal(((FragmentBillingPriceBinding) binding).etDiscount.getText().toString())
                    .multiply(new BigDecimal(100)).intValue();
          }
          // Labels come back in the fixed order they were added in setupViews, not in the order
          // they were clicked.
          List<String> selectedLabels = adapter.getSelectedLabels();
          listener.onConfirm(position, sellPrice, discountRate, selectedLabels);
          // onCancel follows onConfirm, so the listener's cancel handling runs after a confirm as
          // well as after Cancel.
          listener.onCancel(this);
        }
        break;
    }
  }

  /**
   * Intercepts no key code. The text watchers react to what the keyboard types, not these
   * callbacks.
   */
  @Override
  public boolean onKeyIntercepted(int code) {
    return false;
  }

  @Override
  public void onKeyPressed(int code) {

  }

  /**
   * sellPrice is in fen and discountRate is in hundredths of a percent. onCancel receives this
   * dialog after Cancel and after every confirm.
   */
  public interface DiscountDialogListener {
    void onConfirm(int position, long sellPrice, int discountRate, List<String> remarks);

    void onCancel(DiscountDialogFragment dialog);
  }

  /**
   * Keeps one DiscountLabelHolder per label name, in the order given, and toggles its selection on
   * each click.
   */
  class DiscountLabelAdapter extends BaseClickAdapter {

    private List<DiscountLabelHolder> labels = new ArrayList<>();

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createHolder(parent, viewType);
    }

    /**
     * Null names give an empty grid, and null selects leaves every label unselected. A name counts
     * as selected when selects contains it, as decided by equals.
     */
    public DiscountLabelAdapter(List<String> labelNames, List<String> selects) {
      if (labelNames != null) {
        for (String name : labelNames) {
          DiscountLabelHolder labelHolder = new DiscountLabelHolder(name);
          if (selects != null && selects.contains(name)) {
            // change to selected item.
            labelHolder.selected = true;
          }
          labels.add(labelHolder);
        }
      }
    }

    public BindingViewHolder createHolder(
        ViewGroup parent,
        int viewType) {
      DiscountLabelBinding labelBinding = DiscountLabelBinding
          .inflate(LayoutInflater.from(getContext()), parent, false);
      return new BindingViewHolder(labelBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder viewHolder, int position) {
      super.onBindViewHolder(viewHolder, position);
      // Positions outside the list are skipped instead of throwing.
      if (position >= 0 && position < labels.size()) {
        DiscountLabelHolder holder = labels.get(position);
        holder.bind((DiscountLabelBinding) viewHolder.getBinding(), position);
      }
    }

    @Override
    public int getItemCount() {
      return labels.size();
    }

    @Override
    protected void onItemClicked(int position) {
      // toggle recolours through the binding the holder was last bound to. Any item that can be
      // clicked has been bound, so that binding is set.
      labels.get(position).toggle();
      super.onItemClicked(position);
    }

    public List<String> getSelectedLabels() {
      List<String> selectedLabels = new ArrayList<>();
      for (DiscountLabelHolder holder : labels) {
        if (holder.selected) {
          selectedLabels.add(holder.text);
        }
      }
      return selectedLabels;
    }

    /**
     * Holds per-label state rather than acting as a RecyclerView holder: the text, the selection
     * flag and the binding it was last bound to, which setSelected restyles.
     */
    class DiscountLabelHolder {
      private DiscountLabelBinding binding;
      private String text;
      private boolean selected = false;

      public DiscountLabelHolder(String text) {
        this.text = text;
      }

      /**
       * Reapplies the stored selection, so a rebound view shows the right state.
       */
      public void bind(DiscountLabelBinding binding, int position) {
        this.binding = binding;
        binding.nameText.setText(text);
        setSelected(selected);
        applyMargins(position);
      }

      /**
       * Needs bind to have run first, because it styles the label through the stored binding.
       */
      public void setSelected(boolean selected) {
        if (selected) {
          binding.nameText.setTextColor(0xFF20A0FF);
          binding.nameText.setBackgroundResource(R.drawable.shape_discount_label_selected);
        } else {
          binding.nameText.setTextColor(0xFF8492A6);
          binding.nameText.setBackgroundResource(R.drawable.shape_discount_label);
        }
        this.selected = selected;
      }

      public void toggle() {
        setSelected(!selected);
      }

      // 三列网格：按所在列设置左右间距
      public void applyMargins(int position) {
        // The cast assumes that nameText sits inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.nameText
            .getLayoutParams();
        // For example, position 4 is column 1 and gets 3dp on both sides. Column 0 gets 0 on the
        // left and 6dp on the right, and column 2 the mirror of that, so the outer edges have no
        // margin and each gap between cells totals 9dp.
        int index = position % 3;
        int middleMargin = DensityUtils.dp2px(getContext(), 3.0F);
        int outerMargin = DensityUtils.dp2px(getContext(), 6.0F);
        if (index == 0) {
          params.leftMargin = 0;
          params.rightMargin = outerMargin;
        } else if (index == 1) {
          params.leftMargin = middleMargin;
          params.rightMargin = middleMargin;
        } else {
          params.leftMargin = outerMargin;
          params.rightMargin = 0;
        }
        // The params are set again so that the changed margins take effect.
        binding.nameText.setLayoutParams(params);
      }

    }
  }
}
