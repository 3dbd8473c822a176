/*
 * Declares the member lookup contract. ProjectApi fetches, searches and clears the recently
 * looked-up members, and ProjectView shows member lists, a cleared state, and error, message or
 * status text. ProjectPresenter exposes the three actions and also takes SubscribeCallback
 * lifecycle calls.
 */
package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * 项目管理页MVP契约接口（容器类）
 */
public interface ProjectContract {

    /**
     * 项目管理APP接口
     */
    interface ProjectApi {
        /**
         * Returns an ObjectList, while the view's showRecentMembersCleared takes no arguments.
         */
        ApiRequest<ObjectList> clearRecentMembers();
        ApiRequest<List<MemberProfile>> fetchRecentMembers();                 // 获取最近查询的会员
        /**
         * Search returns the same List<MemberProfile> type as fetchRecentMembers.
         */
        ApiRequest<List<MemberProfile>> searchMembers(String keyword);         // 搜索会员
    }

    /**
     * 项目管理视图
     */
    interface ProjectView extends BaseView {

        // 业务处理
        void showProjectError(String message);                                         // 显示错误
        void showProjectMessage(String message);                                     // 显示提示
        void showProjectStatus(String status);
        void showRecentMembers(List<MemberProfile> members);            // 显示最近查询的会员
        void showRecentMembersCleared();
        /**
         * Receives the search keyword together with its results.
         */
        void showSearchResult(String keyword, List<MemberProfile> members);
    }

    /**
     * 项目管理Presenter接口
     */
    interface ProjectPresenter extends SubscribeCallback {
        /**
         * Takes no arguments, as fetchRecentMembers does.
         */
        void loadRecentMembers();                                            // 获取最近查询的会员
        void searchMembers(String keyword);                              // 搜索会员
        /**
         * Takes no arguments, matching clearRecentMembers in ProjectApi.
         */
        void clearRecentMembers();
    }

}
