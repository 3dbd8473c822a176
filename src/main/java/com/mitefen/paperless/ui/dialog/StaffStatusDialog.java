/*
 * Dialog for one staff entry that shows its details, offers the status changes allowed from its
 * current status, and reports the chosen change to a listener. bindStaff stores the entry and
 * round rule id, then fills the view through onViewReady. onViewReady sets the bound data, button
 * visibility, avatar and a once-a-second timer that writes staff.timerText() into the remark text.
 * Each button click maps to a requested status and goes through reportStatus to the
 * StatusChangeListener. Dismissing clears the timer, so the next fill starts a new one.
 */
package com.mitefen.paperless.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitefen.paperless.R;
import com.mitefen.paperless.databinding.DialogStaffInfoBinding;
import com.mitefen.paperless.model.StaffWaitItem;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.GlideOptionsFactory;
import com.mitefen.paperless.util.LetterAvatarGenerator;
import com.mitefen.paperless.util.RoundRectDrawables;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class StaffStatusDialog extends BaseDialog<DialogStaffInfoBinding> implements View.OnClickListener{
    /**
     * The timer callback reads this field on every tick. Binding a new entry therefore switches
     * the timer text to that entry without restarting the subscription.
     */
    StaffWaitItem staff;
    /**
     * This holds at most the one interval subscription, and its size serves as the "timer running"
     * flag.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    public StaffStatusDialog(Context context) {
        super(context);
    }

    String roundRuleId;

    /**
     * This may be called before or after the view exists, because onViewReady skips its work while
     * the binding is null.
     */
    public void bindStaff(String roundRuleId, StaffWaitItem staff){
        this.staff = staff;
        this.roundRuleId = roundRuleId;
        onViewReady();
    }

    @Override
    protected DialogStaffInfoBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogStaffInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    public void populateViews() {
        // An entry must be bound before the views are populated. This check fails fast instead of
        // drawing buttons for no entry.
        if(staff == null) throw new NullPointerException("the entity is null");

        // Each action button gets a solid rounded background in its own colour, with a size of 18
        // dp converted through dp2px.
        contentBinding.busyText.setBackground(RoundRectDrawables.createSolidRoundRect(ContextCompat.getColor(context, R.color.red), DensityUtils.dp2px(context, 18)));
        contentBinding.idleText.setBackground(RoundRectDrawables.createSolidRoundRect(ContextCompat.getColor(context, R.color.green), DensityUtils.dp2px(context, 18)));
        contentBinding.resetText.setBackground(RoundRectDrawables.createSolidRoundRect(ContextCompat.getColor(context, R.color.yellow), DensityUtils.dp2px(context, 18)));
        contentBinding.leaveText.setBackground(RoundRectDrawables.createSolidRoundRect(ContextCompat.getColor(context, R.color.item_text_gray_color), DensityUtils.dp2px(context, 18)));
    }

    @Override
    public void bindListeners() {
        contentBinding.cancelIcon.setOnClickListener(this);
        contentBinding.busyText.setOnClickListener(this);
        contentBinding.resetText.setOnClickListener(this);
        contentBinding.leaveText.setOnClickListener(this);
        contentBinding.idleText.setOnClickListener(this);

        // clear() disposes the interval and empties the composite, so size() drops to zero and the
        // next onViewReady starts a fresh timer.
        dialog.setOnDismissListener(dialogInterface -> {
            disposables.clear();
        });
    }

    @Override
    public void onViewReady() {
        if(contentBinding == null || staff == null)
            return;

        contentBinding.setStaffInfo(staff);
        // Statuses 1 and 4 offer only idle. Status 2 offers leave, reset and busy, and status 3
        // offers leave, reset and idle. Any other value leaves visibility as it was.
        switch (staff.status) {
            case 1:
                contentBinding.leaveText.setVisibility(View.GONE);
                contentBinding.resetText.setVisibility(View.GONE);
                contentBinding.busyText.setVisibility(View.GONE);
                contentBinding.idleText.setVisibility(View.VISIBLE);
                break;
            case 2:
                contentBinding.leaveText.setVisibility(View.VISIBLE);
                contentBinding.resetText.setVisibility(View.VISIBLE);
                contentBinding.busyText.setVisibility(View.VISIBLE);
                contentBinding.idleText.setVisibility(View.GONE);
                break;
            case 3:
                contentBinding.leaveText.setVisibility(View.VISIBLE);
                contentBinding.resetText.setVisibility(View.VISIBLE);
                contentBinding.busyText.setVisibility(View.GONE);
                contentBinding.idleText.setVisibility(View.VISIBLE);
                break;
            case 4:
                contentBinding.leaveText.setVisibility(View.GONE);
                contentBinding.resetText.setVisibility(View.GONE);
                contentBinding.busyText.setVisibility(View.GONE);
                contentBinding.idleText.setVisibility(View.VISIBLE);
                break;
        }

        RequestOptions opts = GlideOptionsFactory.createDefaultRequestOptions();
        // With no avatar URL, a 46 dp square letter avatar is built from staffName. Otherwise
        // Glide loads the URL with the default request options.
        if(TextUtils.isEmpty(staff.avatarUrl)){
            int size = DensityUtils.dp2px(context, 46);
            contentBinding.icon.setImageBitmap(LetterAvatarGenerator.createLetterAvatar(staff.staffName, size, size));
        }else {
            Glide.with(context).load(staff.avatarUrl).apply(opts).into(contentBinding.icon);
        }

        // refresh the timer text once a second, started only once
        if(disposables.size() == 0){
            // interval emits off the main thread by default, so observeOn moves each tick to the
            // main thread before the text view is touched.
            disposables.add(Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        contentBinding.remarkText.setText(staff.timerText());
                    }));
        }
    }

    /**
     * Busy requests 3, idle 2, leave 1 and reset 4. The dialog does not close itself after a
     * status click.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.iv_cancel: dismiss();break;
            case R.id.tv_staff_busy: reportStatus(3) ;break;
            case R.id.tv_staff_idle: reportStatus(2);break;
            case R.id.tv_staff_leave: reportStatus(1);break;
            case R.id.tv_staff_reset: reportStatus(4);break;
        }
    }

    /**
     * With no listener set, a status click has no effect at all.
     */
    private void reportStatus(int newStatus){
        if(listener != null){
            // Passes the roundRuleId given to bindStaff and the entity's own staffId as text,
            // plus the requested and current status.
            listener.onStatusChanged(roundRuleId, String.valueOf(staff.staffId), newStatus, staff.status);
        }
    }

    public interface StatusChangeListener{

        void onStatusChanged(String roundRuleId, String staffId, int newStatus, int currentStatus);
    }

    StatusChangeListener listener;

    public void setStatusChangeListener(StatusChangeListener listener) {
        this.listener = listener;
    }
}
