// Replacement for the app's backend (ApiConfig's base URL, the endpoints of app/api/request) and for
// the currency-rate feed of CurrencyRateRequest, which can't be had here. A small working server on
// the JDK's com.sun.net.httpserver and gson: users, SMS codes (logged, not sent), tokens, VIP
// packages, trades, auto-renewals, sign-ins, points and withdrawals live in memory; the VIP packages,
// sign-in points, withdrawal rules and rates come from data.json beside this file. Replies are shaped
// as the classes in app/api/response read them: code 200 is success, other codes carry a message.
// start() listens on 127.0.0.1 on a free port and sets the system property calc.server, which the
// request library (com.hjq.http.EasyConfig) uses to send every request here.
package calcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class BackendServer {

    private static final Logger LOG = Logger.getLogger("calcserver");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;
    private static final long TRADE_MINUTES = 30;

    private static BackendServer running;

    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer server;
    private final String baseUrl;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Trade> trades = new LinkedHashMap<>();
    private final Map<Integer, Renewal> renewals = new LinkedHashMap<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private int nextId = 1000;

    private static final class User {
        int id;
        String phone;
        String nickName;
        String avatar;
        byte[] avatarBytes;
        int sex;
        String createTime;
        int points;
        LocalDateTime vipStart;
        LocalDateTime vipEnd;
        boolean permanent;
        int vipType;
        LocalDate signBegin;
        LocalDate lastSign;
        int signProgress;
        final Map<Integer, String[]> auths = new LinkedHashMap<>();
    }

    private static final class Trade {
        int id;
        int userId;
        JsonObject vipPackage;
        boolean agreement;
        int payPlatformType;
        boolean paid;
        LocalDateTime createTime;
    }

    private static final class Renewal {
        int id;
        int userId;
        JsonObject vipPackage;
        int payPlatformType;
        LocalDateTime next;
    }

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts the server (once per class loader), points the request library at it and returns its base URL */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new BackendServer(loadData());
            } catch (IOException e) {
                throw new IllegalStateException("backend replacement failed to start", e);
            }
            LOG.info("backend replacement listening on " + running.baseUrl);
        }
        // set on every call: each Robolectric sandbox loads this class (and runs a server) of its own
        System.setProperty("calc.server", running.baseUrl);
        return running.baseUrl;
    }

    /** The SMS code last issued to a phone number (the "message" a user would read), or null */
    public static synchronized String smsCodeFor(String phone) {
        if (running == null) {
            return null;
        }
        synchronized (running) {
            String[] code = running.smsCodes.get(phone);
            return code == null ? null : code[0];
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend replacement: " + start() + " (Ctrl+C stops it)");
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        if (in == null) {
            Path file = Paths.get("stubs", "calcserver", "data.json");
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith("/currencies/cny.min.json")) {
                send(exchange, 200, "application/json", data.get("rates").toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/avatar/")) {
                sendAvatar(exchange, path.substring("/avatar/".length()));
                return;
            }
            String endpoint = path.replaceFirst("^/(baseapi/)?", "");
            byte[] body = readAll(exchange.getRequestBody());
            JsonObject reply;
            synchronized (this) {
                reply = dispatch(endpoint, exchange, body);
            }
            send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("request failed: " + e);
            send(exchange, 500, "application/json; charset=utf-8",
                    result(500, "服务器内部错误").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject dispatch(String endpoint, HttpExchange exchange, byte[] body) {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject params = params(exchange.getRequestURI().getRawQuery(), contentType, body);
        switch (endpoint) {
            case "open/app/v1/calculator/sendSmsCode":
                return sendSmsCode(str(params, "phoneNumber"));
            case "code/get":
                return sendSmsCode(str(params, "phone"));
            case "open/app/v1/calculator/phoneLogin":
                return phoneLogin(str(params, "phoneNumber"), str(params, "smsCode"));
            case "open/app/v1/calculator/authLogin":
                return authLogin(num(params, "authType"), str(params, "data"));
            case "open/app/v1/calculator/vip/getVipPackageList":
                return result(200, "获取成功", data.getAsJsonArray("vipPackages"));
            case "pay/notify":
                return payNotify(num(params, "payTradeId"));
            default:
                break;
        }
        if (!endpoint.startsWith("app/")) {
            return result(404, "接口不存在");
        }
        User user = userOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (user == null) {
            return result(401, "登录已失效，请重新登录");
        }
        switch (endpoint) {
            case "app/v1/calculator/user/getUserInfo":
                return result(200, "获取成功", userInfo(user));
            case "app/v1/calculator/user/getAuthList":
                return authList(user);
            case "app/v1/calculator/user/bindAuth":
                return bindAuth(user, num(params, "authType"), str(params, "data"));
            case "app/v1/calculator/user/unbindAuth":
                return unbindAuth(user, num(params, "authType"));
            case "app/v1/calculator/user/avatar":
                return avatar(user, contentType, body);
            case "app/v1/calculator/user/deleteUser":
                return deleteUser(user, str(params, "confirmText"));
            case "app/v1/calculator/vip/getVipInfo":
                return result(200, "获取成功", vipInfo(user));
            case "app/v1/calculator/vip/generatePrepaidPayTrade":
                return prepaidTrade(user, num(params, "resVipPackageId"), false, 0);
            case "app/v1/calculator/vip/generateAgreementSign":
                return agreementSign(user, num(params, "resVipPackageId"), num(params, "payPlatformType"));
            case "app/v1/calculator/payTrade/generatePayParam":
                return payParam(user, num(params, "payTradeId"), num(params, "payPlatformType"));
            case "app/v1/calculator/automaticRenewal/list":
                return result(200, "获取成功", renewalList(user));
            case "app/v1/calculator/automaticRenewal/cancel":
                return cancelRenewal(user, num(params, "resAutomaticRenewalId"));
            case "app/v1/calculator/pointsSign/list":
                return result(200, "获取成功", signInfo(user));
            case "app/v1/calculator/pointsSign/completeSign":
                return completeSign(user, str(params, "pointsSignId"));
            case "app/v1/calculator/pointsUser/info":
                return result(200, "获取成功", pointsInfo(user));
            case "app/v1/calculator/transfer/withdrawal":
                return withdrawal(user, params);
            default:
                return result(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ account

    private JsonObject sendSmsCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return result(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_CODE_MILLIS)});
        LOG.info("SMS to " + phone + ": 验证码 " + code + "（5 分钟内有效）");
        return result(200, "验证码已发送");
    }

    private JsonObject phoneLogin(String phone, String code) {
        String[] issued = phone == null ? null : smsCodes.get(phone);
        if (issued == null) {
            return result(4001, "请先获取验证码");
        }
        if (System.currentTimeMillis() > Long.parseLong(issued[1])) {
            smsCodes.remove(phone);
            return result(4002, "验证码已过期，请重新获取");
        }
        if (!issued[0].equals(code)) {
            return result(4003, "验证码错误");
        }
        smsCodes.remove(phone);
        User user = null;
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser(phone, "用户" + phone.substring(7));
        }
        return token(user, "登录成功");
    }

    private JsonObject authLogin(int authType, String identity) {
        if (identity == null || identity.isEmpty()) {
            return result(400, "授权信息为空");
        }
        User user = boundUser(authType, identity);
        if (user == null) {
            user = newUser(null, (authType == 2 ? "微信用户" : "QQ用户") + (nextId + 1));
            user.auths.put(authType, new String[]{identity, user.nickName, now()});
        }
        return token(user, "登录成功");
    }

    private User newUser(String phone, String nickName) {
        User user = new User();
        user.id = ++nextId;
        user.phone = phone;
        user.nickName = nickName;
        user.createTime = now();
        users.put(user.id, user);
        return user;
    }

    private JsonObject token(User user, String msg) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user.id);
        JsonObject reply = result(200, msg);
        reply.addProperty("token", token.toString());
        return reply;
    }

    private User userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Integer id = tokens.get(authorization.substring("Bearer ".length()).trim());
        return id == null ? null : users.get(id);
    }

    private User boundUser(int authType, String identity) {
        for (User u : users.values()) {
            String[] auth = u.auths.get(authType);
            if (auth != null && auth[0].equals(identity)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("appUserId", user.id);
        info.addProperty("avatar", user.avatar);
        info.addProperty("nickName", user.nickName);
        info.addProperty("sex", user.sex);
        info.addProperty("userName", user.phone != null ? user.phone : user.nickName);
        return info;
    }

    private JsonObject authList(User user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, String[]> auth : user.auths.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("authType", auth.getKey());
            item.addProperty("loginName", auth.getValue()[1]);
            item.addProperty("avatar", (String) null);
            item.addProperty("createTime", auth.getValue()[2]);
            list.add(item);
        }
        return result(200, "获取成功", list);
    }

    private JsonObject bindAuth(User user, int authType, String identity) {
        if (identity == null || identity.isEmpty()) {
            return result(400, "授权信息为空");
        }
        if (user.auths.containsKey(authType)) {
            return result(400, "已绑定该类型账号，请勿重复绑定");
        }
        if (boundUser(authType, identity) != null) {
            return result(400, "该账号已被其他用户绑定");
        }
        user.auths.put(authType, new String[]{identity, (authType == 2 ? "微信用户" : "QQ用户") + user.id, now()});
        return token(user, "绑定成功");
    }

    private JsonObject unbindAuth(User user, int authType) {
        if (user.auths.remove(authType) == null) {
            return result(400, "未绑定该类型账号");
        }
        return result(200, "解绑成功");
    }

    private JsonObject avatar(User user, String contentType, byte[] body) {
        byte[] image = multipartFile(contentType, body);
        if (image == null || !isImage(image)) {
            return result(400, "图片格式错误");
        }
        user.avatarBytes = image;
        user.avatar = baseUrl + "/avatar/" + user.id + "?v=" + (++nextId);
        JsonObject reply = result(200, "上传成功");
        reply.addProperty("imgUrl", user.avatar);
        return reply;
    }

    private JsonObject deleteUser(User user, String confirmText) {
        String account = user.phone != null ? user.phone : user.nickName;
        if (!("我" + account + "注销账号").equals(confirmText)) {
            return result(400, "请输入当前账号以确认注销");
        }
        users.remove(user.id);
        tokens.values().removeIf(id -> id == user.id);
        renewals.values().removeIf(r -> r.userId == user.id);
        return result(200, "账号已注销");
    }

    // ------------------------------------------------------------------ VIP and payment

    private JsonObject vipInfo(User user) {
        boolean vip = user.permanent || (user.vipEnd != null && user.vipEnd.isAfter(LocalDateTime.now()));
        JsonObject info = new JsonObject();
        info.addProperty("isVip", vip ? 1 : 0);
        info.addProperty("isPermanent", user.permanent ? 1 : 0);
        info.addProperty("vipType", user.vipType);
        info.addProperty("startTime", user.vipStart == null ? null : user.vipStart.format(TIME));
        info.addProperty("endTime", user.vipEnd == null ? null : user.vipEnd.format(TIME));
        Renewal renewal = null;
        for (Renewal r : renewals.values()) {
            if (r.userId == user.id) {
                renewal = r;
            }
        }
        info.addProperty("nextTime", renewal == null ? null : renewal.next.format(TIME));
        return info;
    }

    private JsonObject vipPackage(int id) {
        for (JsonElement p : data.getAsJsonArray("vipPackages")) {
            if (p.getAsJsonObject().get("resVipPackageId").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject prepaidTrade(User user, int packageId, boolean agreement, int payPlatformType) {
        JsonObject vipPackage = vipPackage(packageId);
        if (vipPackage == null) {
            return result(400, "会员套餐不存在");
        }
        Trade trade = new Trade();
        trade.id = ++nextId;
        trade.userId = user.id;
        trade.vipPackage = vipPackage;
        trade.agreement = agreement;
        trade.payPlatformType = payPlatformType;
        trade.createTime = LocalDateTime.now();
        trades.put(trade.id, trade);
        double amount = amount(trade);
        JsonObject order = new JsonObject();
        order.addProperty("payTradeId", trade.id);
        order.addProperty("amountTotal", amount);
        order.addProperty("amountTotalCent", Math.round(amount * 100));
        order.addProperty("description", vipPackage.get("title").getAsString());
        order.addProperty("createTime", trade.createTime.format(TIME));
        order.addProperty("expireTime", trade.createTime.plusMinutes(TRADE_MINUTES).format(TIME));
        return result(200, "下单成功", order);
    }

    /** The first period of an auto-renewing package costs its first price */
    private double amount(Trade trade) {
        boolean first = trade.vipPackage.get("isAutomaticRenewal").getAsInt() == 1;
        return trade.vipPackage.get(first ? "firstPrice" : "price").getAsDouble();
    }

    private JsonObject agreementSign(User user, int packageId, int payPlatformType) {
        JsonObject vipPackage = vipPackage(packageId);
        if (vipPackage == null || vipPackage.get("isAutomaticRenewal").getAsInt() != 1) {
            return result(400, "该套餐不支持自动续费");
        }
        JsonObject order = prepaidTrade(user, packageId, true, payPlatformType);
        Trade trade = trades.get(order.getAsJsonObject("data").get("payTradeId").getAsInt());
        JsonObject params = new JsonObject();
        String content = "personal_product_code=CYCLE_PAY_AUTH_P&sign_scene=INDUSTRY|DIGITAL_MEDIA"
                + "&external_agreement_no=" + trade.id + "&period=" + vipPackage.get("days").getAsInt()
                + "&single_amount=" + vipPackage.get("price").getAsString();
        // The signParam ends in sign()'s lowercase hex SHA-256 digest, although signType says
        // RSA2. Alipay's RSA2 is an RSA signature over SHA-256, made with the merchant's private
        // key and sent Base64-encoded. This string therefore has the shape of an agreement-signing
        // request but does not carry an RSA2 signature.
        params.addProperty("signParam", content + "&sign=" + sign(content));
        params.addProperty("signType", "RSA2");
        return result(200, "获取成功", params);
    }

    private JsonObject payParam(User user, int tradeId, int payPlatformType) {
        Trade trade = trades.get(tradeId);
        if (trade == null || trade.userId != user.id) {
            return result(400, "订单不存在");
        }
        if (trade.paid) {
            return result(400, "订单已支付");
        }
        if (LocalDateTime.now().isAfter(trade.createTime.plusMinutes(TRADE_MINUTES))) {
            return result(400, "订单已过期，请重新下单");
        }
        trade.payPlatformType = payPlatformType;
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject params = new JsonObject();
        params.addProperty("noncestr", nonce);
        params.addProperty("timestamp", timestamp);
        if (payPlatformType == 1) {
            String prepayId = "wx" + trade.id + nonce;
            String content = "appid=calc-app&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=calc-merchant&prepayid="
                    + prepayId + "&timestamp=" + timestamp;
            params.addProperty("appid", "calc-app");
            params.addProperty("partnerid", "calc-merchant");
            params.addProperty("prepayid", prepayId);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("signType", "MD5");
            // sign() gives a lowercase hex SHA-256 digest, although signType says MD5. WeChat
            // Pay's MD5 signature is the uppercase MD5 of these fields, sorted by name, with the
            // merchant key appended. Only the field names and their sorted order here match it.
            params.addProperty("sign", sign(content));
        } else if (payPlatformType == 2) {
            String content = "app_id=calc-app&method=alipay.trade.app.pay&out_trade_no=" + trade.id
                    + "&total_amount=" + amount(trade) + "&subject=" + trade.vipPackage.get("title").getAsString()
                    + "&timestamp=" + timestamp;
            // As with the agreement signing, the appended sign is sign()'s hex SHA-256 digest, not
            // the Base64 RSA-SHA256 signature that Alipay's RSA2 sign type stands for.
            params.addProperty("payParam", content + "&sign=" + sign(content));
            params.addProperty("signType", "RSA2");
        } else {
            return result(400, "不支持的支付方式");
        }
        return result(200, "获取成功", params);
    }

    /** Payment notification of the payment provider: the trade is paid, the VIP time granted */
    private JsonObject payNotify(int tradeId) {
        Trade trade = trades.get(tradeId);
        User user = trade == null ? null : users.get(trade.userId);
        if (user == null) {
            return result(400, "订单不存在");
        }
        if (trade.paid) {
            return result(200, "已处理");
        }
        trade.paid = true;
        int days = trade.vipPackage.get("days").getAsInt();
        LocalDateTime now = LocalDateTime.now();
        if (user.vipStart == null || user.vipEnd == null || user.vipEnd.isBefore(now)) {
            user.vipStart = now;
            user.vipEnd = now;
        }
        if (days == 0) {
            user.permanent = true;
        } else {
            user.vipEnd = user.vipEnd.plusDays(days);
        }
        user.vipType = trade.vipPackage.get("resVipPackageId").getAsInt();
        if (trade.agreement) {
            Renewal renewal = new Renewal();
            renewal.id = ++nextId;
            renewal.userId = user.id;
            renewal.vipPackage = trade.vipPackage;
            renewal.payPlatformType = trade.payPlatformType;
            renewal.next = user.vipEnd.minusDays(1);
            renewals.put(renewal.id, renewal);
        }
        return result(200, "支付成功");
    }

    private JsonArray renewalList(User user) {
        JsonArray list = new JsonArray();
        for (Renewal r : renewals.values()) {
            if (r.userId == user.id) {
                JsonObject item = new JsonObject();
                item.addProperty("resAutomaticRenewalId", r.id);
                item.addProperty("title", r.vipPackage.get("title").getAsString());
                item.addProperty("content", r.vipPackage.get("content").getAsString());
                item.add("price", r.vipPackage.get("price"));
                item.addProperty("payPlatformType", r.payPlatformType);
                item.addProperty("nextRenewalTime", r.next.format(TIME));
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject cancelRenewal(User user, int renewalId) {
        Renewal renewal = renewals.get(renewalId);
        if (renewal == null || renewal.userId != user.id) {
            return result(400, "自动续费记录不存在");
        }
        renewals.remove(renewalId);
        return result(200, "已取消自动续费", renewalList(user));
    }

    // ------------------------------------------------------------------ points

    /** Brings the user's sign-in streak up to today: a missed day or a finished week starts over */
    private void rollStreak(User user) {
        LocalDate today = LocalDate.now();
        int days = data.getAsJsonArray("signPoints").size();
        boolean broken = user.lastSign == null || user.lastSign.isBefore(today.minusDays(1));
        boolean finished = user.signProgress >= days && !today.equals(user.lastSign);
        if (broken || finished) {
            user.signBegin = today;
            user.signProgress = 0;
        }
    }

    private String signId(User user) {
        return user.id + "-" + LocalDate.now();
    }

    private JsonObject signInfo(User user) {
        rollStreak(user);
        boolean signedToday = LocalDate.now().equals(user.lastSign);
        JsonArray points = data.getAsJsonArray("signPoints");
        JsonArray signList = new JsonArray();
        for (JsonElement p : points) {
            JsonObject day = new JsonObject();
            day.add("completionPoints", p);
            day.addProperty("videoPoints", 0);
            signList.add(day);
        }
        JsonObject info = new JsonObject();
        info.addProperty("pointsSignId", signId(user));
        info.addProperty("beginDate", user.signBegin.toString());
        info.addProperty("endDate", user.signBegin.plusDays(points.size() - 1).toString());
        info.addProperty("progress", signedToday ? user.signProgress - 1 : user.signProgress);
        info.addProperty("isComplete", signedToday ? 1 : 0);
        info.addProperty("videoSign", 0);
        info.addProperty("remark", "连续签到 " + points.size() + " 天为一轮，断签后从第一天重新开始");
        info.add("signList", signList);
        info.addProperty("json", withdrawalRules().toString());
        return info;
    }

    private JsonObject withdrawalRules() {
        JsonObject rules = data.getAsJsonObject("withdrawal");
        int hour = LocalDateTime.now().getHour();
        JsonObject json = new JsonObject();
        json.add("amount", rules.get("amounts"));
        json.addProperty("allow", hour >= rules.get("fromHour").getAsInt() && hour < rules.get("toHour").getAsInt());
        return json;
    }

    private JsonObject completeSign(User user, String signId) {
        rollStreak(user);
        if (!signId(user).equals(signId)) {
            return result(400, "签到记录不存在，请刷新后重试");
        }
        if (LocalDate.now().equals(user.lastSign)) {
            return result(400, "今日已签到，请明天再来");
        }
        JsonArray points = data.getAsJsonArray("signPoints");
        int earned = points.get(user.signProgress).getAsInt();
        user.points += earned;
        user.signProgress++;
        user.lastSign = LocalDate.now();
        JsonObject progress = new JsonObject();
        progress.addProperty("progress", user.signProgress);
        progress.addProperty("allProgress", points.size());
        progress.addProperty("completionPoints", earned);
        progress.addProperty("isComplete", 1);
        return result(200, "签到成功", progress);
    }

    private JsonObject pointsInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("appUserId", user.id);
        info.addProperty("pointsUserId", "P" + user.id);
        info.addProperty("points", user.points);
        info.addProperty("createTime", user.createTime);
        return info;
    }

    private JsonObject withdrawal(User user, JsonObject params) {
        JsonObject rules = withdrawalRules();
        if (!rules.get("allow").getAsBoolean()) {
            return result(400, "非提现时段");
        }
        double amount = params.has("amountTotal") ? params.get("amountTotal").getAsDouble() : 0;
        boolean listed = false;
        for (JsonElement a : rules.getAsJsonArray("amount")) {
            listed |= a.getAsDouble() == amount;
        }
        if (!listed) {
            return result(400, "提现金额不正确");
        }
        int needed = (int) Math.round(amount * data.getAsJsonObject("withdrawal").get("pointsPerYuan").getAsInt());
        if (user.points < needed) {
            return result(4101, "积分不足，当前积分 " + user.points + "，提现需要 " + needed);
        }
        int platform = num(params, "payPlatformType");
        if (platform == 1 && !user.auths.containsKey(2)) {
            return result(400, "未绑定微信账号，请绑定后重试");
        }
        if (platform == 2 && (str(params, "payeeAccount") == null || str(params, "payeeRealName") == null)) {
            return result(400, "请填写支付宝账号和真实姓名");
        }
        if (platform != 1 && platform != 2) {
            return result(400, "不支持的提现方式");
        }
        user.points -= needed;
        JsonObject record = params.deepCopy();
        record.addProperty("appUserId", user.id);
        record.addProperty("points", needed);
        record.addProperty("createTime", now());
        withdrawals.add(record);
        LOG.info("withdrawal " + record);
        return result(200, "提现申请已提交");
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject result(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject reply = result(code, msg);
        reply.add("data", data);
        return reply;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(("calc-server-secret&" + content).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int num(JsonObject params, String key) {
        JsonElement value = params.get(key);
        try {
            return value == null || value.isJsonNull() ? 0 : (int) value.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    /** The request's parameters: the query, then a JSON or form body (a multipart body's fields) */
    private JsonObject params(String query, String contentType, byte[] body) {
        JsonObject params = new JsonObject();
        addPairs(params, query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json") && !text.isBlank()) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(params, text);
        }
        return params;
    }

    private static void addPairs(JsonObject params, String pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.addProperty(key, value);
        }
    }

    /** The bytes of the first file part of a multipart/form-data body */
    private static byte[] multipartFile(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("filename=");
        if (part < 0) {
            return null;
        }
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 4 || end < 0) {
            return null;
        }
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static boolean isImage(byte[] b) {
        boolean png = b.length > 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
        boolean jpeg = b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
        boolean gif = b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F';
        boolean webp = b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E';
        return png || jpeg || gif || webp;
    }

    private void sendAvatar(HttpExchange exchange, String id) throws IOException {
        User user;
        synchronized (this) {
            user = id.matches("\\d+") ? users.get(Integer.parseInt(id)) : null;
        }
        if (user == null || user.avatarBytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", user.avatarBytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
