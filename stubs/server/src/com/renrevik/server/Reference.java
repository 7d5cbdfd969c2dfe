// Stand-in for the app's backend (stubs/server): Reference.
package com.renrevik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.renrevik.server.Store.*;

/**
 * Reference data read from the data files: version, regions, crane brands and models,
 * performance parameters with their documents, quick descriptions, transport companies, ads,
 * carousel and home menu settings.
 */
final class Reference {

    private Reference() {
    }

    static void register(Map<String, Server.Handler> m) {
        m.put("index/publicFace/findVersion", r -> {
            // renrevik.server.version: another version file (path), e.g. one that offers an update
            JsonObject all = data(System.getProperty("renrevik.server.version", "version.json")).getAsJsonObject();
            String p = empty(r.s("platform")) ? "android" : r.s("platform");
            if (!all.has(p)) return null;
            JsonObject v = all.getAsJsonObject(p).deepCopy();
            if (!empty(str(v, "ex_url")) && !str(v, "ex_url").startsWith("http")) {
                v.addProperty("ex_url", "http://" + Store.host + "/" + str(v, "ex_url"));
            }
            return v;
        });
        m.put("index/publicFace/searchRegionPage", Reference::regions);
        m.put("index/publicFace/searchCarBrand", Reference::brands);
        m.put("index/parameter/searchNewCarBrand", r -> parameterBrands());
        m.put("index/parameter/autoComplateCarBrand", Reference::autoComplete);
        m.put("index/parameter/detailsParameter", Reference::parameter);
        m.put("index/parameter/uploadFile", Reference::uploadFile);
        m.put("index/publicFace/searchQuickDescriptionPage", r -> {
            JsonElement e = data("quick_desc.json").getAsJsonObject().get(r.s("type"));
            return e == null ? new JsonArray() : e;
        });
        m.put("index/searchPage/searchCompanyPage", r -> pageObj(companies(), r.body));
        m.put("index/searchPage/detailsCompany", r -> {
            for (JsonObject c : companies()) if (integer(c, "cid") == r.i("cid")) return c;
            throw new ApiError(404, "公司不存在");
        });
        m.put("index/ads/searchAdsContentPage", r -> obj("list", arr(ads(r.s("search_type")))));
        m.put("index/ads/hits", r -> {
            for (JsonObject a : ads("")) {
                if (integer(a, "adsContentId") == r.i("adsContentId")) {
                    String key = "ad:" + r.i("adsContentId");
                    hits.put(key, hits.getOrDefault(key, 0) + 1);
                    return Server.Reply.ok(hits.get(key), "统计成功");
                }
            }
            throw new ApiError(404, "广告不存在");
        });
        m.put("index/ads/searchCarousel", r -> carousel());
        m.put("index/publicFace/detailsSetFunction", r -> obj("device", r.s("device"), "number", r.s("number"),
                "model_string", setting("menu")));
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        return out;
    }

