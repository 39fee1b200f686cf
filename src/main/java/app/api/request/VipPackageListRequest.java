/*
 * Parameterless request for the VIP package list, sent with no Authorization header.
 */
package app.api.request;

public class VipPackageListRequest implements com.hjq.http.config.IRequestApi {

    @Override
    public String getApi() {
        return "open/app/v1/calculator/vip/getVipPackageList";
    }
}
