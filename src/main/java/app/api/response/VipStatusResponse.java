/*
 * Wraps a VIP status in a code/data/msg envelope. data holds the start, end and next times as
 * strings, plus three Integer values.
 */
package app.api.response;

public class VipStatusResponse {
    private Integer code;
    private VipStatus data;
    private String msg;

    public Integer getCode() {
        return code;
    }
    public VipStatus getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(Integer code) {
        this.code = code;
    }
    public void setData(VipStatus data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested. isPermanent, isVip and vipType are Integer, so any of them may be null when
     * absent. A check such as status.getIsVip() == 1 unboxes and throws NullPointerException on
     * null, so test for null first or use Integer.valueOf(1).equals(status.getIsVip()). The time
     * fields are raw strings and are neither parsed nor ordered here.
     */
    public static class VipStatus {
        private String endTime;
        private Integer isPermanent;
        private Integer isVip;
        private String nextTime;
        private String startTime;
        private Integer vipType;
        public String getEndTime() {
            return endTime;
        }
        public Integer getIsPermanent() {
            return isPermanent;
        }
        public Integer getIsVip() {
            return isVip;
        }
        public String getNextTime() {
            return nextTime;
        }
        public String getStartTime() {
            return startTime;
        }
        public Integer getVipType() {
            return vipType;
        }
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
        public void setIsPermanent(Integer isPermanent) {
            this.isPermanent = isPermanent;
        }
        public void setIsVip(Integer isVip) {
            this.isVip = isVip;
        }
        public void setNextTime(String nextTime) {
            this.nextTime = nextTime;
        }
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
        public void setVipType(Integer vipType) {
            this.vipType = vipType;
        }
    }
}
