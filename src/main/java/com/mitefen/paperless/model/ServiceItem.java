/*
 * Service catalog entry mapped by Gson and exposed through the Chargeable interface. Its code,
 * name and price come straight from the service number, name and price fields. toOrder builds a
 * fresh SaleItem for one unit at list price, copying the service's identity, class ids, cost
 * settings and steps into a ProjectInfo.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceItem extends BaseModel implements Chargeable {
    @SerializedName("id")
    public long id;

    @SerializedName("service_num")
    String serviceNum;

    @SerializedName("service_name")
    String serviceName;

    @SerializedName("service_class_id")
    long serviceClassId;

    @SerializedName("service_class_pid")
    long serviceClassPid;

    @SerializedName("service_price")
    long servicePrice;

    @SerializedName("service_cost")
    long serviceCost;

    @SerializedName("service_cost_type")
    int serviceCostType;

    @SerializedName("department_id")
    long departmentId;

    @SerializedName("salon_extends")
    SalonExtra salonExtra;

    @SerializedName("service_step")
    List<ServiceStep> serviceSteps;

    /**
     * Transient, so Gson neither reads nor writes this field.
     */
    public transient long sortOrder;

    @Override
    public String getCode() {
        return serviceNum;
    }

    @Override
    public String getName() {
        return serviceName;
    }

    @Override
    public long getPrice() {
        return servicePrice;
    }

    @Override
    public SaleItem toOrder() {
        // Each call builds a new SaleItem, but project.steps points at this item's own step list
        // rather than a copy.
        SaleItem item = new SaleItem();
        item.project = new SaleItem.ProjectInfo();
        item.project.id = id;
        item.project.name = serviceName;
        item.project.num = serviceNum;
        item.project.classId = serviceClassId;
        item.project.classPid = serviceClassPid;
        item.project.costType = serviceCostType;
        item.project.cost = serviceCost;
        item.project.steps = serviceSteps;
        item.projectId = id;
        item.itemType = 1;
        // Origin and sell price start equal and quantity is 1, so for a price of 5000 the line
        // begins at 5000 for one unit.
        item.originPrice = servicePrice;
        item.sellPrice = servicePrice;
        item.discountRate = 10000;
        item.quantity = 1;
        item.departmentId = departmentId;
        // The service's own cost goes on project.cost, while the line's own cost and costType are
        // set to fixed values.
        item.cost = 0;
        item.costType = 1;
        // salonId is taken only when salon_extends was present in the JSON; otherwise it keeps
        // SaleItem's default.
        if (salonExtra != null) {
            item.salonId = salonExtra.salonId;
        }
        return item;
    }
}
