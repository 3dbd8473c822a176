package com.mitefen.paperless.json;

import com.mitefen.paperless.model.DiscountConfig;
import com.mitefen.paperless.model.Goods;
import com.mitefen.paperless.model.ItemBundle;
import com.mitefen.paperless.model.LoginResult;
import com.mitefen.paperless.model.MemberCard;
import com.mitefen.paperless.model.MemberCoupon;
import com.mitefen.paperless.model.MemberCourse;
import com.mitefen.paperless.model.MemberProfile;
import com.mitefen.paperless.model.NamedRef;
import com.mitefen.paperless.model.ObjectList;
import com.mitefen.paperless.model.Order;
import com.mitefen.paperless.model.OrderPage;
import com.mitefen.paperless.model.PageResult;
import com.mitefen.paperless.model.PageResult2;
import com.mitefen.paperless.model.PriceTable;
import com.mitefen.paperless.model.QrCodeInfo;
import com.mitefen.paperless.model.RoundConfig;
import com.mitefen.paperless.model.ServiceItem;
import com.mitefen.paperless.model.ServicePage;
import com.mitefen.paperless.model.ServiceStep;
import com.mitefen.paperless.model.Staff;
import com.mitefen.paperless.model.StaffPerformanceWrapper;
import com.mitefen.paperless.model.StatusFlag;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 接口定义, 会话token以查询参数token传递
 */
public interface ApiService {

    // 门店设备登录
    @FormUrlEncoded
    @POST("auth/login")
    Observable<ApiResponse<LoginResult>> deviceLogin(@Field("app_id") String appId, @Field("app_secret") String appSecret);

    // 轮询二维码登录结果
    @GET("auth/qrcode/check")
    Observable<ApiResponse<LoginResult>> checkQrLogin(@Query("qr_token") String qrToken);

    // 获取登录二维码
    @GET("auth/qrcode")
    Observable<ApiResponse<QrCodeInfo>> fetchQrCode();

    // 结账
    @FormUrlEncoded
    @POST("orders/checkout")
    Observable<ApiResponse<Order>> checkout(@Query("token") String token, @FieldMap Map<String, String> params);

    // 商品库存
    @GET("goods/stock")
    Observable<ApiResponse<Map<String, Integer>>> fetchGoodsStock(@Query("token") String token, @Query("salon_id") String salonId, @QueryMap Map<String, String> goodsIds);

    // 删除挂单
    @FormUrlEncoded
    @POST("orders/void")
    Observable<ApiResponse<StatusFlag>> voidOrder(@Query("token") String token, @Field("salon_code") String salonCode, @Field("system_code") String systemCode);

    // 部门
    @GET("departments")
    Observable<ApiResponse<List<NamedRef>>> fetchDepartments(@Query("token") String token, @Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize);

