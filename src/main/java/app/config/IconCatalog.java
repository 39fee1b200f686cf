package app.config;

import com.ralvifen.calc.R;

import java.util.HashMap;
import java.util.Map;

public class IconCatalog {
    public static Boolean flagAlias = Boolean.FALSE;
    public static Boolean boxedFlag = Boolean.FALSE;
    public static boolean flag = false;
    public static final String emptyValue = "";


    public static String titleText = "CalculateScienceFragment";

    public static String subtitleText = "CalculateFractionFragment";

    public static String summaryText = "";

    public static String detailText = "";


    public static String[] categoryKeys = new String[]{
            "", "",
            "", "",
            "",
            "",
    };

    public static String[] categoryItemsA = new String[]{
            "", "","","","","","","","","","", "","","","",
            "","","",""
    };
    public static String[] categoryItemsB = new String[]{
            "", "","","","","",
            "","","","","",""
    };
    public static String[] categoryItemsC = new String[]{
            "", "","","","","",
            "","","","","",""
    };
    public static String[] categoryItemsD = new String[]{
            "", "","","","","", "","","","",""
    };
    public static String[] categoryItemsE = new String[]{
            "", "","","","",""
    };
    public static String[] categoryItemsF = new String[]{
            "", "","","",""
    };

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


    public static String[] extraItems = new String[]{
            "","","","","", "","","",""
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
