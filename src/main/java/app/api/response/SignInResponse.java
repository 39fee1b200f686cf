/*
 * Wraps a sign-in period in a code/data/msg envelope. SignInData holds the period bounds as
 * strings, completion and progress counters, a remark, a video-sign value, a raw JSON text field
 * and a list of SignInDay entries, each with completion and video point values. Both nested data
 * classes are inner classes, so building them by hand needs an enclosing instance at each level.
 */
package app.api.response;

import java.util.List;

public class SignInResponse {

    private int code;
    private SignInData data;
    private String msg;
    
    public int getCode() {
        return code;
    }
    public SignInData getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(SignInData data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Inner, not static. Create it with response.new SignInData(), and its entries with data.new
     * SignInDay().
     */
    public class SignInData {
        private String beginDate;
        private String endDate;
        /**
         * isComplete, progress and videoSign are primitive ints, so a missing value reads as 0 and
         * cannot be told apart from an explicit 0.
         */
        private int isComplete;
        private String pointsSignId;
        private int progress;
        private String remark;
        private List<SignInDay> signList;
        private int videoSign;
        /**
         * 提现配置（JSON 文本：可提现金额 amount 与是否在提现时段 allow）
         */
        private String json;

        public String getBeginDate() {
            return beginDate;
        }
        public String getEndDate() {
            return endDate;
        }
        public int getIsComplete() {
            return isComplete;
        }
        public String getPointsSignId() {
            return pointsSignId;
        }
        public int getProgress() {
            return progress;
        }
        public String getRemark() {
            return remark;
        }
        /**
         * Returns the stored list itself, which is null until set; changes made by the caller show
         * up in this object.
         */
        public List<SignInDay> getSignList() {
            return signList;
        }
        public int getVideoSign() {
            return videoSign;
        }
        /**
         * Returns the stored text unparsed, so callers read the keys themselves. This class has no
         * setter for the field.
         */
        public String getJson() {
            return json;
        }
        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }
        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }
        public void setPointsSignId(String pointsSignId) {
            this.pointsSignId = pointsSignId;
        }
        public void setProgress(int progress) {
            this.progress = progress;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public void setSignList(List<SignInDay> signList) {
            this.signList = signList;
        }
        public void setVideoSign(int videoSign) {
            this.videoSign = videoSign;
        }

        public class SignInDay {
            private int completionPoints;
            private int videoPoints;

            public int getCompletionPoints() {
                return completionPoints;
            }
            public int getVideoPoints() {
                return videoPoints;
            }
            public void setCompletionPoints(int completionPoints) {
                this.completionPoints = completionPoints;
            }
            public void setVideoPoints(int videoPoints) {
                this.videoPoints = videoPoints;
            }
        }
    }
}
