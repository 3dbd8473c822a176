package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.ItemBundle;
import com.mitefen.paperless.model.PageResult;
import com.mitefen.paperless.model.ServicePage;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

/**
 * 群组MVP契约接口（容器类）
 */
public interface GroupContract {

    /**
     * 群组APP接口
     */
    interface GroupApi {
        /**
         * Service and goods pages are asked for by an int page number.
         */
        ApiRequest<ServicePage> fetchServices(int page);                             // 获取服务项目
        ApiRequest<PageResult> fetchGoods(int page);
        /**
         * Listing and searching both yield an ItemBundle, the type showSearchResult and
         * showCommonItems take.
         */
        ApiRequest<ItemBundle> fetchCommonItems();                                         // 获取常用项目
        ApiRequest<ItemBundle> searchItems(String keyword);         // 搜索服务和商品
    }

    /**
     * 群组视图
     */
    interface GroupView extends BaseView {

        // 业务处理
        void showGroupError(String message);                                         // 显示错误
        void showServices(ServicePage page);            // 显示服务项目
        void showGoods(PageResult page);
        void showSearchResult(ItemBundle bundle);            // 显示搜索结果
        void showCommonItems(ItemBundle bundle);           // 显示常用项目
    }

    /**
     * 群组Presenter接口
     */
    interface GroupPresenter extends SubscribeCallback {
        /**
         * As a SubscribeCallback, the presenter is told when each bound request starts and ends.
         */
        void loadCommonItems();                         // 获取常用项目
        void loadServices(int page);                             // 获取服务项目
        void loadGoods(int page);
        void searchItems(String keyword);
    }
}
