/*
 * Parameterless request whose getApi returns an absolute URL instead of a relative path, and sends
 * no header.
 */
package app.api.request;

public class CurrencyRateRequest implements com.hjq.http.config.IRequestApi{

    @Override
    public String getApi() {
        return "https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@latest/v1/currencies/cny.min.json";
    }
}
