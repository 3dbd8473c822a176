/*
 * Gson holder for a single boolean status field read from JSON.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class StatusFlag {
    @SerializedName("status")
    public boolean status;
}
