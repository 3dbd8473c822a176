/*
 * Gson holder for a round rule, that rule's id as a string, and the round's staff grouped by
 * status.
 */
package com.mitefen.paperless.model;

import com.google.gson.annotations.SerializedName;

public class RoundConfig extends BaseModel {
    @SerializedName("round_rule_id")
    public String roundRuleId;

    @SerializedName("round_rule")
    public RoundRule roundRule;

    @SerializedName("round")
    public StaffStatusGroups round;
}
