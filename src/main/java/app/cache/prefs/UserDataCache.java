/*
 * Keeps the calculator's user data in one SharedPreferences file under fixed keys, mostly as JSON
 * text made with Gson. History, valuation and answer-record lists follow a read-modify-write
 * cycle: the stored JSON array is parsed (an empty value starts a new list), changed in memory,
 * serialized again, and passed to a save...Json method that writes the key. Flags and single
 * numbers are stored in their Gson JSON form, so booleans become "true" or "false" and are read
 * back by comparing against "true". Exchange rates flow from the raw JSON saved by saveExchange,
 * through loadExchangeRate, into a cached local copy that getLocalRateData seeds on demand and
 * updateLocalRate edits.
 */
package app.cache.prefs;

import android.content.Context;
import android.text.TextUtils;

import app.util.JsonUtils;

import app.util.JsonUtils;
import app.api.response.AnswerRecord;
import app.api.response.PayParamResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvifen.calc.entity.CaltHistoryBean;
import com.ralvifen.calc.entity.ExchangeRateBean;
import com.ralvifen.calc.entity.ValuationBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存数据
 */
public class UserDataCache extends PreferenceStore {

    /**
     * Name of the preferences file that every instance opens, whether it comes from getInstance or
     * from the public constructor.
     */
    private static final String CACHE_NAME = "UserDataCache";
    /**
     * One preference key per stored item. Changing any of these strings leaves data already saved
     * under the old key unreachable.
     */
    private static final String CALT_HISTORY_NORM_KEY = "caltHistory_norm";
    private static final String CALT_HISTORY_SCIENCE_KEY = "caltHistory_norm_sience";
    private static final String CALC_HISTORY_FRACTION_KEY = "calcHistory_fraction";
    private static final String VALUATION_KEY = "valuation";
    private static final String EXCHANGE_KEY = "exchange";
    private static final String ORDER_TIME_KEY = "ordertime";
    private static final String ORDER_DATA_KEY = "orderdata";
    private static final String STATUS_KEY = "status";
    private static final String CURRENT_RENEWALS_KEY = "current_renewals_list";
    private static final String COMMA_SEPARATOR_KEY = "comma_separator";
    private static final String PROGRESS_KEY = "progress";
    private static final String ORAL_RECORD_KEY = "oral_record";
    private static final String SELECT_PI_KEY = "select_pi";
    private static final String LOCAL_RATE_KEY = "local_rate";
    private static final String LOCAL_RATE_DATA_KEY = "local_rate_data";

    /**
     * @param context   应用上下文
     * @param cacheName 缓存名称
     */
    private UserDataCache(Context context, String cacheName) {
        super(context, cacheName);
    }
    /**
     * Builds a new instance on every call instead of caching one; all instances still read and
     * write the same named file.
     */
    public static UserDataCache getInstance(Context context) {
        return new UserDataCache(context, CACHE_NAME);
    }

