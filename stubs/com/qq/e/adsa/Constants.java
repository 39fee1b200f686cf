package com.qq.e.adsa;

/**
 * Stand-in for the ad module's id holder (com.qq.e.adsa.Constants): the app writes its ad slot ids
 * and channel here; no ad network reads them.
 */
public class Constants {
    public static String APPID;
    public static String UNIFIED_BANNER_POS_ID;
    public static String SplashPosID;
    public static String InterteristalPosID;
    public static String NativeExpressPosID;
    public static String channel = "";
}
