// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

import java.util.HashMap;
import java.util.Map;

/** An order as vivo receives it: each field the builder was given, under its setter's name. */
public class VivoPayInfo {
    public final Map<String, String> fields;

    private VivoPayInfo(Map<String, String> fields) {
        this.fields = fields;
    }

    public String getCpOrderNo() {
        return fields.get("cpOrderNo");
    }

    public static class Builder {
        private final Map<String, String> fields = new HashMap<>();

        private Builder put(String name, String value) {
            fields.put(name, value);
            return this;
        }

        public Builder setAppId(String v) { return put("appId", v); }
        public Builder setCpOrderNo(String v) { return put("cpOrderNo", v); }
        public Builder setExtInfo(String v) { return put("extInfo", v); }
        public Builder setNotifyUrl(String v) { return put("notifyUrl", v); }
        public Builder setOrderAmount(String v) { return put("orderAmount", v); }
        public Builder setProductDesc(String v) { return put("productDesc", v); }
        public Builder setProductName(String v) { return put("productName", v); }
        public Builder setExtUid(String v) { return put("extUid", v); }
        public Builder setVivoSignature(String v) { return put("vivoSignature", v); }
        public Builder setBalance(String v) { return put("balance", v); }
        public Builder setVipLevel(String v) { return put("vipLevel", v); }
        public Builder setRoleLevel(String v) { return put("roleLevel", v); }
        public Builder setParty(String v) { return put("party", v); }
        public Builder setRoleId(String v) { return put("roleId", v); }
        public Builder setRoleName(String v) { return put("roleName", v); }
        public Builder setServerName(String v) { return put("serverName", v); }

        public VivoPayInfo build() {
            return new VivoPayInfo(new HashMap<>(fields));
        }
    }
}
