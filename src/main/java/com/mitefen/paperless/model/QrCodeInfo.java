/*
 * Gson holder for a QR token and its QR code string.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class QrCodeInfo extends BaseModel {
    @SerializedName("qr_token")
    public String qrToken;

    @SerializedName("qr_code")
    public String qrCode;
}
