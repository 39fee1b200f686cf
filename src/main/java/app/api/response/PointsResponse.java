/*
 * Wraps one points record in a code/data/msg envelope. code is a primitive int, so an unset code
 * reads as 0.
 */
package app.api.response;

public class PointsResponse {
    private int code;
    private PointsRecord data;
    private String msg;
    public int getCode() {
        return code;
    }
    public PointsRecord getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(PointsRecord data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * An inner class, not static: each PointsRecord is bound to a PointsResponse, so outside this
     * class it must be created as response.new PointsRecord(). It holds two identifiers, an int
     * appUserId and a String pointsUserId, which this class never relates to each other.
     */
    public class PointsRecord {
        private int appUserId;
        private String createTime;
        private int points;
        private String pointsUserId;

        public int getAppUserId() {
            return appUserId;
        }
        public String getCreateTime() {
            return createTime;
        }
        public int getPoints() {
            return points;
        }
        public String getPointsUserId() {
            return pointsUserId;
        }
        public void setAppUserId(int appUserId) {
            this.appUserId = appUserId;
        }
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public void setPoints(int points) {
            this.points = points;
        }
        public void setPointsUserId(String pointsUserId) {
            this.pointsUserId = pointsUserId;
        }
    }
}