    static Object regions(Server.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(data("regions.json"))) {
            if (r.i("level") <= 1) {
                list.add(obj("code", str(p, "code"), "name", str(p, "name"), "initial", str(p, "initial")));
            } else {
                for (JsonObject c : objects(p.get("cities"))) {
                    list.add(obj("code", str(c, "code"), "name", str(c, "name"), "initial", str(c, "initial"), "parent", str(p, "code")));
                }
            }
        }
        return obj("list", arr(page(list, r.body)));
    }

    static Object brands(Server.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : objects(data("brands.json"))) {
            if (r.i("level") <= 1) {
                list.add(obj("carBrandId", integer(b, "id"), "name", str(b, "name"), "code", str(b, "code"), "level", 1,
                        "tonnage", 0, "brand_name", str(b, "name"), "brand_code", str(b, "code"), "autoName", str(b, "name")));
            } else if (str(b, "code").equals(r.s("code"))) {
                for (JsonObject md : objects(b.get("models"))) {
                    list.add(obj("carBrandId", integer(md, "id"), "name", str(md, "name"), "code", str(md, "code"), "level", 2,
                            "tonnage", integer(md, "tonnage"), "brand_name", str(b, "name"), "brand_code", str(b, "code"),
                            "brand_tonnage", integer(md, "tonnage"), "autoName", str(b, "name") + str(md, "name")));
                }
            }
        }
        return obj("list", arr(page(list, r.body)));
    }

    /** A model's brand entry and model entry from brands.json, or null. */
    static JsonObject[] model(String code) {
        for (JsonObject b : objects(data("brands.json"))) {
            for (JsonObject md : objects(b.get("models"))) if (str(md, "code").equals(code)) return new JsonObject[]{b, md};
        }
        return null;
    }

    /** Brands with their models that have performance parameters (CarBrandListBean). */
    static JsonArray parameterBrands() {
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(data("brands.json"))) {
            JsonArray children = new JsonArray();
            for (JsonObject p : objects(data("parameters.json"))) {
                JsonObject[] bm = model(str(p, "modelCode"));
                if (bm == null || bm[0] != b) continue;
                children.add(obj("name", str(bm[1], "name"), "thumb", str(p, "thumb"), "tonnage", integer(bm[1], "tonnage"),
                        "parameterId", integer(p, "parameterId")));
            }
            if (children.size() > 0) {
                out.add(obj("name", str(b, "name"), "thumb", str(b, "logo"), "tonnage", 0, "parameterId", 0, "children", children));
            }
        }
        return out;
    }

    static Object autoComplete(Server.Req r) {
        String key = r.s("search_type").replace("吨", "").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(data("parameters.json"))) {
            JsonObject[] bm = model(str(p, "modelCode"));
            if (bm == null) continue;
            String text = str(bm[0], "name") + " " + str(bm[1], "name") + " " + integer(bm[1], "tonnage");
            boolean hit = true;
            for (String w : key.split("\\s+")) hit &= text.toLowerCase().contains(w.toLowerCase());
            if (!hit) continue;
            list.add(obj("brand_name", str(bm[0], "name"), "name", str(bm[1], "name"), "tonnage", integer(bm[1], "tonnage"),
                    "title", str(bm[0], "name") + " " + str(bm[1], "name") + " " + integer(bm[1], "tonnage") + "吨",
                    "code", str(bm[1], "code"), "parameterId", integer(p, "parameterId"), "thumb", str(p, "thumb")));
        }
        return obj("list", arr(page(list, r.body)));
    }

    static Object parameter(Server.Req r) {
        for (JsonObject p : objects(data("parameters.json"))) {
            if (integer(p, "parameterId") != r.i("parameterId") && !str(p, "modelCode").equals(r.s("model_code"))) continue;
            JsonObject[] bm = model(str(p, "modelCode"));
            JsonObject out = p.deepCopy();
            out.addProperty("brandName", bm == null ? "" : str(bm[0], "name"));
            out.addProperty("brandCode", bm == null ? "" : str(bm[0], "code"));
            out.addProperty("modelName", bm == null ? "" : str(bm[1], "name"));
            out.addProperty("brandTon", bm == null ? "" : str(bm[1], "tonnage"));
            out.addProperty("car_brand_name", str(out, "brandName"));
            out.addProperty("parameter_name", str(out, "modelName") + " 性能参数");
            out.addProperty("shareH5Url", "http://" + host + "/page/share.html?type=parameter&id=" + integer(p, "parameterId"));
            out.addProperty("shareWechatUrl", "pages/parameter/parameter?id=" + integer(p, "parameterId"));
            return out;
        }
        throw new ApiError(404, "暂无该型号的性能参数");
    }

    static Object uploadFile(Server.Req r) {
        byte[] file = r.files.get("contract_file");
        if (file == null || file.length == 0) throw ApiError.bad("请选择要上传的文件");
        String name = r.fileNames.get("contract_file").replaceAll("[\\\\/:*?\"<>|]", "_");
        String path = Accounts.store("docs", newId() + "_" + name, file);
        JsonObject doc = put("document", r.body.deepCopy());
        doc.addProperty("path", path);
        doc.addProperty("uid", r.uid);
        doc.addProperty("createTime", now());
        return Server.Reply.ok(path, "上传成功，感谢您的分享，审核后将展示给其他用户");
    }

    static List<JsonObject> companies() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(data("companies.json"))) {
            JsonObject o = c.deepCopy();
            o.addProperty("share_url", "http://" + host + "/page/share.html?type=company&id=" + integer(c, "cid"));
            o.addProperty("share_mini_url", "pages/company/company?id=" + integer(c, "cid"));
            out.add(o);
        }
        return out;
    }

    /** Ads in force for the platform ("" = all), in their order. */
    static List<JsonObject> ads(String platform) {
        List<JsonObject> out = new ArrayList<>();
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (JsonObject a : objects(data("ads.json"))) {
            boolean inTime = integer(a, "isForever") == 1
                    || (str(a, "startTime").compareTo(today) <= 0 && str(a, "endTime").compareTo(today) >= 0);
            boolean forPlatform = empty(platform) || empty(str(a, "model")) || str(a, "model").contains(platform);
            if (integer(a, "isShow") == 1 && inTime && forPlatform) {
                // a link to one of this server's pages is answered with its full address
                a = a.deepCopy();
                if (!empty(str(a, "linkurl")) && !str(a, "linkurl").startsWith("http")) {
                    a.addProperty("linkurl", "http://" + Store.host + "/" + str(a, "linkurl"));
                }
                out.add(a);
            }
        }
        out.sort((x, y) -> Double.compare(num(x, "order"), num(y, "order")));
        return out;
    }

    /** Announcements from the data file and congratulations on listings that found a partner. */
    static Object carousel() {
        JsonArray ann = new JsonArray();
        for (JsonObject a : objects(data("announcements.json"))) {
            ann.add(obj("title", str(a, "title"), "updateTime", String.valueOf(Accounts.dateSeconds(str(a, "date"))), "infoType", "announcement"));
        }
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject o : items.values()) {
            if (integer(o, "status") == 2 && integer(o, "examineStatus") == 1 && !o.has("deleted") && !str(o, "kind").equals("car")) done.add(o);
        }
        Collections.reverse(done);
        JsonArray congrats = new JsonArray();
        for (JsonObject o : done.subList(0, Math.min(10, done.size()))) {
            JsonObject u = users.get(integer(o, "uid"));
            String word = Listings.kind(str(o, "kind"))[5];
            congrats.add(obj("title", "恭喜" + (u == null ? "" : Accounts.userName(u)) + "的" + word + "信息“" + Listings.title(o) + "”已成交",
                    "updateTime", str(o, "updateTime"), "infoType", "congratulation"));
        }
        return obj("announcement", ann, "congratulation", congrats);
    }
}
