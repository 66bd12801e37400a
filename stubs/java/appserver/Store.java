/*
 * Part of the stand-in for the app's own back-end server (see AppServer): the data held in memory
 * and one method per Api call. Every answer is computed from the data and the request.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;

class Store {

    /** A refused call: answered with succeed 0 and this message. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    static class NoSuchMethod extends RuntimeException {
        NoSuchMethod(String name) {
            super(name);
        }
    }

    /**
     * All state lives in memory, loaded once from the data file. New users, claimed accounts, held
     * vouchers and pending codes are lost when the server stops; nothing is written back to the
     * file.
     */
    private final JsonObject data;
    private final String base;
    private final Map<String, JsonObject> games = new LinkedHashMap<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextUid = 10001;

    Store(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        for (JsonObject g : list(data, "games")) games.put(s(g, "id"), g);
        for (JsonObject a : list(data, "accounts")) {
            accounts.put(s(a, "id"), a);
            for (JsonObject v : list(a, "vouchers")) {
                v.addProperty("accountId", s(a, "id"));
                v.addProperty("gameId", s(a, "gameId"));
                vouchers.put(s(v, "id"), v);
            }
        }
        for (JsonObject v : list(data, "generalVouchers")) vouchers.put(s(v, "id"), v);
        for (JsonObject u : list(data, "users")) {
            if (!u.has("gameAccounts")) u.add("gameAccounts", new JsonArray());
            if (!u.has("vouchers")) u.add("vouchers", new JsonArray());
            users.add(u);
            nextUid = Math.max(nextUid, Integer.parseInt(s(u, "uid")) + 1);
        }
    }

    JsonElement call(String method, JsonObject req, String token) {
        switch (method) {
            case "sendSmsCode": return sendSmsCode(req, token);
            case "login": return login(req);
            case "getMemberInfo": return userView(user(token));
            case "updateMemberInfo": return updateMemberInfo(req, user(token));
            case "checkCode": return checkCode(req, user(token));
            case "realAuth": return realAuth(req, user(token));
            case "requestHomeData": return homeData();
            case "requestAccountList": return accountList(req);
            case "requestGameLibraryType": return data.get("tags");
            case "requestGameLibraryList": return gameLibraryList(req);
            case "requestGameLibraryGameAccountNumber": return gameAccountNumbers(req);
            case "search": return search(req);
            case "searchRes": return searchRes(req);
            case "requestSpecial": return special(req);
            case "requestNewsDetail": return newsDetail(req);
            case "requestAccountNumberDetails": return accountDetails(req, optionalUser(token));
            case "collarNumberDescriptionRead": user(token).addProperty("noticeRead", true); return new JsonObject();
            case "receiveAccountNumber": return receiveAccountNumber(req, user(token));
            case "requestAccountStatus": return accountStatus(req);
            case "receiveOneFreeCoupon": return receiveOneFreeCoupon(req, user(token));
            case "oneClickVoucherCollection": return oneClickVoucherCollection(req, user(token));
            case "requestFreeCouponList": return freeCouponList(req, optionalUser(token));
            case "getAllUserAccounts": return allUserAccounts(req, user(token));
            case "getMessageCenterData": return messages(req, user(token));
            case "getMyGameAccountList": return myGames(req, user(token));
            case "getMyVoucherList": return myVouchers(req, user(token));
            case "appVersion": return appVersion(req);
            default: throw new NoSuchMethod(method);
        }
    }

    // ---- sign-in and the user -------------------------------------------------------------

    private JsonElement sendSmsCode(JsonObject req, String token) {
        String type = s(req, "type");
        String mobile = s(req, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
        if (!type.equals("login") && !type.equals("bind_mobile")) throw new Refusal("验证码类型错误");
        if (type.equals("bind_mobile")) user(token);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + mobile, code);
        // No SMS goes out here. The six-digit code, zero-padded from a random number below
        // 1000000, is only printed to standard output and kept in codes under "type:mobile" until
        // a login or bind consumes it.
        System.out.println("SMS to " + mobile + ": " + code);
        return new JsonObject();
    }

    private boolean codeOk(String type, String mobile, String code) {
        return !code.isEmpty() && code.equals(codes.get(type + ":" + mobile));
    }

    private JsonElement login(JsonObject req) {
        String type = s(req, "type");
        // Login of type auth is always refused here, so the SMS code path is the only way to sign
        // in, and the first code login for a mobile creates the user.
        if (type.equals("auth")) throw new Refusal("暂不支持本机号码一键登录，请使用验证码登录");
        if (!type.equals("code")) throw new Refusal("登录方式错误");
        String mobile = s(req, "mobile");
        if (!codeOk("login", mobile, s(req, "code"))) throw new Refusal("验证码错误");
        codes.remove("login:" + mobile);
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = obj("uid", String.valueOf(nextUid++), "token", UUID.randomUUID().toString().replace("-", ""),
                    "salt", UUID.randomUUID().toString().substring(0, 8), "mobile", mobile, "realName", "", "idNum", "",
                    "qq", "", "avatar", "", "isAuth", false, "adult", false, "noticeRead", false,
                    "gameAccounts", new JsonArray(), "vouchers", new JsonArray());
            users.add(u);
        }
        return userView(u);
    }

    private JsonObject userByMobile(String mobile) {
        return first(users, "mobile", mobile);
    }

    private JsonObject optionalUser(String token) {
        return token.isEmpty() ? null : first(users, "token", token);
    }

    private JsonObject user(String token) {
        JsonObject u = optionalUser(token);
        if (u == null) throw new Refusal("请先登录");
        return u;
    }

    private JsonObject userView(JsonObject u) {
        int usable = (int) list(u, "vouchers").stream().filter(h -> "1".equals(voucherState(h))).count();
        return obj("uid", s(u, "uid"), "token", s(u, "token"), "salt", s(u, "salt"), "mobile", s(u, "mobile"),
                "realName", s(u, "realName"), "idNum", s(u, "idNum"), "qq", s(u, "qq"), "avatar", s(u, "avatar"),
                "voucherNum", usable, "isAuth", bool(u, "isAuth"), "adult", bool(u, "adult"));
    }

    private JsonElement updateMemberInfo(JsonObject req, JsonObject u) {
        String mobile = s(req, "mobile");
        if (mobile.isEmpty() && s(req, "realName").isEmpty() && s(req, "idNum").isEmpty() && s(req, "qq").isEmpty()) {
            throw new Refusal("没有要修改的信息");
        }
        if (!mobile.isEmpty()) {
            if (!mobile.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
            JsonObject other = userByMobile(mobile);
            if (other != null && other != u) throw new Refusal("该手机号已绑定其他账号");
            if (!codeOk("bind_mobile", s(u, "mobile"), s(req, "oldMobileCode"))) throw new Refusal("原手机号验证码错误");
            if (!codeOk("bind_mobile", mobile, s(req, "code"))) throw new Refusal("验证码错误");
            codes.remove("bind_mobile:" + s(u, "mobile"));
            codes.remove("bind_mobile:" + mobile);
            u.addProperty("mobile", mobile);
        }
        if (!s(req, "idNum").isEmpty()) {
            if (birthDate(s(req, "idNum")) == null) throw new Refusal("身份证号格式错误");
            u.addProperty("idNum", s(req, "idNum").toUpperCase());
        }
        if (!s(req, "qq").isEmpty()) {
            if (!s(req, "qq").matches("\\d{5,12}")) throw new Refusal("请输入正确的QQ号");
            u.addProperty("qq", s(req, "qq"));
        }
        if (!s(req, "realName").isEmpty()) u.addProperty("realName", s(req, "realName"));
        return userView(u);
    }

    private JsonElement checkCode(JsonObject req, JsonObject u) {
        String type = s(req, "type").isEmpty() ? "bind_mobile" : s(req, "type");
        if (!codeOk(type, s(u, "mobile"), s(req, "code"))) throw new Refusal("验证码错误");
        return new JsonObject();
    }

    private JsonElement realAuth(JsonObject req, JsonObject u) {
        String name = s(req, "realName").trim();
        String idNum = s(req, "idNum").trim().toUpperCase();
        if (name.isEmpty()) throw new Refusal("请输入真实姓名");
        LocalDate birth = birthDate(idNum);
        if (birth == null) throw new Refusal("身份证号格式错误");
        u.addProperty("realName", name);
        u.addProperty("idNum", idNum);
        u.addProperty("isAuth", true);
        u.addProperty("adult", !birth.plusYears(18).isAfter(LocalDate.now()));
        return new JsonObject();
    }

    /** The birth date in a 15- or 18-character ID number, or null when it has neither form. */
    private static LocalDate birthDate(String idNum) {
        String id = idNum.toUpperCase();
        String digits;
        if (id.matches("\\d{17}[\\dX]")) digits = id.substring(6, 14);
        else if (id.matches("\\d{15}")) digits = "19" + id.substring(6, 12);
        else return null;
        try {
            LocalDate d = LocalDate.parse(digits, DateTimeFormatter.BASIC_ISO_DATE);
            return d.isAfter(LocalDate.now()) ? null : d;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- lists -------------------------------------------------------------------------------

    private JsonElement homeData() {
        JsonArray sections = new JsonArray();
        for (JsonObject sec : list(data, "sections")) {
            if ("special".equals(s(sec, "type"))) {
                JsonObject sp = find(list(data, "specials"), s(sec, "specialId"), "专题不存在");
                sections.add(obj("cover", s(sp, "cover"), "title", s(sec, "title"), "type", "special",
                        "projectId", s(sp, "id"), "items", new JsonArray()));
            } else {
                sections.add(obj("cover", "", "title", s(sec, "title"), "type", "list", "projectId", "",
                        "items", items(accountsOf(sec).stream().map(this::accountItem).collect(Collectors.toList()))));
            }
        }
        return obj("bannerList", data.get("banners"), "list", sections);
    }

    private JsonElement accountList(JsonObject req) {
        String type = s(req, "accountType");
        String kwd = s(req, "kwd").trim().toLowerCase();
        List<JsonObject> found = accounts.values().stream()
                .filter(a -> type.isEmpty() || s(a, "accountType").equals(type))
                .filter(a -> kwd.isEmpty() || s(game(a), "gameName").toLowerCase().contains(kwd)
                        || s(a, "title").toLowerCase().contains(kwd))
                .collect(Collectors.toList());
        return page(req, sorted(found, s(req, "usort")).stream().map(this::accountItem).collect(Collectors.toList()));
    }

    private JsonElement gameLibraryList(JsonObject req) {
        String tag = s(req, "tag");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (!tag.isEmpty() && !strings(g.getAsJsonArray("libraryTags")).contains(tag)) continue;
            items.add(obj("id", s(g, "id"), "tagid", tag, "tags", s(g, "tags"), "gameName", s(g, "gameName"), "logo", s(g, "logo")));
        }
        return page(req, items);
    }

    private JsonElement gameAccountNumbers(JsonObject req) {
        JsonObject g = gameById(s(req, "id"));
        JsonObject answer = page(req, sorted(accountsOfGame(g), s(req, "usort")).stream().map(this::accountItem).collect(Collectors.toList()));
        answer.addProperty("gameName", s(g, "gameName"));
        return answer;
    }

    private JsonElement search(JsonObject req) {
        String kwd = s(req, "kwd").trim().toLowerCase();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (kwd.isEmpty() || !s(g, "gameName").toLowerCase().contains(kwd)) continue;
            List<JsonObject> live = accountsOfGame(g).stream().flatMap(a -> liveVouchers(a).stream()).collect(Collectors.toList());
            items.add(obj("id", s(g, "id"), "gameName", s(g, "gameName"), "logo", s(g, "logo"), "tags", s(g, "tags"),
                    "voucherNum", live.size(), "voucherAmountTotal", (int) amount(live)));
        }
        return page(req, items);
    }

    private JsonElement searchRes(JsonObject req) {
        JsonObject g = gameById(s(req, "accountId"));
        List<JsonObject> own = accountsOfGame(g);
        JsonObject newest = own.isEmpty() ? new JsonObject() : sorted(own, "new").get(0);
        List<JsonObject> paid = own.stream().filter(a -> s(a, "accountType").equals("1")).collect(Collectors.toList());
        JsonObject answer = page(req, sorted(paid, s(req, "usort")).stream().map(this::accountItem).collect(Collectors.toList()));
        answer.add("first", obj("id", s(newest, "id"), "gameName", s(g, "gameName"), "title", s(newest, "title"),
                "logo", s(g, "logo"), "cover", s(g, "cover"), "accountType", s(newest, "accountType")));
        return answer;
    }

    private JsonElement special(JsonObject req) {
        JsonObject sp = find(list(data, "specials"), s(req, "id"), "专题不存在");
        return obj("id", s(sp, "id"), "title", s(sp, "title"), "cover", s(sp, "cover"), "desc", s(sp, "desc"),
                "items", items(accountsOf(sp).stream().map(this::accountItem).collect(Collectors.toList())));
    }

    private JsonElement newsDetail(JsonObject req) {
        JsonObject news = find(list(data, "news"), s(req, "id"), "资讯不存在");
        return obj("id", s(news, "id"), "title", s(news, "title"), "content", s(news, "content"));
    }

    // ---- one account: details, claims, vouchers -------------------------------------------

    private JsonElement accountDetails(JsonObject req, JsonObject u) {
        JsonObject a = accountById(s(req, "id"));
        JsonObject g = game(a);
        JsonObject gameInfo = obj("id", Integer.parseInt(s(a, "id")), "title", s(a, "title"), "price", s(a, "price"),
                "wealSummary", s(a, "wealSummary"), "server", s(g, "server"), "rechargeTotal", s(a, "rechargeTotal"),
                "cover", s(g, "cover"), "briefsummary", s(g, "briefsummary"), "video", s(g, "video"),
                "videoCover", s(g, "cover"), "gameName", s(g, "gameName"), "publishDateTime", s(a, "publishDateTime"),
                "accountType", s(a, "accountType"), "device", s(g, "device"), "tags", s(g, "tags"),
                "isAlertReceiveNotice", u == null || !bool(u, "noticeRead"),
                "isReceived", u != null && owned(u, s(a, "id")) != null, "picList", g.get("picList"));
        List<JsonObject> live = liveVouchers(a);
        List<JsonObject> recommend = sorted(accounts.values().stream()
                .filter(o -> s(o, "accountType").equals(s(a, "accountType")) && o != a)
                .collect(Collectors.toList()), "new");
        return obj("gameInfo", gameInfo,
                "voucherInfo", obj("num", live.size(), "amount", (int) amount(live),
                        "items", items(live.stream().map(v -> voucherItem(v, u)).collect(Collectors.toList()))),
                "useDesc", data.get("useDesc"),
                "recommend", items(recommend.stream().limit(4).map(this::accountItem).collect(Collectors.toList())),
                "ext", obj("receiveTips", data.get("receiveTips"), "payUrl", base + "/pay/" + s(a, "id")));
    }

    /** Why the user cannot claim the account, or "" when the claim may go ahead. */
    private String claimRefusal(JsonObject u, JsonObject a) {
        if (!bool(u, "isAuth")) return "请先进行实名认证";
        if ("1".equals(s(a, "accountType")) && num(s(a, "price")) > 0) return "该账号需购买后获得，请点击立即购买";
        if (owned(u, s(a, "id")) != null) return "您已领取过该账号，请在“我的游戏”中查看";
        if (freeCredential(a) == null) return "该账号已被领完";
        return "";
    }

    /** Hands the next unused credentials of the account to the user; the claim is the user's message too. */
    private JsonObject claim(JsonObject u, JsonObject a) {
        JsonObject c = freeCredential(a);
        JsonObject held = obj("accountId", s(a, "id"), "gameUsername", s(c, "gameUsername"),
                "gamePassword", s(c, "gamePassword"), "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        u.getAsJsonArray("gameAccounts").add(held);
        return held;
    }

    private JsonObject freeCredential(JsonObject a) {
        for (JsonObject c : list(a, "credentials")) {
            boolean taken = users.stream().flatMap(u -> list(u, "gameAccounts").stream())
                    .anyMatch(h -> s(h, "accountId").equals(s(a, "id")) && s(h, "gameUsername").equals(s(c, "gameUsername")));
            if (!taken) return c;
        }
        return null;
    }

    private JsonObject owned(JsonObject u, String accountId) {
        return first(list(u, "gameAccounts"), "accountId", accountId);
    }

    private JsonObject receiveResult(String err, JsonObject a, JsonObject held, String type) {
        return obj("err", err, "gameName", s(game(a), "gameName"), "gameUsername", held == null ? "" : s(held, "gameUsername"),
                "gamePassword", held == null ? "" : s(held, "gamePassword"), "type", type);
    }

    private JsonElement receiveAccountNumber(JsonObject req, JsonObject u) {
        JsonObject a = accountById(s(req, "id"));
        String err = claimRefusal(u, a);
        return err.isEmpty() ? receiveResult("", a, claim(u, a), "") : receiveResult(err, a, null, "");
    }

    private JsonElement accountStatus(JsonObject req) {
        JsonObject a = accountById(s(req, "accountId"));
        if (!"1".equals(s(a, "accountType"))) throw new Refusal("该账号无需购买，可免费领取");
        if (freeCredential(a) == null) throw new Refusal("该账号已售出");
        return new JsonObject();
    }

    private JsonElement receiveOneFreeCoupon(JsonObject req, JsonObject u) {
        JsonObject v = vouchers.get(s(req, "voucherId"));
        if (v == null || s(v, "accountId").isEmpty()) throw new Refusal("代金券不存在");
        JsonObject a = accountById(s(v, "accountId"));
        if (heldVoucher(u, s(v, "id")) != null) return receiveResult("您已领取过该代金券", a, null, "");
        if (expired(v)) return receiveResult("该代金券已过期", a, null, "");
        String name = s(req, "gameUsername");
        JsonObject held;
        String type;
        if (name.isEmpty()) {
            String err = claimRefusal(u, a);
            if (!err.isEmpty()) return receiveResult(err, a, null, "");
            held = claim(u, a);
            type = "noExistsGameUser";
        } else {
            held = list(u, "gameAccounts").stream().filter(h -> s(h, "gameUsername").equals(name)
                    && s(game(accountById(s(h, "accountId"))), "id").equals(s(a, "gameId"))).findFirst().orElse(null);
            if (held == null) return receiveResult("未找到该游戏账号", a, null, "");
            type = "existsGameUser";
        }
        u.getAsJsonArray("vouchers").add(obj("voucherId", s(v, "id"), "gameUsername", s(held, "gameUsername"),
                "gamePassword", s(held, "gamePassword"), "used", false));
        return receiveResult("", a, held, type);
    }

    private JsonElement oneClickVoucherCollection(JsonObject req, JsonObject u) {
        JsonObject held = list(u, "gameAccounts").stream().filter(h -> s(h, "gameUsername").equals(s(req, "gameUsername")))
                .findFirst().orElseThrow(() -> new Refusal("未找到该游戏账号"));
        List<JsonObject> open = list(data, "generalVouchers").stream()
                .filter(v -> !expired(v) && heldVoucher(u, s(v, "id")) == null).collect(Collectors.toList());
        if (open.isEmpty()) throw new Refusal("通用代金券已全部领取");
        for (JsonObject v : open) {
            u.getAsJsonArray("vouchers").add(obj("voucherId", s(v, "id"), "gameUsername", s(held, "gameUsername"),
                    "gamePassword", s(held, "gamePassword"), "used", false));
        }
        return obj("num", open.size());
    }

    private JsonElement freeCouponList(JsonObject req, JsonObject u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject a : sorted(new ArrayList<>(accounts.values()), "new")) {
            List<JsonObject> live = liveVouchers(a);
            if (live.isEmpty()) continue;
            JsonObject g = game(a);
            long open = live.stream().filter(v -> u == null || heldVoucher(u, s(v, "id")) == null).count();
            items.add(obj("id", s(a, "id"), "logo", s(g, "logo"), "gameName", s(g, "gameName"), "gameDesc", s(a, "title"),
                    "tags", s(g, "tags"), "amount", money(amount(live)),
                    "size", obj("androidSize", s(g, "androidSize"), "iosSize", s(g, "iosSize")),
                    "total", String.valueOf(live.size()), "surplusTotal", String.valueOf(open)));
        }
        JsonArray general = new JsonArray();
        for (JsonObject v : list(data, "generalVouchers")) {
            if (expired(v) || (u != null && heldVoucher(u, s(v, "id")) != null)) continue;
            general.add(obj("id", s(v, "id"), "title", s(v, "title"), "amount", s(v, "amount"), "meetAmount", s(v, "meetAmount")));
        }
        JsonObject answer = page(req, items);
        answer.add("generalVoucherList", general);
        return answer;
    }

    // ---- the user's own lists ----------------------------------------------------------------

    private JsonElement allUserAccounts(JsonObject req, JsonObject u) {
        String gameId = s(req, "accountId").isEmpty() ? "" : s(accountById(s(req, "accountId")), "gameId");
        return page(req, newestFirst(list(u, "gameAccounts")).stream()
                .filter(h -> gameId.isEmpty() || s(accountById(s(h, "accountId")), "gameId").equals(gameId))
                .map(this::heldItem).collect(Collectors.toList()));
    }

    private JsonElement myGames(JsonObject req, JsonObject u) {
        String type = s(req, "accountType");
        return page(req, newestFirst(list(u, "gameAccounts")).stream()
                .filter(h -> type.isEmpty() || type.equals("0") || s(accountById(s(h, "accountId")), "accountType").equals(type))
                .map(this::heldItem).collect(Collectors.toList()));
    }

    private JsonElement messages(JsonObject req, JsonObject u) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject h : newestFirst(list(u, "gameAccounts"))) {
            JsonObject a = accountById(s(h, "accountId"));
            JsonObject g = game(a);
            items.add(obj("type", s(a, "accountType"), "title", "领号成功",
                    "content", "您已成功领取《" + s(g, "gameName") + "》" + s(a, "title") + "，请登录游戏后及时修改密码。",
                    "time", s(h, "time"), "isRecovery", false, "gameDownLink", g.get("downLink"),
                    "gameUsername", s(h, "gameUsername"), "gamePassword", s(h, "gamePassword"),
                    "server", s(g, "server"), "gameName", s(g, "gameName")));
        }
        JsonObject answer = page(req, items);
        answer.add("info", data.get("service"));
        return answer;
    }

    private JsonElement myVouchers(JsonObject req, JsonObject u) {
        List<JsonObject> held = new ArrayList<>(list(u, "vouchers"));
        Collections.reverse(held);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject h : held) {
            if (!voucherState(h).equals(s(req, "type"))) continue;
            JsonObject item = voucherItem(vouchers.get(s(h, "voucherId")), u);
            item.addProperty("gameUsername", s(h, "gameUsername"));
            item.addProperty("gamePassword", s(h, "gamePassword"));
            items.add(item);
        }
        return page(req, items);
    }

    /** "1" usable, "2" used, "3" expired. */
    private String voucherState(JsonObject held) {
        if (bool(held, "used")) return "2";
        return expired(vouchers.get(s(held, "voucherId"))) ? "3" : "1";
    }

    private JsonObject heldVoucher(JsonObject u, String voucherId) {
        return first(list(u, "vouchers"), "voucherId", voucherId);
    }

    private JsonElement appVersion(JsonObject req) {
        if (!s(req, "device-type").equals("2")) throw new Refusal("设备类型错误");
        JsonObject v = data.getAsJsonObject("version");
        return obj("is_must_update", bool(v, "is_must_update"), "version", v.get("version").getAsInt(),
                "content", s(v, "content"), "url", base + "/download/" + apkName());
    }

    // ---- the pages served with GET -----------------------------------------------------------

    String apkName() {
        return s(data.getAsJsonObject("version"), "apkName");
    }

    byte[] apkBytes() {
        // The download is not a real package: apkSize bytes, starting with a "version N" line and
        // then filled with i % 251. Only its length and first line carry meaning.
        byte[] bytes = new byte[data.getAsJsonObject("version").get("apkSize").getAsInt()];
        byte[] head = ("version " + data.getAsJsonObject("version").get("version").getAsInt() + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) bytes[i] = i < head.length ? head[i] : (byte) (i % 251);
        return bytes;
    }

    String payPage(String accountId) {
        JsonObject a = accounts.get(accountId);
        if (a == null) return "<html><body><p>账号不存在</p></body></html>";
        String order = "accountId=" + s(a, "id") + "&price=" + s(a, "price");
        // The page takes no payment itself. Its button only passes the accountId and price string
        // to a JavaScript bridge in the app, and nothing here records a purchase or hands over
        // credentials for it.
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>购买账号</title></head><body>"
                + "<h3>" + html(s(game(a), "gameName")) + "</h3><p>" + html(s(a, "title")) + "</p>"
                + "<p>价格：¥" + html(s(a, "price")) + "</p>"
                + (freeCredential(a) == null ? "<p>该账号已售出</p>"
                : "<button onclick=\"window.maiyou.alipayapp('" + order + "')\">支付宝支付</button>")
                + "</body></html>";
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- shaping and helpers -----------------------------------------------------------------

    /** One account as a list entry; the fields cover every account list bean of the app. */
    private JsonObject accountItem(JsonObject a) {
        JsonObject g = game(a);
        return obj("id", s(a, "id"), "gameId", s(a, "gameId"), "gameName", s(g, "gameName"), "title", s(a, "title"),
                "tags", s(g, "tags"), "logo", s(g, "logo"), "price", s(a, "price"), "accountType", s(a, "accountType"),
                "ratio", money(ratio(a)), "rechargeTotal", s(a, "rechargeTotal"), "publishDateTime", s(a, "publishDateTime"),
                "createTime", s(a, "publishDateTime"), "updateTime", s(a, "publishDateTime"));
    }

    /** One game account the user holds, as the my-games and choose-account lists show it. */
    private JsonObject heldItem(JsonObject held) {
        JsonObject a = accountById(s(held, "accountId"));
        JsonObject g = game(a);
        return obj("id", s(a, "id"), "accountId", s(a, "id"), "alias", typeName(a), "title", s(a, "title"),
                "gameName", s(g, "gameName"), "accountType", s(a, "accountType"), "logo", s(g, "logo"),
                "device", s(g, "device"), "serverName", s(g, "server"),
                "gameUsername", s(held, "gameUsername"), "gamePassword", s(held, "gamePassword"));
    }

    private JsonObject voucherItem(JsonObject v, JsonObject u) {
        JsonObject g = games.get(s(v, "gameId"));
        return obj("id", s(v, "id"), "gameid", s(v, "gameId"), "gameName", g == null ? "" : s(g, "gameName"),
                "title", s(v, "title"), "useDate", s(v, "startTime") + "至" + s(v, "endTime"),
                "amount", s(v, "amount"), "meetAmount", s(v, "meetAmount"), "startTime", s(v, "startTime"),
                "endTime", s(v, "endTime"), "accountId", s(v, "accountId"),
                "isReceived", u != null && heldVoucher(u, s(v, "id")) != null);
    }

    private static String typeName(JsonObject a) {
        switch (s(a, "accountType")) {
            case "1": return "氪金号";
            case "2": return "折扣号";
            default: return "福利号";
        }
    }

    private List<JsonObject> sorted(List<JsonObject> list, String usort) {
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject a) -> s(a, "publishDateTime")).reversed();
        Comparator<JsonObject> order;
        switch (usort) {
            case "priceAsc": order = Comparator.comparingDouble((JsonObject a) -> num(s(a, "price"))).thenComparing(newest); break;
            case "priceDesc": order = Comparator.comparingDouble((JsonObject a) -> -num(s(a, "price"))).thenComparing(newest); break;
            case "ratio": order = Comparator.comparingDouble(Store::ratio).thenComparing(newest); break;
            default: order = newest;
        }
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    /** Price paid per yuan already recharged into the account (0 when nothing was recharged). */
    private static double ratio(JsonObject a) {
        double recharge = num(s(a, "rechargeTotal"));
        return recharge > 0 ? num(s(a, "price")) / recharge : 0;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> held) {
        List<JsonObject> copy = new ArrayList<>(held);
        Collections.reverse(copy);
        copy.sort(Comparator.comparing((JsonObject h) -> s(h, "time")).reversed());
        return copy;
    }

    /** One page of the list, as {items, paginated {total, count, more}}. */
    private static JsonObject page(JsonObject req, List<JsonObject> all) {
        JsonObject p = req.has("pagination") && req.get("pagination").isJsonObject() ? req.getAsJsonObject("pagination") : new JsonObject();
        int page = Math.max(1, p.has("page") ? p.get("page").getAsInt() : 1);
        int count = p.has("count") && p.get("count").getAsInt() > 0 ? p.get("count").getAsInt() : 10;
        int from = Math.min(all.size(), (page - 1) * count);
        int to = Math.min(all.size(), from + count);
        return obj("items", items(all.subList(from, to)),
                "paginated", obj("total", all.size(), "count", to - from, "more", to < all.size() ? 1 : 0));
    }

    private List<JsonObject> accountsOf(JsonObject holder) {
        return strings(holder.getAsJsonArray("accounts")).stream().map(this::accountById).collect(Collectors.toList());
    }

    private List<JsonObject> accountsOfGame(JsonObject g) {
        return accounts.values().stream().filter(a -> s(a, "gameId").equals(s(g, "id"))).collect(Collectors.toList());
    }

    private static JsonArray items(List<JsonObject> list) {
        JsonArray arr = new JsonArray();
        for (JsonObject o : list) arr.add(o);
        return arr;
    }

    private JsonObject accountById(String id) {
        JsonObject a = accounts.get(id);
        if (a == null) throw new Refusal("账号不存在");
        return a;
    }

    private JsonObject gameById(String id) {
        JsonObject g = games.get(id);
        if (g == null) throw new Refusal("游戏不存在");
        return g;
    }

    private JsonObject game(JsonObject account) {
        return gameById(s(account, "gameId"));
    }

    private static JsonObject find(List<JsonObject> list, String id, String missing) {
        JsonObject o = first(list, "id", id);
        if (o == null) throw new Refusal(missing);
        return o;
    }

    /** The first object in the list whose key has the value, or null. */
    private static JsonObject first(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    /** The account's vouchers that have not expired. */
    private static List<JsonObject> liveVouchers(JsonObject account) {
        return list(account, "vouchers").stream().filter(v -> !expired(v)).collect(Collectors.toList());
    }

    private static double amount(List<JsonObject> vouchers) {
        return vouchers.stream().mapToDouble(v -> num(s(v, "amount"))).sum();
    }

    private static boolean expired(JsonObject voucher) {
        return s(voucher, "endTime").compareTo(LocalDate.now().toString()) < 0;
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonArray arr) {
        List<String> out = new ArrayList<>();
        if (arr != null) for (JsonElement e : arr) out.add(e.getAsString());
        return out;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(key, (Number) v);
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else o.addProperty(key, v == null ? "" : v.toString());
        }
        return o;
    }
}
