/*
 * Holds app-wide static settings and lookup tables: flags for vibration, sound and voice playback,
 * string tags for two history types, and the label and item arrays behind the unit converter and
 * the currency list. buildCategoryMap pairs each of the six entries in categoryKeys with an item
 * array by position, so the keys and the arrays must stay in the same order. Every field except
 * emptyValue is public and reassignable, so a change made by any caller is seen by all others.
 */
package app.config;

import com.ralvifen.calc.R;

import java.util.HashMap;
import java.util.Map;

public class IconCatalog {
    public static Boolean vibrationOn = Boolean.FALSE;
    public static Boolean soundOn = Boolean.FALSE;
    public static boolean voicePlaying = false;
    public static final String emptyValue = "";


    public static String scienceHistoryType = "CalculateScienceFragment";

    public static String fractionHistoryType = "CalculateFractionFragment";

    public static String unitIndexKey = "";

    public static String unitNameKey = "";


    /**
     * Six category labels; buildCategoryMap attaches categoryItemsA to index 0, categoryItemsB to
     * index 1, and so on through categoryItemsF at index 5, so reordering this array changes which
     * units each label gets.
     */
    public static String[] categoryKeys = new String[]{
            "长度", "面积",
            "体积", "重量",
            "速度",
            "温度",
    };

    public static String[] categoryItemsA = new String[]{
            "公里", "米","分米","厘米","毫米","微米","里","丈","尺","寸","分", "厘","海里","英寻","英里",
            "弗隆","码","英尺","英寸"
    };
    public static String[] categoryItemsB = new String[]{
            "平方公里", "平方米","平方分米","平方厘米","平方毫米","平方英里",
            "平方英尺","平方英寸","市亩","英亩","平方码","平方竿","公顷"
    };
    public static String[] categoryItemsC = new String[]{
            "立方米", "立方分米","立方厘米","立方毫米","升","毫升",
            "立方英尺","立方英寸","立方码","加仑","公石","盎司"
    };
    public static String[] categoryItemsD = new String[]{
            "千克", "克","亳克","公斤","斤","两", "吨","磅","盎司","担","钱"
    };
    public static String[] categoryItemsE = new String[]{
            "米/秒", "千米/秒","千米/时","英里/时","光速","马赫"
    };
    public static String[] categoryItemsF = new String[]{
            "摄氏度", "华氏度","兰氏度","开氏度","列氏度"
    };

    /**
     * Builds a new HashMap on every call, so callers each get their own map, but the arrays stored
     * in it are the shared static ones. HashMap keeps no order, so iterating the result need not
     * follow the order of categoryKeys.
     */
    public static Map<String, String[]> buildCategoryMap() {
        Map map = new HashMap<>();
        if (map.size() == 0) {
            map.put(categoryKeys[0], categoryItemsA);
            map.put(categoryKeys[1], categoryItemsB);
            map.put(categoryKeys[2], categoryItemsC);
            map.put(categoryKeys[3], categoryItemsD);
            map.put(categoryKeys[4], categoryItemsE);
            map.put(categoryKeys[5], categoryItemsF);
        }
        return map;
    }


    /**
     * Each entry holds a display name and a currency code on two lines, split by a newline.
     */
    public static String[] extraItems = new String[]{
            "人民币\nCNY","美元\nUSD","欧元\nEUR","日元\nJPY","港币\nHKD", "英镑\nGBP","韩元\nKRW","澳元\nAUD","加元\nCAD"
    };

    public static int[] iconResIds = new int[]{
        R.mipmap.F,
        R.mipmap.q0,
        R.mipmap.O0,
        R.mipmap.h2,
        R.mipmap.x1,
        R.mipmap.h0,
        R.mipmap.A0,
        R.mipmap.y0,
        R.mipmap.n
    };
}
