/*
 * Wraps one ProgressData value in a code/data/msg envelope, with a primitive int code.
 */
package app.api.response;

public class ProgressResponse {
    private int code;
    private ProgressData data;
    private String msg;
    public int getCode() {
        return code;
    }
    public ProgressData getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setData(ProgressData data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * An inner class, not static, so an instance needs an enclosing ProgressResponse, as in
     * response.new ProgressData(). All four values are primitive ints, so any unset one reads as
     * 0. isComplete is a numeric flag rather than a boolean, and nothing here checks progress
     * against allProgress.
     */
    public class ProgressData {
        private int allProgress;
        private int completionPoints;
        private int isComplete;
        private int progress;
        public int getAllProgress() {
            return allProgress;
        }
        public int getCompletionPoints() {
            return completionPoints;
        }
        public int getIsComplete() {
            return isComplete;
        }
        public int getProgress() {
            return progress;
        }
        public void setAllProgress(int allProgress) {
            this.allProgress = allProgress;
        }
        public void setCompletionPoints(int completionPoints) {
            this.completionPoints = completionPoints;
        }
        public void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }
        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

}
