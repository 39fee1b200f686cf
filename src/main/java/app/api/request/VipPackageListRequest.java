package app.api.request;

/**
 * It reads no token, unlike the other vip requests.
 */
public class VipPackageListRequest implements c.q.c.i.b_2 {

    @Override
    public String a() {
        return "open/app/v1/calculator/vip/getVipPackageList";
    }
}
