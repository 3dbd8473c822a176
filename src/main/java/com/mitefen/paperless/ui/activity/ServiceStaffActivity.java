/*
 * Lets staff be picked for a service and returns the chosen commission lines, with the row
 * position, to the calling fragment. With type 1 it loads the service's steps, then the
 * department's staff once the steps arrive, plus round configs that record which staff each round
 * rule allows. Any other type loads a plain staff list. Staff replies are normalized and passed to
 * the adapter with the steps and the original selections. On Complete, each selected line is
 * flagged by isSelectable before it is returned.
 */
package com.mitefen.paperless.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.paperless.R;
import com.mitefen.paperless.common.ToastUtil;
import com.mitefen.paperless.databinding.ActivityServiceStaffBinding;
import com.mitefen.paperless.di.component.ServiceStaffComponent;
import com.mitefen.paperless.di.module.ServiceStaffModule;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.model.StaffCommission;
import com.mitefen.paperless.model.StaffWaitItem;
import com.mitefen.paperless.f.a.CategoryContract;
import com.mitefen.paperless.ui.adapter.StaffLineAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ServiceStaffActivity extends BaseBindingActivity<ActivityServiceStaffBinding>
        implements CategoryContract.CategoryView {

    @Inject
    CategoryContract.CategoryPresenter presenter;
    private List<ServiceStep> steps;
    private StaffLineAdapter adapter;
    private long departmentId;
    private List<Staff> staffs;
    private List<StaffCommission> originStaffs;
    private long serviceId;
    /**
     * Defaults to 1; 1 loads steps and rounds, 2 makes every line selectable.
     */
    private int type;
    /**
     * Maps a round rule id to the staff ids listed in that round's idle, leave and busy queues;
     * only showRounds fills it.
     */
    private Map<Long, Set<Long>> allowedIds = new HashMap<>();
    /**
     * Row position from the caller, sent back unchanged in the result.
     */
    private int position;

    @Override
    protected ActivityServiceStaffBinding createBinding(Bundle savedInstanceState, ViewGroup container) {
        return ActivityServiceStaffBinding.inflate(getLayoutInflater(), container, false);
    }

    /**
     * originStaffs is cast to ArrayList, so callers must pass an ArrayList or null.
     */
    public static void start(Fragment fragment, int requestCode, long serviceId, int type, long departmentId, int position, List<StaffCommission> originStaffs) {
        Intent intent = new Intent(fragment.getContext(), ServiceStaffActivity.class);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("type", type);
        intent.putExtra("department_id", departmentId);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("origin_staffs", (ArrayList<? extends Parcelable>) originStaffs);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getStatusBarColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? getResources().getColor(R.color.white) : getResources().getColor(R.color.black);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ServiceStaffComponent.builder().serviceStaffModule(new ServiceStaffModule(this)).build().inject(this);
        attachPresenter(presenter);
        serviceId = getIntent().getLongExtra("service_id", 0);
        type = getIntent().getIntExtra("type", 1);
        departmentId = getIntent().getLongExtra("department_id", 0);
        // The default is the field's current value, 0 before anything sets it.
        position = getIntent().getIntExtra("position", position);
        originStaffs = getIntent().getParcelableArrayListExtra("origin_staffs");
    }

    @Override
    public void setupViews() {
        binding.rvServiceStaff.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StaffLineAdapter(this, type);
        binding.rvServiceStaff.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onVisible() {
        if (type == 1) {
            presenter.loadServiceSteps(serviceId);
        } else {
            presenter.loadStaffs();
        }

        // Rounds are requested alongside steps, for type 1 only.
        if (type == 1) {
            presenter.loadRounds(departmentId);
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_cancel:
                closePage();
                break;
            case R.id.tv_complete:
                List<StaffCommission> lines = adapter.getSelectedLines();
                // autoCalcFlag records whether the staff belongs to the step's round; until rounds
                // have loaded it is false for every type but 2.
                if(lines != null){
                    for(StaffCommission staffCommission : lines){
                        staffCommission.autoCalcFlag = isSelectable(staffCommission);
                    }
                }
                Intent intent = new Intent();
                // Selected lines go back under "service_steps", together with the position the
                // caller sent.
                intent.putParcelableArrayListExtra("service_steps", (ArrayList<? extends Parcelable>) lines);
                intent.putExtra("position", position);
                setResult(Activity.RESULT_OK, intent);
                closePage();
                break;
        }
    }

    /**
     * Type 2 accepts every line. Otherwise the line needs a step with a nonzero id, and the staff
     * id must be in the set stored for that step's round rule; a missing step, rule entry or staff
     * id gives false. Example: rule 5 maps to {12, 30}, so staff 30 is selectable and staff 7 is
     * not.
     */
    public boolean isSelectable(StaffCommission line) {
        if (type == 2) {
            return true;
        } else if (line.step != null && line.step.id != 0) {
            if (allowedIds != null) {
                Set<Long> ids = allowedIds.get(line.step.roundRule.id);
                if (ids != null) {
                    return ids.contains(line.staff.id);
                }
            }

        }
        return false;
    }

    @Override
    public void showStaffs(List<Staff> staffs) {

        // Copies staffId and staffName into id and name, overwriting whatever those fields held.
        if (staffs != null) {
            for (Staff staff : staffs) {
                staff.id = staff.staffId;
                staff.name = staff.staffName;
            }

        }
        this.staffs = staffs;
        // steps is null for types other than 1, since only that path loads them.
        adapter.setData(this.steps, this.staffs, originStaffs);

    }

    @Override
    public void showError(String error) {
        ToastUtil.show("" + error);
    }

    @Override
    public void showDepartmentStaffs(List<Staff> staffs) {

        // Same normalizing as showStaffs; on the type 1 path this reply follows the steps load.
        if (staffs != null) {
            for (Staff staff : staffs) {
                staff.id = staff.staffId;
                staff.name = staff.staffName;
            }

        }
        this.staffs = staffs;
        adapter.setData(this.steps, this.staffs, originStaffs);

    }

    @Override
    public void showServiceSteps(List<ServiceStep> steps) {
        this.steps = steps;
        // Department staff are requested only once steps exist, so the adapter gets steps and
        // staff together.
        if (this.steps != null) {
            presenter.loadDepartmentStaffs(departmentId);
        }

    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show("" + msg);
    }

    @Override
    public void showRounds(List<RoundConfig> roundConfigs) {
        if (roundConfigs != null) {
            for (RoundConfig roundConfig : roundConfigs) {
                Set<Long> ids = new HashSet<>();
                if (roundConfig.round != null && roundConfig.round.idle != null) {
                    for (StaffWaitItem wi : roundConfig.round.idle) {
                        // Ids arrive as strings; a value that is not a decimal number makes
                        // Long.parseLong throw NumberFormatException.
                        ids.add(Long.parseLong(wi.staffId));
                    }
                }
                if (roundConfig.round != null && roundConfig.round.leave != null) {
                    for (StaffWaitItem wi : roundConfig.round.leave) {
                        ids.add(Long.parseLong(wi.staffId));
                    }
                }
                if (roundConfig.round != null && roundConfig.round.busy != null) {
                    for (StaffWaitItem wi : roundConfig.round.busy) {
                        ids.add(Long.parseLong(wi.staffId));
                    }
                }
                // Each rule id gets one set merging all three queues, and a repeated rule id
                // replaces the earlier set. Example: idle ["12"] and busy ["30", "12"] give {12,
                // 30}.
                allowedIds.put(roundConfig.roundRule.id, ids);
            }
        }
    }

    @Override
    public void showWarning(String msg) {
        ToastUtil.show("" + msg);
    }
}
