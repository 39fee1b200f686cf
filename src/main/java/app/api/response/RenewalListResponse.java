/*
 * Holds a list of renewal items in a code/data/msg envelope. Each RenewalItem carries a title,
 * content text, a next renewal time string, a platform type number, a price and an id.
 */
package app.api.response;

import java.math.BigDecimal;
import java.util.List;

public class RenewalListResponse {
    private int code;
    private List<RenewalItem> data;
    private String msg;
    public int getCode() {
        return code;
    }
    /**
     * Returns the list as a raw List, so callers receive the elements as Object and cast them to
     * RenewalItem to read their fields.
     */
    public List getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(List data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so items can be built without an enclosing response.
     */
    public static class RenewalItem{
        private String content;
        private String nextRenewalTime;
        /**
         * An int code; when unset it reads as 0.
         */
        private int payPlatformType;
        /**
         * BigDecimal keeps the price exact. Compare prices with compareTo, because equals also
         * compares scale and treats 9.9 and 9.90 as different.
         */
        private BigDecimal price;
        private int resAutomaticRenewalId;
        private String title;
        public String getContent() {
            return content;
        }
        public String getNextRenewalTime() {
            return nextRenewalTime;
        }
        public int getPayPlatformType() {
            return payPlatformType;
        }
        public BigDecimal getPrice() {
            return price;
        }
        public int getResAutomaticRenewalId() {
            return resAutomaticRenewalId;
        }
        public String getTitle() {
            return title;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setNextRenewalTime(String nextRenewalTime) {
            this.nextRenewalTime = nextRenewalTime;
        }
        public void setPayPlatformType(int payPlatformType) {
            this.payPlatformType = payPlatformType;
        }
        public void setPrice(BigDecimal price) {
            this.price = price;
        }
        public void setResAutomaticRenewalId(int resAutomaticRenewalId) {
            this.resAutomaticRenewalId = resAutomaticRenewalId;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
