package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.ScheduleContract;

public class RefundPresenter extends BasePresenter implements ScheduleContract.SchedulePresenter {
    private ScheduleContract.ScheduleView view;
    private ScheduleContract.ScheduleApi model;

    public RefundPresenter(ScheduleContract.ScheduleView view, ScheduleContract.ScheduleApi model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void loadSchedule(int pageIndex) {
        model.fetchPendingOrders(pageIndex)
                .subscribe(pp -> {
                            // True exactly when currentPage equals lastPage: page 3 of 3 gives
                            // true, page 2 of 3 gives false.
                            boolean canLoadMore = pp.currentPage == pp.lastPage;
                            view.showDocuments(pp.data, pp.currentPage, canLoadMore);
                },(status,msg,o)->view.showError(msg),
                th -> view.showError(th.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void authorize(String code, String extra) {
        // extra is sent to the server and also passed back to the view with the credential.
        model.voidOrder(code, extra)
                .subscribe(s -> {
                    view.showCredential(extra, s);
                },(s, msg, o) -> view.showStatus(msg),
                th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void removeSchedule(int inGroup) {
        // Same page rule as loadSchedule: canLoadMore is true only when currentPage equals
        // lastPage.
        model.fetchPaidOrders(inGroup)
                .subscribe(pp -> {
                    boolean canLoadMore = pp.currentPage == pp.lastPage;
                    view.showAttendees(pp.data, pp.currentPage, canLoadMore);
                },(s, msg, o) -> view.showMessage(msg),

                throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
