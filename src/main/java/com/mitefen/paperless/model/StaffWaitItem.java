/*
 * Waiting-list entry for one staff member, holding fields from JSON and two display helpers.
 * displayName joins the job number and name. timerText turns the seconds since lastUpdatedAt into
 * an hh:mm:ss clock, with each character styled as its own segment through HighlightUtils.
 */
package com.mitefen.paperless.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.mitefen.paperless.PaperlessApplication;
import com.mitefen.paperless.common.Logger;
import com.mitefen.paperless.util.DensityUtils;
import com.mitefen.paperless.util.HighlightUtils;

import java.util.Date;

public class StaffWaitItem extends BaseModel {
    /**
     * 工号
     */
    @SerializedName("job_number")
    public String jobNumber;

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;

    /**
     * 员工姓名
     */
    @SerializedName("staff_name")
    public String staffName;

    /**
     * 头像
     */
    @SerializedName("avatar_url")
    public String avatarUrl;

    /**
     * 员工职位
     */
    @SerializedName("title_name")
    public String titleName;

    @SerializedName("staff_id")
    public String staffId;

    /**
     * Subtracted from the current time in seconds, so it is read as a Unix time in seconds.
     */
    @SerializedName("last_updated_at")
    long lastUpdatedAt;

    public String displayName() {
        // Two spaces separate job number and name here, unlike the single space in
        // Staff.displayLabel.
        return String.format("%s  %s", jobNumber, staffName);
    }

    public CharSequence timerText() {
        // Elapsed seconds: current milliseconds divided by 1000, minus lastUpdatedAt.
        long t = ((new Date()).getTime() / 1000) - lastUpdatedAt;
        String timeStr = "00:00:00";
        // Zero or negative elapsed time, as with a future timestamp, leaves the clock at 00:00:00.
        if (t > 0) {
            int seconds = (int) (t % 60);
            int minutes = (int) ((t / 60) % 60);
            // Example: t = 3725 gives seconds 5, minutes 2 and hours 1, so 01:02:05; from here on
            // t holds whole hours, and that is the value the log line prints.
            t = t / 3600;
            int hours = (int) t;
            // From 100 hours on, the clock shows 99:59:59 instead of a three-digit hour.
            if (hours > 99) {
                timeStr = "99:59:59";
            } else {
                timeStr = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            }
        }
        Logger.error("time " + t);
        Logger.error("timeStr " + timeStr);
        HighlightUtils builder = new HighlightUtils();
        // 2dp converted to pixels through the application instance; it is used as the corner
        // radius and, multiplied by 15, as the line height.
        int cornerRadius = DensityUtils.dp2px(PaperlessApplication.getInstance(), 2f);
        char[] times = timeStr.toCharArray();
        // Each character becomes its own segment: digits are padded with two spaces on each side,
        // and colons are not.
        for (char c : times) {
            String s = String.valueOf(c);
            // The colon branch sets the dark color as foreground, a zero background and the corner
            // radius around the colon text.
            if (s.equalsIgnoreCase(":")) {
                builder.append("");
                builder.setForegroundColor(Color.parseColor("#1F2D3D"));
                builder.setBackgroundColor(0);
                builder.append(s);
                builder.setCornerRadius(cornerRadius);
                builder.append("");
            } else {
                // The digit branch sets white text on the dark background, then appends an empty
                // segment with a zero background and the corner radius.
                builder.append("  " + s + "  ");
                builder.setLineHeight(cornerRadius * 15);
                builder.setForegroundColor(Color.WHITE);
                builder.setBackgroundColor(Color.parseColor("#1F2D3D"));
                builder.append("");
                builder.setBackgroundColor(0);
                builder.setCornerRadius(cornerRadius);
            }
        }
        return builder.create();
    }
}
