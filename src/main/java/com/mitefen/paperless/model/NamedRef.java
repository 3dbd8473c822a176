package com.mitefen.paperless.model;

import com.b.a.a.c_2;

/**
 * 名称类型
 */
public class NamedRef extends BaseModel {

    /**
     * The id is held as a String here, unlike the long ids in the other models.
     */
    @c_2(a = "id")
    String refId;

    @c_2(a = "name")
    String refName;

    public String getRefId() {
        return this.refId;
    }

    public String getRefName() {
        return this.refName;
    }
}
