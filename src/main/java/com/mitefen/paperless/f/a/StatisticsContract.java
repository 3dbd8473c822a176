package com.mitefen.paperless.f.a;

import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.Map;

/**
 * 统计MVP契约接口（容器类）
 */
public interface StatisticsContract {

    /** 统计APP接口 */
    interface StatisticsApi {
        /**
         * goodsIds is varargs, so it may be empty; results map goods ids to their stock.
         */
        ApiRequest<Map<String, Integer>> fetchGoodsStock(String salonId, String... goodsIds);
    }

    /** 统计视图 */
    interface StatisticsView extends BaseView {

        void showGoodsStockError(String message);
        void showGoodsStock(long goodsId, int stock);
    }

    /** 统计Presenter接口 */
    interface StatisticsPresenter extends SubscribeCallback {
        void loadGoodsStock(long salonId, long goodsId);
    }
}
