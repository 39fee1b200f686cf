/*
 * Holds the VIP packages on offer in a code/data/msg envelope. data is a typed list of VipPackage
 * entries, each with text fields, three BigDecimal prices, an image URL, a tag, a package id and
 * an automatic-renewal flag.
 */
package app.api.response;

import java.math.BigDecimal;
import java.util.List;

public class VipPackageListResponse {
    private int code;
    private List<VipPackage> data;
    private String msg;
    public int getCode() {
        return code;
    }
    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<VipPackage> getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(List<VipPackage> data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so entries can be created without an enclosing response.
     */
    public static class VipPackage{
        private String content;
        /**
         * firstPrice, marketPrice and price are separate BigDecimal fields that this class never
         * computes from one another. Compare them with compareTo, because BigDecimal.equals also
         * checks scale, so 19.9 and 19.90 are not equal under equals.
         */
        private BigDecimal firstPrice;
        private String imageUrl;
        /**
         * An int flag, not a boolean; an unset value reads as 0.
         */
        private int isAutomaticRenewal;
        private BigDecimal marketPrice;
        /**
         * Held as a single String, not a List; any splitting into platforms happens outside this
         * class.
         */
        private String payPlatformList;
        private BigDecimal price;
        /**
         * A primitive int id, so a missing id reads as 0.
         */
        private int resVipPackageId;
        private String ruleDescription;
        private String tag;
        private String title;
        public String getContent() {
            return content;
        }
        public BigDecimal getFirstPrice() {
            return firstPrice;
        }
        public String getImageUrl() {
            return imageUrl;
        }
        public int getIsAutomaticRenewal() {
            return isAutomaticRenewal;
        }
        public BigDecimal getMarketPrice() {
            return marketPrice;
        }
        public String getPayPlatformList() {
            return payPlatformList;
        }
        public BigDecimal getPrice() {
            return price;
        }
        public int getResVipPackageId() {
            return resVipPackageId;
        }
        public String getRuleDescription() {
            return ruleDescription;
        }
        public String getTag() {
            return tag;
        }
        public String getTitle() {
            return title;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setFirstPrice(BigDecimal firstPrice) {
            this.firstPrice = firstPrice;
        }
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
        public void setIsAutomaticRenewal(int isAutomaticRenewal) {
            this.isAutomaticRenewal = isAutomaticRenewal;
        }
        public void setMarketPrice(BigDecimal marketPrice) {
            this.marketPrice = marketPrice;
        }
        public void setPayPlatformList(String payPlatformList) {
            this.payPlatformList = payPlatformList;
        }
        public void setPrice(BigDecimal price) {
            this.price = price;
        }
        public void setResVipPackageId(int resVipPackageId) {
            this.resVipPackageId = resVipPackageId;
        }
        public void setRuleDescription(String ruleDescription) {
            this.ruleDescription = ruleDescription;
        }
        public void setTag(String tag) {
            this.tag = tag;
        }
        public void setTitle(String title) {
            this.title = title;
        }
    }
}
