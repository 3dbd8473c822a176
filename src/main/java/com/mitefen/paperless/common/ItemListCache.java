/*
 * Holds one member's course list in static fields, replaced as a whole by store. Lookups flatten
 * each course's service and goods items into one Consumable list via itemsOf and match on kind and
 * target id. findItem also needs the course id, while filterItems returns every course with at
 * least one match. The count methods find an item through findItem and change it one step per
 * count.
 */
package com.mitefen.paperless.common;

import com.mitefen.paperless.model.Consumable;
import com.mitefen.paperless.model.MemberCourse;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of the member on the current bill. The id is the member's id. Using course items
 * lowers their balance, giving them back raises it.
 */
public class ItemListCache {

    private static long cacheId;
    private static List<MemberCourse> items;

    public static void store(long id, List<MemberCourse> courses) {
        cacheId = id;
        items = courses;
    }

    public static long getCacheId() {
        // 0 until store is first called.
        return cacheId;
    }

    public static List<MemberCourse> getItems() {
        return items;
    }

    /**
     * The item of the given course that stands for the given service (kind 1) or goods (kind 2).
     */
    public static Consumable findItem(long memberCourseId, int kind, long targetId) {
        // Null when store was never called or was given null; the method returns null rather than
        // throwing.
        if (items != null) {
            for (MemberCourse course : items) {
                // The loop does not stop at the first course with this id; if two courses share
                // it, the first matching item across them is returned.
                if (course.memberCourseId == memberCourseId) {
                    for (Consumable item : itemsOf(course)) {
                        if (item.getKind() == kind && item.getTargetId() == targetId) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void increaseCount(long memberCourseId, int kind, long targetId, int count) {
        // Does nothing when no item matches; a count of zero or less runs no steps.
        Consumable item = findItem(memberCourseId, kind, targetId);
        if (item != null) {
            for (int i = 0; i < count; i++) {
                item.decrement();
            }
        }
    }

    public static void decreaseCount(long memberCourseId, int kind, long targetId, int count) {
        Consumable item = findItem(memberCourseId, kind, targetId);
        if (item != null) {
            for (int i = 0; i < count; i++) {
                item.increment();
            }
        }
    }

    /**
     * The courses that hold the given service (kind 1) or goods (kind 2).
     */
    public static List<MemberCourse> filterItems(int kind, long targetId) {
        List<MemberCourse> list = new ArrayList<>();
        if (items != null) {
            for (MemberCourse course : items) {
                for (Consumable item : itemsOf(course)) {
                    if (item.getKind() == kind && item.getTargetId() == targetId) {
                        list.add(course);
                        // Stops after the first match, so a course holding several matching items
                        // is added only once.
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Builds a new list on each call, services before goods, treating a null list on either side
     * as empty, so adding to the result never alters the course.
     */
    private static List<Consumable> itemsOf(MemberCourse course) {
        List<Consumable> list = new ArrayList<>();
        if (course.serviceItems != null) {
            list.addAll(course.serviceItems);
        }
        if (course.goodsItems != null) {
            list.addAll(course.goodsItems);
        }
        return list;
    }
}
