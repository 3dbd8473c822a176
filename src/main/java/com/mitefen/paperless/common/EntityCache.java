/*
 * Keeps catalogue items in static HashMaps keyed by id, shared by every caller in the process and
 * never evicted.
 */
package com.mitefen.paperless.common;

import com.mitefen.paperless.model.Goods;
import com.mitefen.paperless.model.ServiceItem;

import java.util.HashMap;
import java.util.Map;

/**
 * Catalogue services and goods fetched by id, kept for the life of the process.
 */
public class EntityCache {

    private static Map<Long, ServiceItem> services = new HashMap<>();
    private static Map<Long, Goods> goods = new HashMap<>();

    public static ServiceItem getService(long serviceId) {
        return services.get(serviceId);
    }

    public static Goods getGoods(long goodsId) {
        // Returns null when the id was never put.
        return goods.get(goodsId);
    }

    public static void putGoods(Goods item) {
        // Keyed by the item's own goodsId, so putting an item whose id is already present replaces
        // the earlier one.
        goods.put(item.goodsId, item);
    }
}
