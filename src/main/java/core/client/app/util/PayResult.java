package core.client.app.util;

import java.util.Map;

/**
 * The result map of an Alipay payment; its resultStatus "9000" means paid.
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
