/*
 * Runs a keyword search over chargeable items and shows the matches in a list. initView builds a
 * Dagger component from a module made with this fragment, injects the presenter and attaches it,
 * and all of this must happen before a search is sent. setupViews creates the adapter and
 * registers this fragment as the search box's editor-action and text listener; setupListeners then
 * registers the item click on that adapter, so setupViews must run first. Of the presenter's view
 * callbacks, only showSearchResult has a body.
 */
package com.mitefen.paperless.ui.billing;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.FragmentBillingItemSearchBinding;
import com.mitefen.paperless.di.component.DaggerPresenterUiComponent;
import com.mitefen.paperless.di.module.PresenterUiModule;
import com.mitefen.paperless.model.Chargeable;
import com.mitefen.paperless.model.ItemBundle;
import com.mitefen.paperless.model.PageResult;
import com.mitefen.paperless.model.SaleItem;
import com.mitefen.paperless.model.ServicePage;
import com.mitefen.paperless.f.a.GroupContract;
import com.mitefen.paperless.ui.adapter.KeywordListAdapter;
import com.mitefen.paperless.util.KeyboardUtils;

import javax.inject.Inject;

/**
 * Search screen for chargeable items. The keyword goes to the presenter on an editor action, and
 * results come back through showSearchResult. Selection and cancel are reported only through
 * SearchCallback.
 */
public class ProductSearchFragment extends BindingFragment
    implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener,
    GroupContract.GroupView {


  /**
   * Set by the members injector during initView, and null until then.
   */
  @Inject
  GroupContract.GroupPresenter presenter;

  private KeywordListAdapter adapter;
  /**
   * Optional. With no callback set, item taps and Cancel report nothing.
   */
  private SearchCallback callback;

  @Override
  protected ViewDataBinding createBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return inflateBinding(inflater, container, savedInstanceState);
  }

  public static ProductSearchFragment newInstance() {
    return new ProductSearchFragment();
  }


  @Override
  protected void initView(View view, Bundle savedInstanceState) {
    super.initView(view, savedInstanceState);
    DaggerPresenterUiComponent.builder().presenterUiModule(new PresenterUiModule(this)).build()
        .inject(this);
    attachPresenter(presenter);
  }


  @Override
  public void setupViews() {
    ((FragmentBillingItemSearchBinding) binding).etItemSearch.setOnEditorActionListener(this);
    ((FragmentBillingItemSearchBinding) binding).etItemSearch.addTextChangedListener(this);
    // Created here and used by setupListeners and by the text and editor callbacks, so all of them
    // depend on setupViews having run.
    this.adapter = new KeywordListAdapter(getContext());
    ((FragmentBillingItemSearchBinding) binding).recyclerView
        .setLayoutManager(new LinearLayoutManager(getContext()));
    ((FragmentBillingItemSearchBinding) binding).recyclerView.setAdapter(adapter);
    ((FragmentBillingItemSearchBinding) binding).etItemSearch.setFocusable(true);
    ((FragmentBillingItemSearchBinding) binding).etItemSearch.setFocusableInTouchMode(true);
    // Focus the search box and force the keyboard up shortly after the view appears
    ((FragmentBillingItemSearchBinding) binding).etItemSearch.postDelayed(() -> {
      // The check skips the focus request when binding is null by the time the delayed task runs.
      if (binding != null) {
        ((FragmentBillingItemSearchBinding) binding).etItemSearch.requestFocus();
        // SHOW_FORCED asks for the keyboard to open and stay open until the user closes it
        // explicitly.
        InputMethodManager imm = (InputMethodManager) getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(((FragmentBillingItemSearchBinding) binding).etItemSearch,
            InputMethodManager.SHOW_FORCED);
      }
    }, 300);
  }


  @Override
  public void setupListeners() {
    ((FragmentBillingItemSearchBinding) binding).tvCancel.setOnClickListener(this);
    // The tapped record is converted by toOrder into the SaleItem the callback expects. Without a
    // callback the tap is ignored.
    adapter.setOnItemClickListener(position -> {
      Chargeable chargeable = adapter.getRecord(position);
      if (callback != null) {
        callback.onSelect(chargeable.toOrder());
      }
    });
    ((FragmentBillingItemSearchBinding) binding).tvClearHistoryBtn.setOnClickListener(this);
  }


  @Override
  public void onVisible() {

  }


  @Override
  public void onInvisible() {

  }


  protected FragmentBillingItemSearchBinding inflateBinding(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return FragmentBillingItemSearchBinding.inflate(inflater, container, false);
  }


  @Override
  public void showCommonItems(ItemBundle bundle) {

  }

  /**
   * The clear-history flag is the inverse of hasResults, so it shows only when a search finds
   * nothing.
   */
  @Override
  public void showSearchResult(ItemBundle bundle) {
    ((FragmentBillingItemSearchBinding) binding).setHasResults(bundle.toChargeables().size() > 0);
    ((FragmentBillingItemSearchBinding) binding)
        .setShowClearHistory(!((FragmentBillingItemSearchBinding) binding).getHasResults());
    // Old items are cleared first, so the list holds only the matches from this search.
    adapter.clear();
    adapter.setItems(bundle.toChargeables());
  }

  @Override
  public void showServices(ServicePage page) {

  }

  @Override
  public void showGroupError(String message) {

  }

  @Override
  public void showGoods(PageResult page) {

  }

  public void setCallback(SearchCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        // The keyboard is hidden before the callback runs, whether or not a callback is set.
        KeyboardUtils.hideKeyboard(getContext(), ((FragmentBillingItemSearchBinding) binding).etItemSearch);
        if (callback != null) {
          callback.onCancel();
        }
        break;
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

    // An empty box leaves the action unconsumed and sends no search.
    if (TextUtils.isEmpty(((FragmentBillingItemSearchBinding) binding).etItemSearch.getText().toString())) {
      return false;
    }
    // IME_NULL covers the Enter key as well as the soft keyboard's Done and Search buttons. The
    // keyword reaches the adapter before the search starts, so it is already in place when
    // showSearchResult fills the list.
    if (actionId == EditorInfo.IME_ACTION_DONE ||
        actionId == EditorInfo.IME_ACTION_SEARCH ||
        actionId == EditorInfo.IME_NULL) {
      // hide keyboard at first.
      KeyboardUtils.hideKeyboard(getActivity(), ((FragmentBillingItemSearchBinding) binding).etItemSearch);
      adapter.setKeyword(((FragmentBillingItemSearchBinding) binding).etItemSearch.getText().toString());
      presenter.searchItems(((FragmentBillingItemSearchBinding) binding).etItemSearch.getText().toString());
      return true;
    }
    // Other action ids are left to the default handling.
    return false;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only emptying the box changes the list. Emptied text clears the adapter and hides the list
    // and the history title; typing alone never searches until an editor action arrives.
    if (TextUtils.isEmpty(s)) {
      adapter.clear();
      ((FragmentBillingItemSearchBinding) binding).recyclerView.setVisibility(View.GONE);
      ((FragmentBillingItemSearchBinding) binding).tvHistoryTitle.setVisibility(View.GONE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * onSelect receives the SaleItem that toOrder made from the tapped record.
   */
  public interface SearchCallback {
    void onSelect(SaleItem item);

    void onCancel();
  }
}
