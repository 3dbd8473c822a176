/*
 * Lets staff search members by typing and returns the chosen member and card to the calling
 * fragment. Each text change sends the input to the presenter, and results come back through
 * showSearchResult, which drops any reply whose keyword no longer matches the current text. When
 * the page becomes visible, recent members are loaded into the same adapter with its header shown,
 * which tells the two lists apart. A global layout listener tracks the soft keyboard and shows a
 * touch overlay only while it is up.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.ActivityMemberSearchBinding;
import com.mitefen.paperless.di.component.MemberComponent;
import com.mitefen.paperless.di.module.MemberSearchModule;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.f.a.ProjectContract;
import com.mitefen.paperless.ui.adapter.MemberCardAdapter;
import com.mitefen.paperless.util.KeyboardUtils;

import java.util.List;

import javax.inject.Inject;

public class MemberSearchActivity extends BaseBindingActivity<ActivityMemberSearchBinding>
        implements TextView.OnEditorActionListener, ProjectContract.ProjectView {

    @Inject
    ProjectContract.ProjectPresenter presenter;
    /**
     * Starts true, so the first layout pass with the keyboard down hides viewTop and calls
     * onKeyboardHidden.
     */
    private boolean keyboardVisible = true;
    private MemberCardAdapter adapter;
    /**
     * Last text sent to search; used to discard replies for older queries.
     */
    private String keyword;
    private MemberCardAdapter.OnMemberActionListener adapterListener = new MemberCardAdapter.OnMemberActionListener() {

        @Override
        public void onClearHistory() {
            presenter.clearRecentMembers();
        }

        // Returns the member under extra "member" and the card under "card" with RESULT_OK, then
        // closes.
        @Override
        public void onMemberSelected(MemberProfile member, MemberCard memberCard) {
            Intent data = new Intent();
            data.putExtra("member", member);
            data.putExtra("card", memberCard);
            setResult(Activity.RESULT_OK, data);
            closePage();
        }
    };

    @Override
    protected ActivityMemberSearchBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityMemberSearchBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * The result reaches the fragment's onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), MemberSearchActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Injection must come before attachPresenter, which receives the injected presenter.
        MemberComponent.builder().memberSearchModule(new MemberSearchModule(this)).build().inject(this);
        attachPresenter(presenter);
    }

    @Override
    public void setupViews() {
        binding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberCardAdapter(this);
        binding.rvMember.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        listenKeyboard();
        binding.etSearchInput.setOnEditorActionListener(this);
        binding.etSearchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchMembers();
            }
        });
        adapter.setOnMemberActionListener(adapterListener);
        // Returning false leaves the touch unconsumed so it still reaches the views beneath; only
        // ACTION_DOWN hides the keyboard.
        binding.viewTop.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(MemberSearchActivity.this, binding.etSearchInput);
            }
            return false;
        });
    }

    @Override
    public void onVisible() {
        presenter.loadRecentMembers();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected int getStatusBarColor() {
        // API 23 and later get white, earlier versions black.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                closePage();
                break;
        }
    }

    private void listenKeyboard() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            // Keyboard height is the part of the root below the visible frame. With a root bottom
            // of 1200, more than 400 counts as shown and less than 300 as hidden; values from 300
            // to 400 change nothing, so small inset changes don't flip the state.
            activityRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = activityRootView.getBottom();
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight / 3) {// 说明键盘是弹出状态
                if (!keyboardVisible) {
                    keyboardVisible = true;
                    binding.viewTop.setVisibility(View.VISIBLE);
                }
            }

            if (keypadHeight < screenHeight / 4) { // 说明键盘是隐藏状态
                if (keyboardVisible) {
                    keyboardVisible = false;
                    binding.viewTop.setVisibility(View.GONE);
                    onKeyboardHidden();
                }
            }
        });
    }

    /**
     * Empty text clears the list instead of querying; keyword is updated either way, so replies
     * for the previous text are dropped.
     */
    private void searchMembers() {
        String key = binding.etSearchInput.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            presenter.searchMembers(key);
        } else {
            adapter.clearMembers();
        }
        keyword = key;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action is handled and consumed; other actions return false and get default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(MemberSearchActivity.this, binding.etSearchInput);
            searchMembers();
            return true;
        }
        return false;
    }

    @Override
    public void showSearchResult(String keyword, List<MemberProfile> members) {
        // Ignores replies for any keyword other than the latest input, e.g. a reply for "ab"
        // arriving after the text became "abc".
        if (keyword == null || !keyword.equals(this.keyword)) {
            return;
        }
        adapter.setShowHeader(false);
        adapter.setMembers(members);
        // Cancel is shown only when the search found nothing.
        if (members == null || members.size() == 0) {
            binding.setCancelVisible(true);
        } else {
            binding.setCancelVisible(false);
        }
    }


    @Override
    public void showProjectError(String error) {
        ToastUtil.show(error);

    }

    /**
     * Header on marks the list as recent members, which showRecentMembersCleared checks.
     */
    @Override
    public void showRecentMembers(List<MemberProfile> members) {
        adapter.setShowHeader(true);
        adapter.setMembers(members);
    }

    @Override
    public void showProjectMessage(String msg) {
        ToastUtil.show("" + msg);
    }

    @Override
    public void showRecentMembersCleared() {
        // Clears only while the recent list, marked by the header, is on screen, so current search
        // results stay.
        if (adapter.isShowHeader()) {
            adapter.clearMembers();
        }
    }

    @Override
    public void showProjectStatus(String status) {
        ToastUtil.show("" + status);
    }
}
