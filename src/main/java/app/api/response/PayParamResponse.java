/*
 * Wraps a set of payment parameters in a code/data/msg envelope, with data holding one PayParams.
 * Gson maps JSON keys to fields by name. The SerializedName annotation renames one field, so a
 * JSON key that cannot be a Java identifier still lands in a field.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class PayParamResponse {
    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    private PayParams data;
    private String msg;
    public int getCode() {
        return code;
    }
    public PayParams getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(PayParams data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created on its own. PayResponse also reuses it as its data type.
     */
    public static class PayParams {
        private String appid;
        private String noncestr;
        // JSON key "package" is a Java keyword
        @SerializedName(value = "package")
        private String packageX;
        private String partnerid;
        private String payParam;
        private String prepayid;
        private String sign;
        private String signParam;
        private String signType;
        /**
         * Every value, including timestamp, is held as a String, so numeric-looking values keep
         * their exact text, leading zeros included, when passed on.
         */
        private String timestamp;
        public String getAppid() {
            return appid;
        }
        public String getNoncestr() {
            return noncestr;
        }
        /**
         * The getter and setter keep the Java-side name packageX; only the JSON key is package.
         */
        public String getPackageX() {
            return packageX;
        }
        public String getPartnerid() {
            return partnerid;
        }
        public String getPayParam() {
            return payParam;
        }
        public String getPrepayid() {
            return prepayid;
        }
        /**
         * sign and signParam are separate fields. Nothing here computes or checks either; they are
         * carried as received.
         */
        public String getSign() {
            return sign;
        }
        public String getSignParam() {
            return signParam;
        }
        public String getSignType() {
            return signType;
        }
        public String getTimestamp() {
            return timestamp;
        }
        public void setAppid(String appid) {
            this.appid = appid;
        }
        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }
        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }
        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }
        public void setPayParam(String payParam) {
            this.payParam = payParam;
        }
        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }
        public void setSign(String sign) {
            this.sign = sign;
        }
        public void setSignParam(String SignParam) {
            this.signParam = SignParam;
        }
        public void setSignType(String signType) {
            this.signType = signType;
        }
        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
        
    }
}
