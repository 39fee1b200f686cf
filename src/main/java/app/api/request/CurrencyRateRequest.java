package app.api.request;

public class CurrencyRateRequest implements c.q.c.i.b_2{

    /**
     * This returns a full URL, unlike the relative paths of the other requests.
     */
    @Override
    public String a() {
        return "https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@latest/v1/currencies/cny.min.json";
    }
}
