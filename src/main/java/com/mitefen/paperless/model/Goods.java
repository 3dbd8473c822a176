/*
 * Maps a goods record from JSON through Gson names and turns it into a sale line. The Chargeable
 * getters expose the goods number, name and price. toOrder copies the identity, class ids, cost
 * settings and price into a new SaleItem marked as item type 2 with quantity 1.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 商品
 */
public class Goods extends BaseModel implements Chargeable {

    /**
     * 商品Id
     */
    @SerializedName("id")
    public long goodsId;

    /**
     * 名称
     */
    @SerializedName("goods_name")
    String goodsName;

    /**
     * 商品编码
     */
    @SerializedName("goods_num")
    String goodsNum;

    /**
     * 原价
     */
    @SerializedName("goods_price")
    long goodsPrice;

    /**
     * 部门Id
     */
    @SerializedName("department_id")
    long departmentId;

    /**
     * 父分类Id
     */
    @SerializedName("goods_class_pid")
    long goodsClassPid;

    /**
     * 分类Id
     */
    @SerializedName("goods_class_id")
    long goodsClassId;

    @SerializedName("goods_cost_type")
    int goodsCostType;

    @SerializedName("goods_cost")
    long goodsCost;

    /**
     * 门店扩展信息
     */
    @SerializedName("salon_extends")
    public SalonExtra salonExtends;

    /**
     * 不参与序列化的临时值
     */
    public transient long tempValue;

    @Override
    public String getCode() {
        return goodsNum;
    }

    @Override
    public String getName() {
        return goodsName;
    }

    @Override
    public long getPrice() {
        return goodsPrice;
    }

    @Override
    public SaleItem toOrder() {
        // The nested project carries the goods identity, class ids and cost settings, while the
        // outer fields describe the line being sold.
        SaleItem saleItem = new SaleItem();
        saleItem.project = new SaleItem.ProjectInfo();
        saleItem.project.id = goodsId;
        saleItem.project.name = goodsName;
        saleItem.project.num = goodsNum;
        saleItem.project.classId = goodsClassId;
        saleItem.project.classPid = goodsClassPid;
        saleItem.project.costType = goodsCostType;
        saleItem.project.cost = goodsCost;
        // Steps start as an empty list, not null.
        saleItem.project.steps = new ArrayList<>();
        saleItem.projectId = goodsId;
        saleItem.itemType = 2;
        saleItem.departmentId = departmentId;
        // Origin and sell price both start at goodsPrice, so the line begins with no markdown.
        saleItem.originPrice = goodsPrice;
        saleItem.sellPrice = goodsPrice;
        saleItem.quantity = 1;
        // The line's own cost is reset to 0 with cost type 1, while the goods cost settings stay
        // on the nested project.
        saleItem.cost = 0L;
        saleItem.costType = 1;

        // The salon id stays unset when the record has no salon extension.
        if (salonExtends != null) {
            saleItem.salonId = salonExtends.salonId;
        }
        return saleItem;
    }
}
