/*
 * Loads the stock count of one goods item at one salon and hands it to the statistics view. Both
 * ids are sent as decimal strings. The reply map is read with the same string form of the goods
 * id. Server failures and thrown errors both reach showGoodsStockError.
 */
package com.mitefen.paperless.mvp.presenter;

import com.mitefen.paperless.f.a.StatisticsContract;

public class StatisticsPresenter extends BasePresenter implements StatisticsContract.StatisticsPresenter {

    private StatisticsContract.StatisticsApi model;
    private StatisticsContract.StatisticsView view;

    /**
     * The api comes before the view here, the order StatisticsModule.providePresenter uses.
     */
    public StatisticsPresenter(StatisticsContract.StatisticsApi model, StatisticsContract.StatisticsView view) {
        this.model = model;
        this.view = view;
    }

    /**
     * Asks the salon's stock of one goods item; the answer maps goods ids to their stock, and a
     * goods id missing from it counts as no stock.
     */
    @Override
    public void loadGoodsStock(long salonId, long goodsId) {
        // "" + long yields plain decimal text, so salonId 12 and goodsId 305 are sent as "12" and
        // "305".
        model.fetchGoodsStock("" + salonId, "" + goodsId)
                .subscribe(counts -> {
                            // The key must match the string sent. With goodsId 305, a reply
                            // {"305": 7} shows 7, while a reply of {} shows 0.
                            Integer count = counts.get("" + goodsId);
                            view.showGoodsStock(goodsId, count == null ? 0 : count);
                        }, (status, msg, o) -> view.showGoodsStockError(msg),
                        throwable -> view.showGoodsStockError(throwable.getMessage()))
                .bindLifecycle(this);
    }
}
