/*
 * Lets the user set the quantity of one order line with a custom integer keyboard and plus and
 * minus buttons, capped by the stock the presenter reports. newInstance packs the starting
 * quantity, the line position and the salon and goods ids into the arguments. initView reads the
 * ids and injects the presenter, setupViews shows the starting value and binds the keyboard, and
 * onVisible asks for stock. The quantity field mirrors the text only as of the last updateButtons
 * call, which runs after every key, button step and stock reply.
 */
package com.mitefen.paperless.ui.billing;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.FragmentBillingQuantityBinding;
import com.mitefen.paperless.di.component.DaggerQuantityComponent;
import com.mitefen.paperless.di.module.StatisticsModule;
import com.mitefen.paperless.f.a.StatisticsContract;
import com.mitefen.paperless.widget.NumberKeyBoardView;

import java.lang.reflect.Method;

import javax.inject.Inject;

public class QuantityDialogFragment extends BindingFragment
    implements View.OnClickListener, StatisticsContract.StatisticsView, NumberKeyBoardView.KeyListener {
  private QuantityDialogListener listener;
  /**
   * Last parsed value of the text box, 0 when the box is empty. increment, decrement and Complete
   * read this value, not the text.
   */
  private int quantity = 0;
  /**
   * Order line index, returned unchanged in onConfirm.
   */
  private int position = 0;
  private long salonId;
  /**
   * Only stock replies for this id are applied.
   */
  private long goodsId;
  /**
   * Until showGoodsStock reports stock, this large cap leaves adding effectively unbounded.
   */
  private int maxStock = 999999999;
  @Inject
  StatisticsContract.StatisticsPresenter presenter;

  @Override
  protected ViewDataBinding createBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflateBinding(inflater, container, savedInstanceState);
  }

  public static QuantityDialogFragment newInstance(int quantity, long salonId, long goodsId,
      int position) {
    QuantityDialogFragment fragment = new QuantityDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("current_value", quantity);
    bundle.putInt("item_position", position);
    bundle.putLong("salon_id", salonId);
    bundle.putLong("goods_id", goodsId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    this.salonId = getArguments().getLong("salon_id");
    this.goodsId = getArguments().getLong("goods_id");
    DaggerQuantityComponent.builder().statisticsModule(new StatisticsModule(this)).build().inject(this);
    attachPresenter(presenter);
  }

  @Override
  public void setupViews() {
    // 屏蔽系统软键盘，使用自定义数字键盘
    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
      ((FragmentBillingQuantityBinding) binding).etNumber.setInputType(InputType.TYPE_NULL);
    } else {
      // Turns off the system keyboard through reflection. If this fails, the error is only printed
      // and the system keyboard may appear as well.
      try {
        Method setShowSoftInputOnFocus = EditText.class
            .getMethod("setShowSoftInputOnFocus", boolean.class);
        setShowSoftInputOnFocus.setAccessible(true);
        setShowSoftInputOnFocus.invoke(((FragmentBillingQuantityBinding) binding).etNumber, false);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // A starting value of 0 or less shows an empty box, which disables minus and Complete until a
    // digit is typed.
    int currentValue = getArguments().getInt("current_value", 0);
    position = getArguments().getInt("item_position", 0);
    if (currentValue > 0) {
      ((FragmentBillingQuantityBinding) binding).etNumber.setText("" + currentValue);
    } else {
      ((FragmentBillingQuantityBinding) binding).etNumber.setText("");
    }
    // Runs before any stock reply arrives, so add is enabled against the large default cap.
    updateButtons();
    ((FragmentBillingQuantityBinding) binding).nkbQuantity.bindTarget(
        ((FragmentBillingQuantityBinding) binding).etNumber, NumberKeyBoardView.MODE_INTEGER);
  }

  @Override
  public void setupListeners() {
    ((FragmentBillingQuantityBinding) binding).nkbQuantity.setKeyListener(this);
    ((FragmentBillingQuantityBinding) binding).tvCancel.setOnClickListener(this);
    ((FragmentBillingQuantityBinding) binding).tvComplete.setOnClickListener(this);
    ((FragmentBillingQuantityBinding) binding).ivNumberAdd.setOnClickListener(this);
    ((FragmentBillingQuantityBinding) binding).ivNumberMinus.setOnClickListener(this);
  }

  @Override
  public void onVisible() {
    // The stock reply arrives through showGoodsStock, or through showGoodsStockError on failure.
    presenter.loadGoodsStock(salonId, goodsId);
  }

  @Override
  public void onInvisible() {

  }

  protected FragmentBillingQuantityBinding inflateBinding(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return FragmentBillingQuantityBinding.inflate(inflater, container, false);
  }

  /**
   * Example with maxStock 5: "5" gives quantity 5 with minus and Complete enabled and add
   * disabled, while "1" disables minus. Empty text sets quantity to 0 and disables minus and
   * Complete, but leaves add as it was.
   */
  private void updateButtons() {
    String text = ((FragmentBillingQuantityBinding) binding).etNumber.getText().toString();
    if (TextUtils.isEmpty(text)) {
      ((FragmentBillingQuantityBinding) binding).ivNumberMinus.setEnabled(false);
      ((FragmentBillingQuantityBinding) binding).tvComplete.setEnabled(false);
      quantity = 0;
    } else {
      quantity = Integer.parseInt(text);
      if (quantity > 1) {
        ((FragmentBillingQuantityBinding) binding).ivNumberMinus.setEnabled(true);
      } else {
        ((FragmentBillingQuantityBinding) binding).ivNumberMinus.setEnabled(false);
      }
      if (quantity < maxStock) {
        ((FragmentBillingQuantityBinding) binding).ivNumberAdd.setEnabled(true);
      } else {
        ((FragmentBillingQuantityBinding) binding).ivNumberAdd.setEnabled(false);
      }
      ((FragmentBillingQuantityBinding) binding).tvComplete.setEnabled(true);
    }
  }

  @Override
  public boolean onKeyIntercepted(int code) {
    return false;
  }

  @Override
  public void onKeyPressed(int code) {
    // Re-reads the text after each keyboard key, so quantity and the buttons follow what was
    // typed.
    updateButtons();
  }

  public void setListener(QuantityDialogListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_number_add:
        increment();
        break;
      case R.id.iv_number_minus:
        decrement();
        break;
      case R.id.tv_cancel:
        if (listener != null) {
          listener.onCancel(this);
        }
        break;
      case R.id.tv_complete:
        if (listener != null) {
          // The add button stops at maxStock, but typed digits, or a stock reply lower than the
          // value on screen, can still go past it. Complete therefore checks again and shows a
          // toast instead of confirming.
          if (quantity > maxStock) {
            ToastUtil.show("数量不能超过库存~");
          } else {
            listener.onConfirm(quantity, position);
            // onCancel follows onConfirm, so the listener's cancel handling also runs after a
            // confirm.
            listener.onCancel(this);
          }
        }
        break;
    }
  }

  private void increment() {
    // Builds on the cached quantity, so an empty box (0) becomes "1". The cursor moves to the end,
    // and updateButtons parses the new text again.
    String text = "" + (quantity + 1);
    ((FragmentBillingQuantityBinding) binding).etNumber.setText(text);
    ((FragmentBillingQuantityBinding) binding).etNumber
        .setSelection(((FragmentBillingQuantityBinding) binding).etNumber.getText().length());
    updateButtons();
  }

  private void decrement() {
    // Minus is enabled only above 1, so stepping down through the button stops at 1.
    String text = "" + (quantity - 1);
    ((FragmentBillingQuantityBinding) binding).etNumber.setText(text);
    ((FragmentBillingQuantityBinding) binding).etNumber
        .setSelection(((FragmentBillingQuantityBinding) binding).etNumber.getText().length());
    updateButtons();
  }

  @Override
  public void showGoodsStock(long goodsId, int totalStock) {
    // 只处理当前商品的库存
    if (this.goodsId == goodsId) {
      // A new stock value can disable add at once, for example stock 3 while 3 is on screen.
      this.maxStock = totalStock;
      ((FragmentBillingQuantityBinding) binding).tvStock.setText("库存量：" + this.maxStock);
      updateButtons();
    }

  }

  @Override
  public void showGoodsStockError(String error) {
    // maxStock keeps its previous value, which is the large default if no stock has arrived.
    ToastUtil.show("库存获取失败：" + error);
  }

  /**
   * onCancel is called after Cancel and after each accepted Complete.
   */
  public interface QuantityDialogListener {

    void onConfirm(int quantity, int position);

    void onCancel(QuantityDialogFragment dialog);


  }
}
