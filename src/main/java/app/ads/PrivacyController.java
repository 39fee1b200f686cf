/*
 * Mutable ad SDK privacy controller. Its flags for location, phone state, Wi-Fi state, external
 * writes and alist start as true, and the overriding getters return them unchanged. imei and oaid
 * supply identifiers only when set to a non-empty string; otherwise the SDK default is used. The
 * four-flag constructor sets four of the flags, setters can change any of them later, and the SDK
 * sees whatever values are current when it calls the getters.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class PrivacyController extends TTCustomController {

    /**
     * Every flag defaults to true, so the no-argument constructor permits everything.
     */
    private boolean canUseLocation = true;
    /**
     * The four-argument constructor does not set this flag; only setAlistEnabled changes it.
     */
    private boolean alistEnabled = true;
    private boolean canUsePhoneState = true;
    private boolean canUseWifiState = true;
    private boolean canUseWriteExternal = true;

    /**
     * Null until set; both null and the empty string fall back to the superclass value.
     */
    private String imei;


    private String oaid;

    public PrivacyController(boolean canUseLocation, boolean canUsePhoneState, boolean canUseWifiState, boolean canUseWriteExternal) {

        this.canUseLocation = canUseLocation;
        this.canUsePhoneState = canUsePhoneState;
        this.canUseWifiState = canUseWifiState;
        this.canUseWriteExternal = canUseWriteExternal;
    }
    public PrivacyController(){

    }
   public  void setAlistEnabled(boolean enabled){
        this.alistEnabled = enabled;
    }
    @Override
    public boolean alist() {
        return this.alistEnabled;
    }

    public void setCanUseLocation(boolean canUseLocation) {
        this.canUseLocation = canUseLocation;
    }

    public void setCanUsePhoneState(boolean canUsePhoneState) {
        this.canUsePhoneState = canUsePhoneState;
    }

    public void setCanUseWifiState(boolean canUseWifiState) {
        this.canUseWifiState = canUseWifiState;
    }

    public void setCanUseWriteExternal(boolean canUseWriteExternal) {
        this.canUseWriteExternal = canUseWriteExternal;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public String getDevImei() {
        if(imei != null && !"".equals(imei)){
            return imei;
        }
        return super.getDevImei();
    }

    @Override
    public String getDevOaid() {
        if(oaid != null && !"".equals(oaid)){
            return oaid;
        }

        return super.getDevOaid();
    }

    /**
     * No location is supplied here; the superclass result is returned unchanged.
     */
    @Override
    public LocationProvider getTTLocation() {
        return super.getTTLocation();
    }

    @Override
    public boolean isCanUseLocation() {
        return this.canUseLocation;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return this.canUsePhoneState;
    }

    @Override
    public boolean isCanUseWifiState() {
        return this.canUseWifiState;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return this.canUseWriteExternal;
    }
}
