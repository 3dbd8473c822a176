/*
 * Supplies staff lists, service steps and rounds to the category view. Staff come from
 * SessionCache when it holds a list, otherwise from fetchStaffs. The full fetched list is saved to
 * SessionCache after it is shown, so later calls to either staff method skip the request.
 * Department views get that list filtered by filterByDepartment.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.common.SessionCache;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.f.a.CategoryContract;

import java.util.ArrayList;
import java.util.List;

public class CartPresenter extends BasePresenter implements CategoryContract.CategoryPresenter {

    private CategoryContract.CategoryApi model;
    private CategoryContract.CategoryView view;

    public CartPresenter(CategoryContract.CategoryView view, CategoryContract.CategoryApi model) {
        this.model = model;
        this.view = view;

    }


    @Override
    public void loadStaffs() {
        // Only a null result triggers a fetch. An empty cached list still counts as present and is
        // shown without a request.
        List<Staff> list = SessionCache.getItems();
        if (list != null){
            view.showStaffs(list);
        }else {
            model.fetchStaffs()
                    .subscribe(staffs -> {
                        view.showStaffs(staffs);
                        SessionCache.save(staffs);
                    },
                            (status, msg, result) -> view.showError(msg),
                            throwable -> view.showError(throwable.getMessage()))
                    .bindLifecycle(this);
        }


    }

    /**
     * Keeps staff of the given department plus anyone whose title has isCross 1. Null
     * input gives an empty list. title must be non-null for entries whose departmentId differs.
     */
    private List<Staff> filterByDepartment(List<Staff> staffs,long departmentId) {
        List<Staff> list = new ArrayList<>();
        if (staffs == null) {
            return list;
        }
        for (Staff staff : staffs) {

            // With departmentId 3, staff in department 3 are kept. Staff in department 5 are kept
            // only if their title has isCross 1.
            if (staff.departmentId == departmentId || staff.title.isCross == 1) {
                list.add(staff);
            }

        }
        return list;
    }

    @Override
    public void loadDepartmentStaffs(long id) {
        List<Staff> list = SessionCache.getItems();
        if (list != null){
            view.showDepartmentStaffs(filterByDepartment(list,id));
        }else {
            model.fetchStaffs()
                    .subscribe(staffs -> {
                                view.showDepartmentStaffs(filterByDepartment(staffs,id));
                                // The unfiltered list is saved, so a later call for another
                                // department can filter from the cache.
                                SessionCache.save(staffs);
                    },
                            (status, msg, result) -> view.showError(msg),
                            throwable -> view.showError(throwable.getMessage()))
                    .bindLifecycle(this);
        }



    }

    /**
     * Fetches the steps of this service and shows them.
     */
    @Override
    public void loadServiceSteps(long id) {
        model.fetchServiceSteps(id + "")
                .subscribe(  list -> view.showServiceSteps(list),
                        (status,msg,result)->view.showMessage(msg),
                throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void loadRounds(long id) {
        // Unlike loadServiceSteps, a status failure here goes to showWarning.
        model.fetchRounds(id + "")
                .subscribe(  list -> view.showRounds(list),
                        (status,msg,result)->view.showWarning(msg),
                throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