    // 轮牌内员工排序
    @FormUrlEncoded
    @POST("rounds/staff/sort")
    Observable<ApiResponse<RoundConfig>> sortRoundStaff(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_ids[]") List<String> staffIds);

    // 会员卡价格
    @FormUrlEncoded
    @POST("cards/prices")
    Observable<ApiResponse<PriceTable>> fetchCardPrices(@Query("token") String token, @Field("card_id") String cardId, @Field("goods") String goods, @Field("services") String services);

    // 员工登录
    @FormUrlEncoded
    @POST("auth/staff-login")
    Observable<ApiResponse<LoginResult>> staffLogin(@Field("account") String account, @Field("password") String password);

    // 退出登录
    @POST("auth/logout")
    Observable<ApiResponse<ObjectList>> logout(@Query("token") String token);

    // 保存账单(挂单), 按system_code更新
    @FormUrlEncoded
    @POST("orders/draft")
    Observable<ApiResponse<Order>> saveDraft(@Query("token") String token, @FieldMap Map<String, String> params);

    // 员工上牌: 下牌或临休 -> 待服务
    @FormUrlEncoded
    @POST("rounds/staff/return")
    Observable<ApiResponse<RoundConfig>> staffReturn(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_id") String staffId);

    // 部门内轮牌排序
    @FormUrlEncoded
    @POST("rounds/sort")
    Observable<ApiResponse<ObjectList>> sortRounds(@Query("token") String token, @Field("department_id") String departmentId, @Field("round_rule_ids[]") List<String> roundRuleIds);

    // 最近查询的会员
    @GET("members/recent")
    Observable<ApiResponse<List<MemberProfile>>> fetchRecentMembers(@Query("token") String token);

    // 按手机号或卡号搜索会员
    @GET("members/search")
    Observable<ApiResponse<List<MemberProfile>>> searchMembers(@Query("token") String token, @Query("keyword") String keyword);

    // 员工下牌: 待服务或服务中 -> 下牌
    @FormUrlEncoded
    @POST("rounds/staff/leave")
    Observable<ApiResponse<RoundConfig>> staffLeave(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_id") String staffId);

    // 清空查询记录
    @POST("members/recent/clear")
    Observable<ApiResponse<ObjectList>> clearRecentMembers(@Query("token") String token);

    // 记录会员查询
    @FormUrlEncoded
    @POST("members/recent")
    Observable<ApiResponse<ObjectList>> recordRecentMember(@Field("member_id") String memberId, @Query("token") String token);

    // 员工临休: 待服务或服务中 -> 临休
    @FormUrlEncoded
    @POST("rounds/staff/rest")
    Observable<ApiResponse<RoundConfig>> staffRest(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_id") String staffId);

    // 新账单
    @GET("orders/new")
    Observable<ApiResponse<Order>> newOrder(@Query("token") String token);

    // 会员套餐
    @GET("members/courses")
    Observable<ApiResponse<List<MemberCourse>>> fetchMemberCourses(@Query("token") String token, @Query("member_id") String memberId);

    // 服务完成: 服务中 -> 待服务
    @FormUrlEncoded
    @POST("rounds/staff/finish")
    Observable<ApiResponse<RoundConfig>> staffFinish(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_id") String staffId);

    // 全部员工
    @GET("staffs")
    Observable<ApiResponse<List<Staff>>> fetchStaffs(@Query("token") String token);

    // 会员卡折扣
    @GET("cards/discount")
    Observable<ApiResponse<DiscountConfig>> fetchCardDiscount(@Query("token") String token, @Query("card_id") String cardId);

    // 开始服务: 待服务 -> 服务中
    @FormUrlEncoded
    @POST("rounds/staff/serve")
    Observable<ApiResponse<RoundConfig>> staffServe(@Query("token") String token, @Field("round_rule_id") String roundRuleId, @Field("staff_id") String staffId);

    // 常用项目
    @GET("items/common")
    Observable<ApiResponse<ItemBundle>> fetchCommonItems(@Query("token") String token);

    // 会员的会员卡
    @GET("members/cards")
    Observable<ApiResponse<List<MemberCard>>> fetchMemberCards(@Query("token") String token, @Query("member_id") String memberId);

    // 会员详情
    @GET("members/detail")
    Observable<ApiResponse<MemberProfile>> fetchMemberDetail(@Query("token") String token, @Query("member_id") String memberId);

    // 服务的步骤
    @GET("services/steps")
    Observable<ApiResponse<List<ServiceStep>>> fetchServiceSteps(@Query("service_id") String serviceId, @Query("token") String token);

    // 挂单列表
    @GET("orders/pending")
    Observable<ApiResponse<PageResult2>> fetchPendingOrders(@Query("token") String token, @Query("page") String page);

    // 会员卡券
    @GET("members/coupons")
    Observable<ApiResponse<List<MemberCoupon>>> fetchMemberCoupons(@Query("token") String token, @Query("member_id") String memberId);

    // 计算员工业绩和提成
    @FormUrlEncoded
    @POST("orders/performance")
    Observable<ApiResponse<List<StaffPerformanceWrapper>>> calculatePerformance(@Query("token") String token, @Field("order_items") String orderItems);

    // 已结账订单列表
    @GET("orders/paid")
    Observable<ApiResponse<OrderPage>> fetchPaidOrders(@Query("token") String token, @Query("page") String page);

    // 部门的轮牌
    @GET("rounds")
    Observable<ApiResponse<List<RoundConfig>>> fetchRounds(@Query("token") String token, @Query("department_id") String departmentId);

    // 服务项目分页
    @GET("services")
    Observable<ApiResponse<ServicePage>> fetchServices(@Query("token") String token, @Query("page") String page);

    // 商品分页
    @GET("goods")
    Observable<ApiResponse<PageResult>> fetchGoods(@Query("token") String token, @Query("page") String page);

    // 按名称或编号搜索服务和商品
    @GET("items/search")
    Observable<ApiResponse<ItemBundle>> searchItems(@Query("token") String token, @Query("keyword") String keyword);

    // 商品详情
    @GET("goods/detail")
    Observable<ApiResponse<Goods>> fetchGoodsDetail(@Query("token") String token, @Query("goods_id") String goodsId);

    // 服务详情
    @GET("services/detail")
    Observable<ApiResponse<ServiceItem>> fetchServiceDetail(@Query("token") String token, @Query("service_id") String serviceId);
}