    /** On the running application (the store's no-context form). */
    public static UserDataCache getInstance() {
        // Reaches the running Application through reflection on the framework's
        // ActivityThread.currentApplication, so no caller-supplied context is needed; any
        // reflective failure is rethrown as IllegalStateException.
        try {
            return getInstance((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    /**
     * 添加分数记录
     */
    public void addCalcHistory(CaltHistoryBean.HistoryBean historyBean) {
        // Appends to the end of the fraction history, so the stored list stays oldest first. For
        // example, a stored list of two entries is saved back with three.
        String calcHistory = getString(CALC_HISTORY_FRACTION_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(calcHistory)) {
            String json = new JSONArray().toString();
            calcHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(calcHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }
        calts.add(historyBean);
        calcHistory = new Gson().toJson(calts);
        saveCalcJson(calcHistory);
    }

    /**
     * 添加普通记录
     */
    public void addNormHistory(CaltHistoryBean.HistoryBean historyBean) {
        String caltHistory = getString(CALT_HISTORY_NORM_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(caltHistory)) {
            String json = new JSONArray().toString();
            caltHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(caltHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }
        // Appends at the end, the same way addCalcHistory does, but under the standard-history
        // key.
        calts.add(historyBean);
        caltHistory = new Gson().toJson(calts);
        saveNormJson(caltHistory);
    }

    /**
     * 添加科学记录
     */
    public void addScienceHistory(CaltHistoryBean.HistoryBean historyBean) {
        String scienceHistory = getString(CALT_HISTORY_SCIENCE_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(scienceHistory)) {
            String json = new JSONArray().toString();
            scienceHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(scienceHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }
        // Appends at the end under the science-history key; updateScienceHistory later finds
        // entries by getExp().
        calts.add(historyBean);
        scienceHistory = new Gson().toJson(calts);
        saveScienceJson(scienceHistory);
    }

    /**
     * 添加口算记录
     */
    public void addOralRecord(AnswerRecord historyBean) {

        String orl = getString(ORAL_RECORD_KEY);
        List<AnswerRecord> calts;
        if (TextUtils.isEmpty(orl)) {
            String json = new JSONArray().toString();
            orl = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(orl, new TypeToken<List<AnswerRecord>>() {
            }.getType());
        }
        // Unlike the calculator histories, new answer records go to index 0, so the stored list is
        // newest first.
        calts.add(0, historyBean);
        orl = new Gson().toJson(calts);
        saveOralJson(orl);

    }

    //记录支付参数
    public void addOrderData(PayParamResponse.PayParams param) {
        String orderData = getString(ORDER_DATA_KEY);
        PayParamResponse body = new PayParamResponse();
        if (TextUtils.isEmpty(orderData)) {
            String json = new JSONArray().toString();
            orderData = json;
            body = new PayParamResponse();
        } else {
            body.setData(param);
        }
        // Serializes the response's data field with Gson and writes it under ORDER_DATA_KEY, where
        // getOrderData reads it back as a map.
        orderData = new Gson().toJson(body.getData());
        saveOrderJson(orderData);
    }

    /**
     * 保存记录时间
     */
    public void saveOrderTime(long time) {

        String orderTime = getString(ORDER_TIME_KEY);

        if (TextUtils.isEmpty(orderTime)) {
            String json = new JSONArray().toString();
            orderTime = json;
        }
        // Gson writes a long as a bare number, which getOrderTime reads back with Long.parseLong.
        orderTime = new Gson().toJson(time);
        saveOrderTimeJson(orderTime);
    }

    /**
     * 保存练习进度
     */
    public void saveProgress(int progress) {

        String progressJson = getString(PROGRESS_KEY);
        if (TextUtils.isEmpty(progressJson)) {
            String json = new JSONArray().toString();
            progressJson = json;
        }
        // Gson writes the int as plain digits, so 5 becomes "5", which getProgress parses with
        // Integer.valueOf.
        progressJson = new Gson().toJson(progress);
        saveProgressJson(progressJson);
    }

    public void saveSelectPi(String Pi) {

        String selectPi = getString(SELECT_PI_KEY);
        if (TextUtils.isEmpty(selectPi)) {
            String json = new JSONArray().toString();
            selectPi = json;
        }
        // Stores the string as given, with no Gson quoting; getSelectPi still strips any double
        // quotes when it reads the value.
        saveSelectPiJson(Pi);
    }
    /**
     * 添加值
     */
    public void addValuation(ValuationBean valuationBean) {
        String valuationHistory = getString(VALUATION_KEY);
        List<ValuationBean> quotation;
        if (TextUtils.isEmpty(valuationHistory)) {
            String json = new JSONArray().toString();
            valuationHistory = json;
            quotation = new ArrayList<>();
        } else
            quotation = JsonUtils.getInstance().fromJson(valuationHistory, new TypeToken<List<ValuationBean>>() {
            }.getType());
        // Appends the new valuation at the end; updateValuation later matches entries by
        // getGoods().
        quotation.add(valuationBean);
        valuationHistory = new Gson().toJson(quotation);
        saveValuationJson(valuationHistory);
    }

    /**
     * 清空口算记录
     */
    public void clearOralRecord() {
        // Storing the empty string makes the next addOralRecord start a new list.
        saveOralJson("");
    }
    public ArrayList<CaltHistoryBean.HistoryBean> getCalcHistory() {

        // Passes the stored text to JsonUtils and casts the result to ArrayList; the cast throws
        // ClassCastException if the parsed list is some other List type. Unlike getValuations,
        // there is no empty-value check here.
        String calchistory = getString(CALC_HISTORY_FRACTION_KEY);
        return (ArrayList<CaltHistoryBean.HistoryBean>) JsonUtils.getInstance().fromJson(calchistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
        }.getType());
    }
    public ArrayList<CaltHistoryBean.HistoryBean> getNormHistory() {
        String caltHistory = getString(CALT_HISTORY_NORM_KEY);
        return (ArrayList<CaltHistoryBean.HistoryBean>) JsonUtils.getInstance().fromJson(caltHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
        }.getType());
    }
    public ArrayList<CaltHistoryBean.HistoryBean> getScienceHistory() {
        String scHistory = getString(CALT_HISTORY_SCIENCE_KEY);
        return (ArrayList<CaltHistoryBean.HistoryBean>) JsonUtils.getInstance().fromJson(scHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
        }.getType());
    }
    public boolean isCommaSeparator() {
        String status = getString(COMMA_SEPARATOR_KEY);
        // Compares against "true", the text Gson produces for true in saveCommaSeparator; an unset
        // key reads as false.
        return status.equals("true");
    }

    /**
     * 读取汇率
     */
    public ExchangeRateBean loadExchangeRate() {

        String data = getString(EXCHANGE_KEY);

        if (TextUtils.isEmpty(data)) {
            return null;
        }

        ExchangeRateBean exchangeRateBean = new ExchangeRateBean();
        HashMap<String, BigDecimal> rates = new HashMap<>();

        try {
            // Expects an object with a "date" string and a "cny" object that maps codes to
            // numbers. For example, {"cny":{"usd":0.14}} yields rates {usd=0.14}. A missing "cny"
            // throws JSONException, which is printed, and the bean is returned without its rates
            // set.
            JSONObject obj = new JSONObject(data);
            exchangeRateBean.setDate(obj.optString("date"));

            JSONObject json = obj.getJSONObject("cny");

            for (Iterator<String> it = json.keys(); it.hasNext(); ) {

                String e = String.valueOf(it.next());

                // Each value passes through its string form and Double before BigDecimal.valueOf.
                // A non-numeric value throws NumberFormatException, which the JSONException
                // handler does not catch.
                rates.put(e, BigDecimal.valueOf(Double.valueOf(json.optString(e))));
            }

            exchangeRateBean.setRates(rates);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return exchangeRateBean;
    }

    public ExchangeRateBean getLocalRateData() {

        String localRate = getString(LOCAL_RATE_DATA_KEY);

        // Treats the empty string, "{}" and the text "null" as nothing cached, and seeds the copy
        // from the raw exchange data first. If no exchange data was ever saved, the seeded value
        // is Gson's "null" text, and this method returns null.
        if (TextUtils.isEmpty(localRate.replace("{}", "")) || "null".equals(localRate)) {
            saveLocalRateData();
            localRate = getString(LOCAL_RATE_DATA_KEY);
        }

        return new Gson().fromJson(localRate, ExchangeRateBean.class);
    }

    public ArrayList<AnswerRecord> getOralRecord() {
        String oralRecord = getString(ORAL_RECORD_KEY);

        // Gives a newest-first list, because addOralRecord inserts at index 0.
        return (ArrayList<AnswerRecord>) JsonUtils.getInstance().fromJson(oralRecord, new TypeToken<List<AnswerRecord>>() {
        }.getType());

    }

    //获取支付参数
    public HashMap getOrderData() {
        String orderDataStr = getString(ORDER_DATA_KEY);

        // Parses into a raw HashMap, so the payment fields come back as untyped map entries rather
        // than a PayParams object.
        return JsonUtils.getInstance().fromJson(orderDataStr, HashMap.class);
    }

    /**
     * 获取缓存的购买记录时间
     */
    public long getOrderTime() {
        // A time that was never saved reads as the empty string, which Long.parseLong rejects with
        // NumberFormatException.
        return Long.parseLong(getString(ORDER_TIME_KEY));
    }

    /**
     * 获取缓存的练习
     */
    public int getProgress() {
        String progressJson = getString(PROGRESS_KEY);
        if (progressJson.isEmpty()) {
            // Returns 2 when no progress has been saved yet.
            return 2;
        }
        return Integer.valueOf(progressJson);
    }

    public String getSelectPi() {
        String selectPi = getString(SELECT_PI_KEY);
        if (selectPi.isEmpty()) {
            // Returns a fixed default string when nothing is stored. Otherwise every double quote
            // is removed, so a Gson-quoted value such as "\"abc\"" reads as abc.
            return "3.141592653";
        }
        return selectPi.replaceAll("\"", "");
    }

    public boolean isStatus() {
        String status = getString(STATUS_KEY);
        // An unset key reads as false, and so does the value stored by the first saveStatus call,
        // which forces false.
        return status.equals("true");
    }

    /**
     * 获取记录
     */
    public ArrayList<ValuationBean> getValuations() {
        String valuationHistory = getString(VALUATION_KEY);
        // Nothing saved yet reads as an empty list, which ValuationAdapter then seeds.
        if (TextUtils.isEmpty(valuationHistory)) {
            return new ArrayList<>();
        }
        return (ArrayList<ValuationBean>) JsonUtils.getInstance().fromJson(valuationHistory, new TypeToken<List<ValuationBean>>() {
        }.getType());
    }

    /**
     * 缓存汇率
     */
    public void saveLocalRateData() {

        // Overwrites the local copy with whatever loadExchangeRate returns, which discards any
        // edits made by updateLocalRate; a null result is written as the text "null".
        ExchangeRateBean exchangeRateBean = loadExchangeRate();

        String localRate = new Gson().toJson(exchangeRateBean);
        putString(LOCAL_RATE_DATA_KEY, localRate);
    }

    //缓存千位分隔
    public void saveCommaSeparator(boolean currency) {
        String cur = getString(COMMA_SEPARATOR_KEY);

        if (TextUtils.isEmpty(cur)) {
            String json = new JSONArray().toString();
            cur = json;
            // On the first call, when nothing is stored yet, true is saved whatever the argument
            // is; later calls save the argument. For example, a first saveCommaSeparator(false)
            // still stores "true".
            currency = true;
        }
        cur = new Gson().toJson(currency);
        saveCommaJson(cur);
    }



    /**
     * 是否使用本地汇率
     */
    public boolean isLocalRate() {
        // Reads false until saveLocalRate has run, and its first run stores true.
        String localRate = getString(LOCAL_RATE_KEY);
        return localRate.equals("true");
    }

    //保存状态，首次保存时为false
    public void saveStatus(boolean status) {
        String stas = getString(STATUS_KEY);

        if (TextUtils.isEmpty(stas)) {
            String json = new JSONArray().toString();
            stas = json;
            // On the first call, when nothing is stored yet, the argument is replaced by false, so
            // only later calls can store true.
            status = false;
        }
        stas = new Gson().toJson(status);
        saveStatusJson(stas);
    }



    /**
     * 更新calc记录 mode 0 ：更新 mode 1：删除
     *
     * @param historyBean 不为空
     */
    public void updateCalcHistory(CaltHistoryBean.HistoryBean historyBean, int mode) {
        String calcHistory = getString(CALC_HISTORY_FRACTION_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(calcHistory)) {
            String json = new JSONArray().toString();
            calcHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(calcHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }

        // 查找相同的记录，找到则更新或删除
        int idx = -1;
        // Finds the first entry whose getExp() is == to the given bean's. Mode 0 replaces that
        // entry in place and mode 1 removes it; with no match or any other mode, the list is
        // written back unchanged. For example, [A, B, C] with B matching and mode 1 becomes [A,
        // C].
        for (int i = 0, j = calts.size(); i < j; i++) {
            if (calts.get(i).getExp() == historyBean.getExp()) {
                idx = i;
                break;
            }
        }

        if (idx > -1) {
            if (mode == 0) {
                calts.set(idx, historyBean);
            } else if (mode == 1) {
                calts.remove(idx);
            }
        }

        calcHistory = new Gson().toJson(calts);
        // The list is written back even when nothing matched, so an empty store ends up holding
        // "[]".
        saveCalcJson(calcHistory);
    }

    /**
     * 更新norm记录 mode 0 ：更新 mode 1：删除
     *
     * @param historyBean 不为空
     */
    public void updateNormHistory(CaltHistoryBean.HistoryBean historyBean, int mode) {
        String caltHistory = getString(CALT_HISTORY_NORM_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(caltHistory)) {
            String json = new JSONArray().toString();
            caltHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(caltHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }

        // 查找相同的记录，找到则更新或删除
        int idx = -1;
        // Uses the same lookup and mode rules as updateCalcHistory, applied to the standard
        // history.
        for (int i = 0, j = calts.size(); i < j; i++) {
            if (calts.get(i).getExp() == historyBean.getExp()) {
                idx = i;
                break;
            }
        }

        if (idx > -1) {
            if (mode == 0) {
                calts.set(idx, historyBean);
            } else if (mode == 1) {
                calts.remove(idx);
            }
        }

        caltHistory = new Gson().toJson(calts);
        saveNormJson(caltHistory);
    }

    /**
     * 更新science记录 mode 0 ：更新 mode 1：删除
     *
     * @param historyBean 不为空
     */
    public void updateScienceHistory(CaltHistoryBean.HistoryBean historyBean, int mode) {
        String scienceHistory = getString(CALT_HISTORY_SCIENCE_KEY);
        List<CaltHistoryBean.HistoryBean> calts;
        if (TextUtils.isEmpty(scienceHistory)) {
            String json = new JSONArray().toString();
            scienceHistory = json;
            calts = new ArrayList<>();
        } else {
            calts = JsonUtils.getInstance().fromJson(scienceHistory, new TypeToken<List<CaltHistoryBean.HistoryBean>>() {
            }.getType());
        }

        // 查找相同的记录，找到则更新或删除
        int idx = -1;
        // Uses the same lookup and mode rules as updateCalcHistory, applied to the science
        // history.
        for (int i = 0, j = calts.size(); i < j; i++) {
            if (calts.get(i).getExp() == historyBean.getExp()) {
                idx = i;
                break;
            }
        }

        if (idx > -1) {
            if (mode == 0) {
                calts.set(idx, historyBean);
            } else if (mode == 1) {
                calts.remove(idx);
            }
        }

        scienceHistory = new Gson().toJson(calts);
        saveScienceJson(scienceHistory);
    }

    public void updateValuation(ValuationBean valuationBean, int mode) {
        String valuationHistory = getString(VALUATION_KEY);
        List<ValuationBean> quotation;
        if (TextUtils.isEmpty(valuationHistory)) {
            String json = new JSONArray().toString();
            valuationHistory = json;
            quotation = new ArrayList<>();
        } else {
            quotation = JsonUtils.getInstance().fromJson(valuationHistory, new TypeToken<List<ValuationBean>>() {
            }.getType());
        }

        int idx = -1;
        for (int i = 0, j = quotation.size(); i < j; i++) {
            // Matches on getGoods() with ==. Mode 0 replaces the entry and mode 1 removes it;
            // otherwise the list is saved unchanged, and an empty store is written back as "[]".
            if (quotation.get(i).getGoods() == valuationBean.getGoods()) {
                idx = i;
                break;
            }
        }

        if (idx > -1) {
            if (mode == 0) {
                quotation.set(idx, valuationBean);
            } else if (mode == 1) {
                quotation.remove(idx);
            }
        }

        valuationHistory = new Gson().toJson(quotation);
        saveValuationJson(valuationHistory);
    }

    /**
     * Like the save...Json methods after it, this writes the string verbatim with no checking, so
     * callers must pass text in the form the matching getter parses.
     */
    public void saveCalcJson(String calchistory) {
        putString(CALC_HISTORY_FRACTION_KEY, calchistory);
    }

    public void saveNormJson(String caltHistory) {
        putString(CALT_HISTORY_NORM_KEY, caltHistory);
    }

    public void saveScienceJson(String scHistory) {
        putString(CALT_HISTORY_SCIENCE_KEY, scHistory);
    }

    public void saveCommaJson(String commaSeparator) {
        putString(COMMA_SEPARATOR_KEY, commaSeparator);
    }

    public void saveLocalRateJson(String localRate) {
        putString(LOCAL_RATE_KEY, localRate);
    }

    public void saveOralJson(String oralRecord) {
        putString(ORAL_RECORD_KEY, oralRecord);
    }

    public void saveOrderJson(String orderData) {
        putString(ORDER_DATA_KEY, orderData);
    }

    public void saveOrderTimeJson(String orderTime) {
        putString(ORDER_TIME_KEY, orderTime);
    }

    public void saveProgressJson(String progress) {
        putString(PROGRESS_KEY, progress);
    }

    public void saveSelectPiJson(String selectPi) {
        putString(SELECT_PI_KEY, selectPi);
    }

    public void saveStatusJson(String status) {
        putString(STATUS_KEY, status);
    }

    public void saveValuationJson(String valuationHistory) {
        putString(VALUATION_KEY, valuationHistory);
    }

    public void saveLocalRate(boolean localRate) {
        String local = getString(LOCAL_RATE_KEY);

        if (TextUtils.isEmpty(local)) {
            String json = new JSONArray().toString();
            local = json;
            // On the first call, when nothing is stored yet, true is saved whatever the argument
            // is; isLocalRate compares the Gson text with "true".
            localRate = true;
        }
        local = new Gson().toJson(localRate);
        saveLocalRateJson(local);
    }


    public void updateLocalRate(String currency, BigDecimal rate) {
        ExchangeRateBean localRateData = getLocalRateData();

        // Changes the rates map of the cached bean in place, replacing any earlier rate for the
        // same currency, then writes the whole bean back as JSON. Throws NullPointerException when
        // getLocalRateData returns null, for example when no exchange data was ever saved.
        localRateData.getRates().put(currency, rate);
        putString(LOCAL_RATE_DATA_KEY, new Gson().toJson(localRateData));
    }

    public void saveExchange(String exchangeRate) {
        // Stores the raw text that loadExchangeRate parses. It does not refresh the local copy;
        // that only happens through saveLocalRateData or when getLocalRateData finds the copy
        // empty.
        putString(EXCHANGE_KEY, exchangeRate);
    }

    /**
     * A public alternative to getInstance(Context) that opens the same CACHE_NAME file.
     */
    public UserDataCache(Context context) {
        super(context, CACHE_NAME);
    }
}
