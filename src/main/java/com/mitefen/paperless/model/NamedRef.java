/*
 * Holds an id and name pair read from JSON, both kept as strings and exposed through read-only
 * getters.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

/**
 * 名称类型
 */
public class NamedRef extends BaseModel {

    @SerializedName("id")
    String refId;

    @SerializedName("name")
    String refName;

    public String getRefId() {
        return this.refId;
    }

    public String getRefName() {
        return this.refName;
    }
}
