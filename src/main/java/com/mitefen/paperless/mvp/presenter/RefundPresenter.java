/*
 * Lists pending and paid orders page by page and voids orders through the ScheduleApi. Both list
 * loads compare the response's currentPage with its lastPage, so the view learns whether more
 * pages remain.
 */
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
    public void loadPendingOrders(int page) {
        model.fetchPendingOrders(page)
                .subscribe(result -> {
                            // currentPage 4 with lastPage 4 gives true, and 2 with 4 gives false.
                            // The view gets the page number from the response, not the page that
                            // was requested.
                            boolean isLastPage = result.currentPage == result.lastPage;
                            view.showPendingOrders(result.data, result.currentPage, isLastPage);
                },(status,msg,o)->view.showError(msg),
                th -> view.showError(th.getMessage()))
                .bindLifecycle( this);
    }

    @Override
    public void voidOrder(String salonCode, String systemCode) {
        // systemCode is sent to the server and also passed back to the view with the result.
        model.voidOrder(salonCode, systemCode)
                .subscribe(s -> {
                    view.showOrderVoided(systemCode, s);
                },(s, msg, o) -> view.showStatus(msg),
                th -> view.showError(th.getMessage()))
                .bindLifecycle(this);
    }

    @Override
    public void loadPaidOrders(int page) {
        // Same page rule as loadPendingOrders: isLastPage is true only when currentPage equals
        // lastPage.
        model.fetchPaidOrders(page)
                .subscribe(result -> {
                    boolean isLastPage = result.currentPage == result.lastPage;
                    view.showPaidOrders(result.data, result.currentPage, isLastPage);
                },(s, msg, o) -> view.showMessage(msg),

                throwable -> view.showError(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
