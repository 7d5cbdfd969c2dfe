// Stand-in for the app's backend (stubs/server): Accounts.
package com.renrevik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.renrevik.server.Store.*;

/**
 * Accounts (SMS codes, register, login, token, passwords, phone, WeChat), verification, the
 * user's messages, company staff, legal-aid demands, opinions, uploads and the review desk
 * ("admin/..." endpoints that stand in for the back office).
 */
final class Accounts {

    private static final String PHONE = "^1[3-9]\\d{9}$";
    private static final int CODE_TTL = 600;

    private Accounts() {
    }

    static void register(Map<String, Server.Handler> m) {
        m.put("front/entry/sendCode", Accounts::sendCode);
        m.put("front/entry/login", Accounts::login);
        m.put("front/entry/registerPhone", Accounts::registerPhone);
        m.put("front/entry/loginWechat", Accounts::loginWechat);
        m.put("front/entry/setWechatRegister", Accounts::wechatRegister);
        m.put("front/entry/setUserPhone", Accounts::setUserPhone);
        m.put("front/user/detailsUser", r -> detail(r.user()));
        m.put("front/user/setPassword", Accounts::setPassword);
        m.put("front/user/setNewPwd", Accounts::setNewPwd);
        m.put("front/user/setAvatar", r -> {
            examine(r.user()).addProperty("avatar", need(r, "avatar", "请选择头像"));
            return Server.Reply.ok(null, "头像修改成功");
        });
        m.put("front/user/changeQ8", r -> {
            JsonObject u = r.user();
            u.add("q8_examine", obj("q8", need(r, "driverQ8", "请上传Q8证件"), "examineStatus", 0, "examineRemark", ""));
            submitted(u, "q8_examine", "Q8证件");
            return Server.Reply.ok(null, "提交成功，请等待审核");
        });
        m.put("front/user/userAuthentication", r -> personAuth(r, false));
        m.put("front/user/driverAuthentication", r -> personAuth(r, true));
        m.put("front/user/companyAuthentication", r -> companyAuth(r, false));
        m.put("front/user/engineeringAuthentication", r -> companyAuth(r, true));
        // messages
        m.put("front/user/searchUnread", r -> integer(r.user(), "tipUnread") + integer(r.user(), "pushUnread"));
        m.put("front/user/setUnread", Accounts::setUnread);
        m.put("index/publicFace/searchNewMessagePage", Accounts::newMessages);
        m.put("index/publicFace/searchAnnouncementPage", r -> news(announcements(), r.body));
        m.put("front/user/searchTipsMessagePage", r -> news(messages(r.user(), "tips"), r.body));
        m.put("front/user/searchPushMessagePage", r -> news(messages(r.user(), "pushes"), r.body));
        // staff
        m.put("front/user/searchCompanyStaffPage", Accounts::staffPage);
        m.put("front/user/addCompanyStaff", r -> saveStaff(r, null));
        m.put("front/user/editCompanyStaff", r -> saveStaff(r, own(r, r.i("companyStaffId"), "staff")));
        m.put("front/user/deleteCompanyStaff", r -> {
            own(r, r.i("companyStaffId"), "staff").addProperty("deleted", 1);
            return Server.Reply.ok(null, "删除成功");
        });
        // legal aid
        m.put("front/demand/issueDemand", r -> saveDemand(r, null));
        m.put("front/demand/editDemand", r -> saveDemand(r, pendingDemand(r)));
        m.put("front/demand/deleteDemand", r -> {
            pendingDemand(r).addProperty("deleted", 1);
            return Server.Reply.ok(null, "删除成功");
        });
        m.put("front/demand/closeDemand", r -> {
            JsonObject d = own(r, r.i("de_id"), "demand");
            d.addProperty("de_condition", "3");
            d.addProperty("re_update_time", String.valueOf(now()));
            return Server.Reply.ok(null, "需求已关闭");
        });
        m.put("front/demand/searchDemandPage", Accounts::demandPage);
        m.put("front/demand/detailsDemandFeedback", Accounts::demandDetail);
        m.put("front/demand/setPerfect", Accounts::setPerfect);
        m.put("front/demand/searchFeedbackPage", Accounts::feedbackPage);
        m.put("index/publicFace/addOpinion", r -> {
            if (empty(r.s("content")) && empty(r.s("picture"))) throw ApiError.bad("请填写反馈内容");
            JsonObject o = put("opinion", r.body.deepCopy());
            o.addProperty("uid", r.viewer());
            o.addProperty("createTime", now());
            return Server.Reply.ok(String.valueOf(integer(o, "id")), "提交成功，感谢您的反馈");
        });
        // uploads
        m.put("front/upload/uploadPictureBase64", r -> {
            JsonElement list = r.body.get("base64_photo_arr");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw ApiError.bad("请选择图片");
            JsonArray out = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) out.add(picture(r, e.getAsString()));
            return Server.Reply.ok(out, "上传成功");
        });
        m.put("front/upload/uploadOnePictureBase64", r -> Server.Reply.ok(picture(r, need(r, "base64_photo", "请选择图片")), "上传成功"));
        // review desk
        m.put("admin/review", Accounts::review);
        m.put("admin/approveAll", r -> Server.Reply.ok(approveAll(), "已全部通过"));
        m.put("admin/replyDemand", r -> {
            JsonObject d = item(r.i("de_id"), "demand");
            if (d == null) throw new ApiError(404, "需求不存在");
            reply(d, need(r, "content", "请填写回复内容"));
            return Server.Reply.ok(null, "已回复");
        });
    }

    static String need(Server.Req r, String key, String msg) {
        String v = r.s(key);
        if (empty(v)) throw ApiError.bad(msg);
        return v;
    }

    static JsonObject own(Server.Req r, int id, String kind) {
        JsonObject o = item(id, kind);
        if (o == null || o.has("deleted")) throw new ApiError(404, "信息不存在或已删除");
        if (integer(o, "uid") != r.user().get("uid").getAsInt()) throw new ApiError(403, "无权操作他人的信息");
        return o;
    }

    // ---------------------------------------------------------------- accounts

    static JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone"))) return u;
        return null;
    }

    static JsonObject examine(JsonObject u) {
        return child(u, "user_examine");
    }

    static JsonObject newUser(String phone) {
        int uid = newId();
        JsonObject u = obj("uid", uid, "phone", phone, "salt", randomHex(8), "pwd", "", "set_pwd", 0,
                "unionid", "", "createTime", now(), "tipUnread", 0, "pushUnread", 0);
        u.add("user_examine", obj("uid", uid, "name", "", "phoneNumber", phone, "avatar", "", "examineStatus", -1,
                "examineRemark", "", "identityCardId", "", "identityCardFront", "", "identityCardBack", "",
                "career", -1, "address", "", "poiName", "", "latitude", "", "longitude", ""));
        u.add("tips", new JsonArray());
        u.add("pushes", new JsonArray());
        users.put(uid, u);
        notify(uid, "tips", "欢迎加入", "欢迎注册使用本平台，完成认证后即可发布出租、求租、求购等信息。");
        return u;
    }

    static String userName(JsonObject u) {
        String n = str(examine(u), "name");
        if (!empty(n)) return n;
        String p = str(u, "phone");
        return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    static void sendCodeCheck(String phone) {
        if (!phone.matches(PHONE)) throw ApiError.bad("手机号格式不正确");
    }

    static Object sendCode(Server.Req r) {
        String phone = r.s("phone_number");
        sendCodeCheck(phone);
        String type = empty(r.s("ex_type")) ? "login_code" : r.s("ex_type");
        if (type.equals("register_code") && byPhone(phone) != null) throw ApiError.bad("该手机号已注册，请直接登录");
        if (type.equals("set_phone") && byPhone(phone) != null) throw ApiError.bad("该手机号已被其他账号绑定");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone + "|" + type, code + "|" + (now() + CODE_TTL));
        System.out.println("[server] sms " + phone + " " + type + " " + code);
        return Server.Reply.ok(code, "验证码已发送");
    }

    /** Checks and uses up the code sent to the phone for one of the given purposes. */
    static void checkCode(String phone, String code, String... types) {
        if (empty(code)) throw ApiError.bad("请输入验证码");
        for (String t : types) {
            String v = codes.get(phone + "|" + t);
            if (v != null && v.startsWith(code + "|") && Integer.parseInt(v.substring(v.indexOf('|') + 1)) >= now()) {
                codes.remove(phone + "|" + t);
                return;
            }
        }
        throw ApiError.bad("验证码错误或已过期");
    }

    static JsonObject token(JsonObject u) {
        String t = randomHex(24);
        tokens.put(t, u.get("uid").getAsInt());
        return obj("token_type", "Bearer", "access_token", t, "expires_in", 30 * 24 * 3600,
                "session", obj("set_pwd", integer(u, "set_pwd"), "user_phone", str(u, "phone")));
    }

    static Object login(Server.Req r) {
        String phone = r.s("phone_number");
        if (!phone.matches(PHONE)) throw ApiError.bad("手机号格式不正确");
        JsonObject u = byPhone(phone);
        if ("code".equals(r.s("login_type"))) {
            checkCode(phone, r.s("code"), "login_code");
            if (u == null) return new Server.Reply("123123", "该手机号尚未注册，请先注册", null);
        } else {
            if (u == null) return new Server.Reply("123123", "该手机号尚未注册，请先注册", null);
            if (empty(str(u, "pwd"))) throw ApiError.bad("该账号尚未设置密码，请使用验证码登录");
            if (!hash(str(u, "salt") + r.s("password")).equals(str(u, "pwd"))) throw ApiError.bad("手机号或密码错误");
        }
        return Server.Reply.ok(token(u), "登录成功");
    }

    static Object registerPhone(Server.Req r) {
        String phone = r.s("phone_number");
        sendCodeCheck(phone);
        if (byPhone(phone) != null) throw ApiError.bad("该手机号已注册，请直接登录");
        checkCode(phone, r.s("code"), "register_code");
        return Server.Reply.ok(token(newUser(phone)), "注册成功");
    }

    static String unionId(JsonObject b) {
        for (String k : new String[]{"unionid", "unionId", "ex_unionid", "union_id"}) if (!empty(str(b, k))) return str(b, k);
        return "";
    }

    static Object loginWechat(Server.Req r) {
        String union = unionId(r.body);
        if (empty(union)) throw ApiError.bad("微信授权信息缺失");
        for (JsonObject u : users.values()) {
            if (union.equals(str(u, "unionid"))) return Server.Reply.ok(token(u), "登录成功");
        }
        return new Server.Reply("123123", "该微信尚未绑定手机号，请先绑定", null);
    }

    static Object wechatRegister(Server.Req r) {
        String phone = r.s("phone_number");
        sendCodeCheck(phone);
        String union = unionId(r.body);
        if (empty(union)) throw ApiError.bad("微信授权信息缺失");
        checkCode(phone, r.s("code"), "wechat_code", "login_code");
        JsonObject u = byPhone(phone);
        if (u == null) u = newUser(phone);
        else if (!empty(str(u, "unionid")) && !union.equals(str(u, "unionid"))) throw ApiError.bad("该手机号已绑定其他微信");
        u.addProperty("unionid", union);
        return Server.Reply.ok(token(u), "绑定成功");
    }

    static Object setUserPhone(Server.Req r) {
        JsonObject u = r.user();
        String phone = r.s("phone_number");
        sendCodeCheck(phone);
        JsonObject other = byPhone(phone);
        if (other != null && other != u) throw ApiError.bad("该手机号已被其他账号绑定");
        checkCode(phone, r.s("code"), "set_phone", "login_code");
        u.addProperty("phone", phone);
        examine(u).addProperty("phoneNumber", phone);
        return Server.Reply.ok(token(u), "手机号修改成功");
    }

    static Object setPassword(Server.Req r) {
        JsonObject u = r.user();
        String p = need(r, "ex_pwd", "请输入密码");
        if (!p.equals(r.s("ex_re_pwd"))) throw ApiError.bad("两次输入的密码不一致");
        if (p.length() < 6) throw ApiError.bad("密码长度不能少于6位");
        u.addProperty("pwd", hash(str(u, "salt") + p));
        u.addProperty("set_pwd", 1);
        return Server.Reply.ok(null, "密码设置成功");
    }

    static Object setNewPwd(Server.Req r) {
        JsonObject u = r.user();
        if (!empty(str(u, "pwd")) && !hash(str(u, "salt") + r.s("oldPwd")).equals(str(u, "pwd"))) throw ApiError.bad("原密码错误");
        String p = need(r, "newPwd", "请输入新密码");
        if (!p.equals(r.s("repeatPwd"))) throw ApiError.bad("两次输入的密码不一致");
        if (p.length() < 6) throw ApiError.bad("密码长度不能少于6位");
        u.addProperty("pwd", hash(str(u, "salt") + p));
        u.addProperty("set_pwd", 1);
        return Server.Reply.ok(null, "密码修改成功");
    }

    /** UserDetailBean of a user. */
    static JsonObject detail(JsonObject u) {
        int[] cars = new int[3];
        int all = 0;
        for (JsonObject c : ofKind("car")) {
            if (integer(c, "uid") != integer(u, "uid")) continue;
            all++;
            int s = integer(c, "examineStatus");
            if (s >= 0 && s <= 2) cars[s]++;
        }
        // the app opens the manager's chat page as it comes, so it gets a whole URL on this server
        JsonObject manager = setting("manager").deepCopy();
        String chat = str(manager, "manager_path");
        if (!empty(chat) && !chat.startsWith("http")) manager.addProperty("manager_path", "http://" + host + "/" + chat);
        return obj("manager_details", manager, "user_examine", examine(u), "company_examine", u.get("company_examine"),
                "q8_examine", u.get("q8_examine"), "car_examine", obj("auto_car_num", all, "examine_status_0", cars[0],
                        "examine_status_1", cars[1], "examine_status_2", cars[2]));
    }

    // ---------------------------------------------------------------- verification

    static Object personAuth(Server.Req r, boolean driver) {
        JsonObject u = r.user();
        String name = need(r, "name", "请填写真实姓名");
        String id = need(r, "identityCardId", "请填写身份证号");
        if (!id.matches("^(\\d{17}[\\dXx]|\\d{15})$")) throw ApiError.bad("身份证号格式不正确");
        need(r, "identityCardFront", "请上传身份证正面照片");
        JsonObject e = examine(u);
        for (String k : new String[]{"identityCardFront", "identityCardBack", "address", "poiName", "latitude", "longitude"}) {
            e.addProperty(k, r.s(k));
        }
        e.addProperty("name", name);
        e.addProperty("identityCardId", id.toUpperCase());
        e.addProperty("career", driver ? 2 : r.i("career") == 0 ? -1 : r.i("career"));
        e.addProperty("examineStatus", 0);
        e.addProperty("examineRemark", "");
        if (driver) {
            u.add("q8_examine", obj("q8", need(r, "q8", "请上传Q8证件"), "examineStatus", 0, "examineRemark", ""));
            submitted(u, "q8_examine", "Q8证件");
        }
        submitted(u, "user_examine", driver ? "司机认证" : "个人认证");
        return Server.Reply.ok(null, "提交成功，请等待审核");
    }

    static Object companyAuth(Server.Req r, boolean engineering) {
        JsonObject u = r.user();
        String company = need(r, "companyName", "请填写公司名称");
        need(r, "businessLicence", "请上传营业执照");
        if (engineering) need(r, "qualification", "请上传资质证书");
        JsonObject e = examine(u);
        if (!empty(r.s("name"))) e.addProperty("name", r.s("name"));
        for (String k : new String[]{"identityCardId", "identityCardFront", "identityCardBack"}) if (!empty(r.s(k))) e.addProperty(k, r.s(k));
        JsonObject c = obj("companyName", company, "companyIdentity", engineering ? 3 : 2, "businessLicence", r.s("businessLicence"),
                "qualification", engineering ? r.s("qualification") : "", "company_examine_status", 0, "company_examine_remark", "",
                "engineer_examine_status", engineering ? 0 : -1, "engineer_examine_remark", "", "poiName", r.s("poiName"),
                "officeAddress", r.s("officeAddress"), "stateEnterprise", r.i("stateEnterprise"), "latitude", r.s("latitude"),
                "longitude", r.s("longitude"));
        u.add("company_examine", c);
        submitted(u, "company_examine", engineering ? "工程企业认证" : "企业认证");
        return Server.Reply.ok(null, "提交成功，请等待审核");
    }

    /** A submission enters review; with renrevik.server.autoApprove it passes at once. */
    static void submitted(JsonObject u, String part, String what) {
        notify(integer(u, "uid"), "tips", what + "已提交", "您的" + what + "资料已提交，我们将尽快审核。");
        if (autoApprove()) decide(u, part, 1, "");
    }

    static void decide(JsonObject u, String part, int status, String remark) {
        JsonObject p = child(u, part);
        if (p == null) return;
        if (part.equals("company_examine")) {
            p.addProperty("company_examine_status", status);
            p.addProperty("company_examine_remark", remark);
            if (integer(p, "engineer_examine_status") >= 0) {
                p.addProperty("engineer_examine_status", status);
                p.addProperty("engineer_examine_remark", remark);
            }
        } else {
            p.addProperty("examineStatus", status);
            p.addProperty("examineRemark", remark);
        }
        String name = part.equals("company_examine") ? "企业认证" : part.equals("q8_examine") ? "Q8证件" : "个人认证";
        notify(integer(u, "uid"), "tips", name + (status == 1 ? "已通过" : "未通过"),
                "您的" + name + (status == 1 ? "已通过审核。" : "未通过审核：" + remark));
    }

    static Object review(Server.Req r) {
        int status = r.body.has("status") ? r.i("status") : 1;
        String target = r.s("target");
        if (target.equals("item")) {
            JsonObject o = item(r.i("id"), null);
            if (o == null) throw new ApiError(404, "信息不存在");
            Listings.decide(o, status, r.s("remark"));
        } else {
            JsonObject u = users.get(r.i("uid"));
            if (u == null) throw new ApiError(404, "用户不存在");
            decide(u, target.equals("company") || target.equals("engineer") ? "company_examine"
                    : target.equals("q8") ? "q8_examine" : "user_examine", status, r.s("remark"));
        }
        return Server.Reply.ok(null, "审核完成");
    }

    /** Passes every pending verification and record; returns how many. */
    static int approveAll() {
        int n = 0;
        for (JsonObject u : users.values()) {
            JsonObject q8 = child(u, "q8_examine"), c = child(u, "company_examine");
            if (integer(examine(u), "examineStatus") == 0) {
                decide(u, "user_examine", 1, "");
                n++;
            }
            if (q8 != null && integer(q8, "examineStatus") == 0) {
                decide(u, "q8_examine", 1, "");
                n++;
            }
            if (c != null && (integer(c, "company_examine_status") == 0 || integer(c, "engineer_examine_status") == 0)) {
                decide(u, "company_examine", 1, "");
                n++;
            }
        }
        for (JsonObject o : new ArrayList<>(items.values())) {
            if (o.has("examineStatus") && integer(o, "examineStatus") == 0 && !o.has("deleted")) {
                Listings.decide(o, 1, "");
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- messages

    static void notify(int uid, String channel, String title, String content) {
        JsonObject u = users.get(uid);
        if (u == null) return;
        u.getAsJsonArray(channel).add(obj("title", title, "content", content, "time", now(), "id", newId()));
        String key = channel.equals("tips") ? "tipUnread" : "pushUnread";
        u.addProperty(key, integer(u, key) + 1);
    }

    static Object setUnread(Server.Req r) {
        JsonObject u = r.user();
        int t = r.i("info_type");
        if (t != 2) u.addProperty("tipUnread", 0);
        if (t != 1) u.addProperty("pushUnread", 0);
        return Server.Reply.ok(null, "已读");
    }

    /** NewsInfoItem: both spellings the adapter reads. */
    static JsonObject newsItem(String title, String content, int time) {
        return obj("title", title, "content", content, "createTime", String.valueOf(time),
                "m_title", title, "m_content", content, "create_time", String.valueOf(time));
    }

    static List<JsonObject> announcements() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data("announcements.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            out.add(newsItem(str(a, "title"), str(a, "content"), dateSeconds(str(a, "date"))));
        }
        return out;
    }

    static List<JsonObject> messages(JsonObject u, String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : u.getAsJsonArray(channel)) {
            JsonObject m = e.getAsJsonObject();
            out.add(newsItem(str(m, "title"), str(m, "content"), integer(m, "time")));
        }
        Collections.reverse(out);
        return out;
    }

    static JsonObject news(List<JsonObject> list, JsonObject req) {
        return pageObj(list, req);
    }

    static Object newMessages(Server.Req r) {
        JsonObject u = users.get(r.uid != 0 ? r.uid : r.i("myUid"));
        List<JsonObject> ann = announcements();
        JsonObject out = obj("tipUnread", 0, "pushUnread", 0, "announcement", ann.isEmpty() ? null : ann.get(0));
        if (u != null) {
            List<JsonObject> tips = messages(u, "tips");
            List<JsonObject> push = messages(u, "pushes");
            out.addProperty("tipUnread", integer(u, "tipUnread"));
            out.addProperty("pushUnread", integer(u, "pushUnread"));
            if (!tips.isEmpty()) out.add("tipMessage", tips.get(0));
            if (!push.isEmpty()) out.add("pushMessage", push.get(0));
        }
        return out;
    }

    static int dateSeconds(String date) {
        try {
            return (int) (new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000);
        } catch (Exception e) {
            return now();
        }
    }

    // ---------------------------------------------------------------- staff

    static final String STAFF = "companyStaffId:i=id,name:s=staff_name,staff_name:s,poistion:s,contractPhone:s,isLogin:i,password:s=none,slat:s,cid:i";

    static Object staffPage(Server.Req r) {
        int uid = integer(r.user(), "uid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : ofKind("staff")) if (integer(s, "uid") == uid) list.add(view(s, STAFF));
        return pageObj(list, r.body);
    }

    static Object saveStaff(Server.Req r, JsonObject s) {
        JsonObject u = r.user();
        String name = need(r, "staff_name", "请填写姓名");
        String phone = need(r, "contractPhone", "请填写手机号");
        if (!phone.matches(PHONE)) throw ApiError.bad("手机号格式不正确");
        if (s == null) s = put("staff", obj("uid", integer(u, "uid"), "slat", randomHex(4)));
        s.addProperty("staff_name", name);
        s.addProperty("contractPhone", phone);
        s.addProperty("poistion", r.s("poistion"));
        s.addProperty("isLogin", r.i("isLogin"));
        s.addProperty("cid", r.i("cid"));
        if (!empty(r.s("password"))) s.addProperty("pwd", hash(str(s, "slat") + r.s("password")));
        return Server.Reply.ok(String.valueOf(integer(s, "id")), r.path.contains("edit") ? "修改成功" : "添加成功");
    }

    // ---------------------------------------------------------------- legal aid

    static final String DEMAND = "de_id:i=id,de_type:s,de_title:s,de_description:s,de_master:s,de_master_type:s,re_status:s,"
            + "re_create_time:s,re_update_time:s,de_feedback:s,de_condition:s,contact:s";
    static final String FEEDBACK = "manager_name:s,manager_phone:s,manager_number:s=manager_phone,manager_avatar:s,fb_content:s,"
            + "fb_id:i=id,re_status:i,de_id:i,fb_operator:i,fb_is_show:i,is_perfect:i,re_create_time:s,re_update_time:s";

    static JsonObject pendingDemand(Server.Req r) {
        JsonObject d = own(r, r.i("de_id"), "demand");
        if (!str(d, "de_condition").equals("0")) throw ApiError.bad("该需求已在处理中，不能修改");
        return d;
    }

    static Object saveDemand(Server.Req r, JsonObject d) {
        JsonObject u = r.user();
        String title = need(r, "de_title", "请填写标题");
        String desc = need(r, "de_description", "请填写需求描述");
        boolean added = d == null;
        if (added) {
            d = put("demand", obj("uid", integer(u, "uid"), "de_condition", "0", "re_status", "1", "de_feedback", "",
                    "re_create_time", String.valueOf(now()), "contact", str(u, "phone"), "de_master", "", "de_master_type", ""));
        }
        d.addProperty("de_title", title);
        d.addProperty("de_description", desc);
        d.addProperty("de_type", empty(r.s("de_type")) ? "2" : r.s("de_type"));
        d.addProperty("re_update_time", String.valueOf(now()));
        if (added && autoApprove()) reply(d, "您好，您的需求已收到，法务顾问将尽快与您联系。");
        return Server.Reply.ok(String.valueOf(integer(d, "id")), added ? "发布成功" : "修改成功");
    }

    /** A manager's answer: the demand moves to "in progress" and the user is told. */
    static void reply(JsonObject d, String content) {
        JsonObject m = setting("manager");
        put("feedback", obj("de_id", integer(d, "id"), "fb_content", content, "manager_name", str(m, "manager_name"),
                "manager_phone", str(m, "manager_phone"), "manager_avatar", str(m, "manager_avatar"), "fb_operator", 1,
                "fb_is_show", 1, "is_perfect", 0, "re_status", 1, "re_create_time", String.valueOf(now()),
                "re_update_time", String.valueOf(now())));
        d.addProperty("de_feedback", content);
        d.addProperty("de_master", str(m, "manager_name"));
        if (str(d, "de_condition").equals("0")) d.addProperty("de_condition", "1");
        d.addProperty("re_update_time", String.valueOf(now()));
        notify(integer(d, "uid"), "pushes", "法务需求有新回复", "您的需求“" + str(d, "de_title") + "”有新的回复：" + content);
    }

    static List<JsonObject> feedbacks(int deId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : ofKind("feedback")) if (integer(f, "de_id") == deId) out.add(f);
        Collections.reverse(out);
        return out;
    }

    static Object demandPage(Server.Req r) {
        int uid = integer(r.user(), "uid");
        String cond = r.s("s_condition");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : ofKind("demand")) {
            String c = str(d, "de_condition");
            boolean match = empty(cond) || c.equals(cond) || (cond.equals("4") && (c.equals("2") || c.equals("3")));
            if (integer(d, "uid") == uid && match && (empty(r.s("s_type")) || r.s("s_type").equals(str(d, "de_type")))) list.add(view(d, DEMAND));
        }
        Collections.reverse(list);
        return pageObj(list, r.body);
    }

    static Object demandDetail(Server.Req r) {
        JsonObject d = own(r, r.i("de_id"), "demand");
        JsonObject out = view(d, DEMAND);
        List<JsonObject> fb = feedbacks(integer(d, "id"));
        JsonObject m = setting("manager");
        out.add("feed_back", fb.isEmpty() ? obj("manager_name", str(m, "manager_name"), "manager_phone", str(m, "manager_phone"),
                "manager_avatar", str(m, "manager_avatar"), "fb_content", "暂无回复，请耐心等待", "fb_id", 0, "is_perfect", 0,
                "de_id", integer(d, "id")) : view(fb.get(0), FEEDBACK));
        return out;
    }

    static Object setPerfect(Server.Req r) {
        JsonObject f = item(r.i("fb_id"), "feedback");
        if (f == null) throw new ApiError(404, "暂无可评价的回复");
        JsonObject d = own(r, integer(f, "de_id"), "demand");
        int p = r.i("perfect_status");
        if (p != 1 && p != 2) throw ApiError.bad("评价参数错误");
        f.addProperty("is_perfect", p);
        if (p == 1 && str(d, "de_condition").equals("1")) d.addProperty("de_condition", "2");
        return Server.Reply.ok(null, "评价成功");
    }

    static Object feedbackPage(Server.Req r) {
        JsonObject d = own(r, r.i("demand"), "demand");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : feedbacks(integer(d, "id"))) list.add(view(f, FEEDBACK));
        return pageObj(list, r.body);
    }

    // ---------------------------------------------------------------- uploads

    /** Stores a base64 image (plain or data-URI) under upload/ and returns its PictureListBean. */
    static JsonObject picture(Server.Req r, String b64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(b64.substring(b64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw ApiError.bad("图片数据格式错误");
        }
        if (bytes.length == 0) throw ApiError.bad("图片数据为空");
        String ext = bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png"
                : bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' ? "gif" : "jpg";
        int id = newId();
        String path = store("images", id + "." + ext, bytes);
        return obj("id", id, "path", path, "nail_path", path, "hash_code", hash(b64).substring(0, 32),
                "uid", String.valueOf(r.viewer()), "uid_type", "user", "model_type", "image");
    }

    /** Writes a file under the upload folder; returns the path the server serves it at. */
    static String store(String folder, String name, byte[] bytes) {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        Path dir = uploadDir.resolve(folder).resolve(day);
        try {
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), bytes);
        } catch (IOException e) {
            throw new ApiError(500, "文件保存失败");
        }
        return "upload/" + folder + "/" + day + "/" + name;
    }
}
