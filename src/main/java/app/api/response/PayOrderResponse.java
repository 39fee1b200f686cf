/*
 * Wraps a payment order in a code/data/msg envelope: code and msg report the call's status, and
 * data holds one PayOrder. Every numeric field here is boxed, so a missing value reads as null,
 * and unboxing it into an int or double throws NullPointerException.
 */
package app.api.response;

public class PayOrderResponse {
    private Integer code;
    private PayOrder data;
    private String msg;

    public Integer getCode() {
        return code;
    }
    public PayOrder getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setData(PayOrder data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    
    /**
     * Static nested, so instances need no enclosing response. amountTotal is a Double and
     * amountTotalCent an Integer; this class never derives one from the other, so whoever fills
     * one fills the other. The create and expire times are kept as unparsed strings.
     */
    public static class PayOrder{
        private Double amountTotal;
        private Integer amountTotalCent;
        private String createTime;
        private String description;
        private String expireTime;
        private Integer payTradeId;

        public Double getAmountTotal() {
            return amountTotal;
        }
        public Integer getAmountTotalCent() {
            return amountTotalCent;
        }
        public String getCreateTime() {
            return createTime;
        }
        public String getDescription() {
            return description;
        }
        public String getExpireTime() {
            return expireTime;
        }
        public Integer getPayTradeId() {
            return payTradeId;
        }
        public void setAmountTotal(Double amountTotal) {
            this.amountTotal = amountTotal;
        }
        public void setAmountTotalCent(Integer amountTotalCent) {
            this.amountTotalCent = amountTotalCent;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setDescription(String description) {
            this.description = description;
        }
        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
        public void setPayTradeId(Integer payTradeId) {
            this.payTradeId = payTradeId;
        }

    }
}
