/*
 * Ad SDK privacy controller that answers identifier queries from a map supplied by the caller.
 * When a value is present for mac, imei or oaid, that value is returned as the identifier. A
 * present mac, imei or androidid also tells the SDK that it may not read the matching device state
 * itself. Absent keys defer to TTCustomController's defaults.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.HashMap;
import java.util.Map;

public class MapCustomController extends TTCustomController {
    /**
     * Filled once at construction, so later changes to the caller's map have no effect; a null map
     * makes putAll throw NullPointerException.
     */
    private Map<String, String> params = new HashMap<>();
    public MapCustomController(Map<String, String> map){
        params.putAll(map);
    }


    @Override
    public boolean isCanUseWifiState() {
        // Presence means a non-null value: a key mapped to null behaves as absent, while an empty
        // string still counts as present.
        String v = params.get("mac");
        if(v != null){
            return false;
        }
        return super.isCanUseWifiState();
    }

    @Override
    public String getMacAddress() {
        String v = params.get("mac");
        if(v != null){
            return v;
        }
        return super.getMacAddress();
    }

    @Override
    public boolean isCanUsePhoneState() {
        String v = params.get("imei");
        if(v != null){
            return false;
        }
        return super.isCanUsePhoneState();
    }

    @Override
    public String getDevImei() {
        String v = params.get("imei");
        if(v != null){
            return v;
        }
        return super.getDevImei();
    }

    @Override
    public String getDevOaid() {
        String v = params.get("oaid");
        if(v != null){
            return v;
        }
        return super.getDevOaid();
    }

    @Override
    public boolean isCanUseAndroidId() {
        String v = params.get("androidid");
        if(v != null){
            return false;
        }
        return super.isCanUseAndroidId();
    }

}
