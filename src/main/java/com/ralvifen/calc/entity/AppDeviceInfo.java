/*
 * Serializable data holder grouping app details, device details and a scene string, with nested
 * static classes for each part. DeviceInfo in turn nests BaseInfo for screen, hardware, network
 * and build fields, plus AndroidInfo and IosInfo holding further identifier strings. Every class
 * only stores and returns values through plain getters and setters, with no validation, defaults
 * or copying. Every reference field may therefore be null until set, and objects passed in are
 * shared with the caller. Serializing the outer object also serializes the nested objects it
 * references, so all of them must stay Serializable.
 */
package com.ralvifen.calc.entity;

import java.io.Serializable;

public class AppDeviceInfo  implements Serializable {


    /**
     * Null until setAppInfo is called; nothing builds a default.
     */
    private AppInfo appInfo;
    /**
     * Fixes the outer class's serialization version; the nested classes declare none, so Java
     * computes theirs from their structure and changing their fields changes that value.
     */
    private static final long serialVersionUID = 1L;

    public AppInfo getAppInfo() {
        return appInfo;
    }
    /**
     * 智能硬件信息
     * */
    private DeviceInfo deviceInfo;
    /**
     * 场景值
     * */
    private String scene ;


    /**
     * Accepts any string, including null, and getScene returns it unchanged.
     */
    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Returns the literal 1L rather than reading the private constant, so the two agree only while
     * both are edited together.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

    /**
     * Static nested, so it needs no outer instance and can be built and serialized on its own.
     */
    public static class AppInfo implements Serializable {
        /**
         * 应用包名*/
        private String pkgName ;
        /**
         * 应用名称*/
        private String name ;
        /**应用版本号*/
        private int version ;

        public String getName() {
            return name;
        }

        /**
         * version is a primitive int, so it reads 0 rather than null when never set.
         */
        public int getVersion() {
            return version;
        }


        public String getPkgName() {
            return pkgName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPkgName(String pkgName) {
            this.pkgName = pkgName;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Holds all three sub-objects side by side; no setter checks os or clears another sub-object,
     * so AndroidInfo and IosInfo may both be set at once.
     */
    public static class DeviceInfo implements Serializable {
        /**
         * Boxed Integer so an unset value stays null; no constants for its values are defined
         * here.
         */
        private Integer os ;
        private BaseInfo baseInfo ;
        private AndroidInfo androidInfo ;
        private IosInfo iosInfo ;
        /**
         * 设备唯一标识*/
        private String deviceUuid ;


        public Integer getOs() {
            return os;
        }

        public void setOs(Integer os) {
            this.os = os;
        }

        public BaseInfo getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
        }

        public AndroidInfo getAndroidInfo() {
            return androidInfo;
        }

        public void setAndroidInfo(AndroidInfo androidInfo) {
            this.androidInfo = androidInfo;
        }

        public IosInfo getIosInfo() {
            return iosInfo;
        }

        public void setIosInfo(IosInfo iosInfo) {
            this.iosInfo = iosInfo;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        /**
         * Stores two String identifiers as given, with no format checks.
         */
        public static class IosInfo implements Serializable {
            /**
             * 广告标识符
             * */
            private String idfa ;
            /**
             * 应用开发商标识符
             * */
            private String idfv ;

            public String getIdfa() {
                return idfa;
            }

            public String getIdfv() {
                return idfv;
            }

            public void setIdfa(String idfa) {
                this.idfa = idfa;
            }

            public void setIdfv(String idfv) {
                this.idfv = idfv;
            }
        }
        /**
         * Stores oaid and androidId as given, with no format checks or normalisation.
         */
        public static class AndroidInfo implements Serializable {
            /**
             * 安卓 oaid
             * */
            private String oaid ;

            private String androidId;

            public String getAndroidId() {
                return androidId;
            }

            public String getOaid() {
                return oaid;
            }

            public void setAndroidId(String androidId) {
                this.androidId = androidId;
            }

            public void setOaid(String oaid) {
                this.oaid = oaid;
            }

        }

        /**
         * Screen sizes and dpi use boxed types, so null marks an unreported value distinct from 0;
         * the string fields likewise start null.
         */
        public static class BaseInfo implements Serializable {


            /**
             * userAgent*/
            private String ua ;

            /**
             * 设备屏幕宽度
             * */
            private Integer sw ;

            /**
             * 设备屏幕高度
             * */
            private Integer sh ;
            /**
             * 屏幕dpi
             * */
            private Float dpi ;

            public String getUa() {
                return ua;
            }

            /**
             * getSw and getSh return Integer, so unboxing into an int when the value was never set
             * throws NullPointerException.
             */
            public Integer getSw() {
                return sw;
            }

            public Integer getSh() {
                return sh;
            }

            public Float getDpi() {
                return dpi;
            }

            private String imsi ;
            private String imei ;

            public String getImsi() {
                return imsi;
            }

            public String getImei() {
                return imei;
            }

            public String getBrand() {
                return brand;
            }

            public String getModel() {
                return model;
            }

            public void setDpi(Float dpi) {
                this.dpi = dpi;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setImsi(String imsi) {
                this.imsi = imsi;
            }

            /**
             * 品牌
             * */
            private String brand;
            /**
             * 型号
             * */
            private String model;


            /**
             * 系统版本
             * */
            private String osv ;
            public String getOsv() {
                return osv;
            }

            public void setOsv(String osv) {
                this.osv = osv;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setSh(Integer sh) {
                this.sh = sh;
            }

            public void setSw(Integer sw) {
                this.sw = sw;
            }

            public void setUa(String ua) {
                this.ua = ua;
            }

            private String ssid;

            public void setSsid(String ssid) {
                this.ssid = ssid;
            }

            public String getSsid() {
                return ssid;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            /**
             * wifi mac 地址
             * */
            private String wifiMac;

            private String serialNo;//设备序列号

            public void setWifiMac(String wifiMac) {
                this.wifiMac = wifiMac;
            }

            public String getWifiMac() {
                return wifiMac;
            }

            private String romVersion ;

            public String getRomVersion() {
                return romVersion;
            }

            public void setRomVersion(String romVersion) {
                this.romVersion = romVersion;
            }

            /**
             * compileTime is a free-form String; nothing parses or checks it as a time.
             */
            private String compileTime ;

            /**
             * 编译时间
             *
             * */
            public String getCompileTime() {
                return compileTime;
            }

            public void setCompileTime(String compileTime) {
                this.compileTime = compileTime;
            }

        }



    }

}
