package com.mitefen.paperless.f.a;

import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.f.ApiRequest;
import com.mitefen.paperless.f.SubscribeCallback;
import com.mitefen.paperless.f.d.BaseView;

import java.util.List;

/**
 * 评论页MVP契约接口（容器类）
 */
public interface CommentContract {

    /**
     * 评论APP接口 
     */
    interface CommentApi {
        /**
         * Ids are Strings here, while loadMemberCourses and loadMemberCoupons take a long memberId.
         */
        ApiRequest<List<MemberCoupon>> fetchMemberCoupons(String memberId);                    // 获取会员卡券
        ApiRequest<List<MemberCourse>> fetchMemberCourses(String memberId);
    }

    /**
     * 评论视图
     */
    interface CommentView extends BaseView {

        // 业务处理
        void showCourseError(String message);                   // 显示错误
        /**
         * Courses and coupons each have their own error method, so one list failing is reported
         * apart from the other.
         */
        void showMemberCourses(long memberId, List<MemberCourse> courses);
        void showCouponError(String message);                   // 显示错误
        void showMemberCoupons(long memberId, List<MemberCoupon> coupons);
    }

    /**
     * 评论Presenter接口
     */
    interface CommentPresenter extends SubscribeCallback {
        void loadMemberCourses(long memberId);            // 获取会员套餐
        void loadMemberCoupons(long memberId);                // 获取会员卡券
    }
}
