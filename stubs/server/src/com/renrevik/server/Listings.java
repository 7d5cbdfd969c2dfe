// Stand-in for the app's backend (stubs/server): Listings.
package com.renrevik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.renrevik.server.Store.*;

/**
 * Cranes and the seven kinds of listing (lease, engineering demand with its required vehicles,
 * buy, sell, transition, recruit, job): publish, edit, details, public lists with paging and
 * filters, similar and matching listings, my lists, collections, refresh, close, messages and
 * cooperation requests. One table of endpoints drives the list handling of all kinds.
 */
final class Listings {

    // ---------------------------------------------------------------- bean shapes

    static final String CAR = "cid:i,car_id:i,geohash:s,cName:s,name:s=cName,car_type:s=carType,brandCode:s,brandName:s,"
            + "modelCode:s,modelName:s,brandTon:i,typeCode:i,typeName:s,saleStatus:i,engineSerialNumber:s,remark:s,tipsImg:s,"
            + "multigraph:s,thumbnail:s,currentWorkStatus:s,workStatus:s,uid:i,examineTime:s,carType:i,buyTime:s,superPower:i,"
            + "currentSuperPower:i,address:s,isSafe:i,isGps:i,examineStatus:i,examineRemark:s,pid:i,status:i,pCode:s,cCode:s,"
            + "rCode:s,province:s,city:s,region:s,latitude:s,longitude:s,poiName:s,examineId:i,positionName:s=address,price:s,"
            + "isPriceNegotiated:i,rentStatus:i,rentFinishTime:s,safeEndTime:i,currentTime:i,carRegion:s=province,carRCode:s=pCode";
    static final String LEASE = "leaseId:i,cid:i,uid:i,status:i=leaseStatus,create_time:l=createTime,update_time:l=updateTime,"
            + "remark:s,examineTime:s,examineStatus:i,isShow:i,details:s,price:s,unit:i,isPriceNegotiated:i,searchWeight:i,"
            + "isShowContact:i=isContact,leaseStatus:i,smallImg:s,carousel:s,examineId:i,title:s,agencyId:i,hits:i,refreshTime:s,"
            + "refreshSum:i,examineRemark:s,isContact:i,isComment:i,rCode:s,region:s,contact:s,contactName:s,car_details:o";
    static final String LEASE_MAP = "car_id:i=cid,lease_id:i=leaseId,code_type:s,thumbnail:s,distance:d,code:s=rCode,sum:s,"
            + "name:s=cName,car_position:s=address,title:s,rent_status:i=rentStatus,rent_finish_time:s=rentFinishTime,"
            + "refresh_time:s=sortTime,small_img:s=smallImg,safeEndTime:i,currentTime:i,gps:i,longitude:d,latitude:d,leaseStatus:i";
    static final String RENT_DETAIL = "lease_details:o,user_details:o,cid:i,uid:i,identity:i,is_collection:i,brandName:s,modelName:s,"
            + "brandTon:i,modelCode:s,thumbnail:s,multigraph:s,buyTime:s,workStatus:s,superPower:i,currentWorkStatus:s,"
            + "current_super_power:i=currentSuperPower,rentStatus:i,rentFinishTime:s,isSafe:i,car_position:o,share_url:s,"
            + "share_mini_url:s,phoneNumber:s,userName:s";
    static final String ENGINEERING = "engineeringId:i,companyIdentity:i,identity:i,uid:i,userName:s,companyName:s,phoneNumber:s,"
            + "remark:s,examineTime:s,examineStatus:i,rentStatus:i,isShow:i,isContact:i,isComment:i,isShowContact:i=isContact,"
            + "examineId:i,contact:s,contactName:s,details:s,title:s,companyLogo:s,avatar:s,is_collection:i,agencyId:i,"
            + "paymentMethod:i,hits:i,projectName:s,company:s=companyName,refreshTime:s=sortTime,refreshSum:i,examineRemark:s,placeId:i,"
            + "smallImg:s,carousel:s,share_url:s,share_mini_url:s,engineer_place:o,engineer_car:o";
    static final String ECONTENT = "eContentId:s,car_id:s=eContentId,title:s,brandCode:s,brandName:s,modelCode:s,modelName:s,"
            + "minTong:s,maxTong:s,carNumber:i,completeCarNum:i,workType:s,superPower:i,price:s,isPriceNegotiated:i,approachTime:s,"
            + "durationDay:s,hoistingHeight:i,hoistingWidth:i,hoistingR:i,entranceFee:i,driversNumber:i,refreshTime:s=sortTime,"
            + "createTime:s,companyIdentity:i,engineer_details:o,engineer_place:o";
    static final String BUY = "buyId:i,brandCode:s,brandName:s,modelCode:s,modelName:s,minTong:i,maxTong:i,carNumber:i,carType:i,"
            + "completeCarNum:i,price:s,unit:i,isPriceNegotiated:i,title:s,hits:i,refreshTime:s,refreshSum:i,remark:s,contact:s,"
            + "isShowContact:i=isContact,contactName:s,buyStatus:i,agencyId:i,uid:i,region:s,buyYears:i,details:s,share_url:s,"
            + "share_mini_url:s,rCode:s,reason:s,isContact:i,isComment:i,superPower:i,isShow:i,workType:s,safeEndTime:i,"
            + "currentTime:i,is_collection:i,identity:i,examineId:i,examineTime:s,examineStatus:i";
    static final String SELL = "title:s,carousel:s,smallImg:s,car_details:o,car_position:o,transferStatus:i,accidentStatus:i,price:s,"
            + "details:s,isShowContact:i=isContact,isShow:i,isPriceNegotiated:i,contact:s,examineTime:s,refreshTime:s,refreshSum:i,"
            + "rentFinishTime:s,poiName:s,uid:i,cid:i,reason:s,rentStatus:i,isContact:i,examineId:i,contactName:s,sellId:i,"
            + "examineStatus:i,agencyId:i,unit:i,workType:s=workStatus,SuperPower:i=superPower,superPower:i,currentTime:i,engineTime:s,"
            + "safeEndTime:i,tradeLongitude:s,tradeLatitude:s,tradeAddress:s,is_collection:i,identity:i,share_url:s,share_mini_url:s";
    static final String SELL_ITEM = "id:i=sellId,car_position:s=address,info_id:i=sellId,longitude:s,latitude:s,title:s,"
            + "small_img:s=smallImg,price:s,refresh_time:s=sortTime,is_safe:i=isSafe,is_price_negotiated:i=isPriceNegotiated,"
            + "buy_time:s=buyTime,work_status:s=workStatus,distance:d,safeEndTime:i,super_power:i=superPower,currentTime:i,transferStatus:i";
    static final String COOP_SELL = "sell_details:o,cid:i,uid:i,brandName:s,modelName:s,brandTon:i,buyTime:s,workStatus:s,"
            + "superPower:i,rentStatus:i,rentFinishTime:s";
    static final String TRANSITION = "agencyId:i,title:s,transitionStatus:i,uid:i,hits:i,examineStatus:i,refreshTime:s,is_collection:i,"
            + "share_url:s,share_mini_url:s,transition_start:o,transition_end:o,identity:i,transitionId:i,car_position:o,car_details:o,"
            + "carThumbnail:s=thumbnail,cid:i,transitionTime:s,price:s,unit:i,work:s,examineTime:s,reason:s,refreshSum:i,personNum:i,"
            + "isPriceNegotiated:i,remark:s,isShow:i,contactName:s,contact:s,details:s,examineId:i,isShowContact:i=isContact,"
            + "isContact:i,superPower:i";
    static final String RECRUIT = "identity:i,share_url:s,share_mini_url:s,is_collection:i,phoneNumber:s,avatar:s,isContact:i,"
            + "companyName:s,workExperienceTime:s,superPower:i,isPriceNegotiated:i,recruitId:i,station:i,brandType:s,brandCode:s,"
            + "modelType:s,modelCode:s,minTon:i,occupationType:i,workingStatus:s,city:s,cCode:s,workExperienceMin:i,"
            + "workExperienceMax:i,content:s,salaryMin:s,salaryMax:s,uid:i,examineStatus:i,examineUid:i,examineTime:i,"
            + "examineRemark:s,recruitStatus:i,timeLimit:i,refreshTime:i=sortTime,refreshSum:i,contractPhone:s,contractName:s,agencyId:i,maxTon:i";
    static final String JOB = "q8:s,shareUrl:s=share_url,refreshTime:s,refreshSum:i,workExperienceTime:s,jobId:i,minTon:i,maxTon:i,"
            + "station:i,city:s,cCode:s,content:s,workExperience:i,workStatus:i,salary:s,uid:i,userName:s,phoneNumber:s,"
            + "companyName:s,jobStatus:i,re_update:i,re_state:i,isPriceNegotiated:i,examineStatus:i,examineUid:i,examineTime:i,"
            + "examineRemark:s,avatar:s,is_collection:i,operateWorking:s,createTime:i,q8Examine:i,superPower:i,isShow:i,"
            + "share_url:s,share_mini_url:s";
    static final String POSITION = "province:s,city:s,region:s,address:s,poiName:s,latitude:s,longitude:s,carType:i";
    static final String WORD = "from_company_name:s,to_company_name:s,from_phone_number:s,to_phone_number:s,word_sum:i,wordId:i=id,"
            + "uid:i,toUid:i,isShow:i,messageId:i,reportStatus:i,wordContent:s,messageType:s,createTime:s,from_user_name:s,"
            + "to_user_name:s,parentId:i";
    static final String COOP = "createTime:s,toUid:i,from_avatar:s,coopId:i=id,from_user_name:s,fromMessageType:s,toMessage:s,"
            + "toMessageType:s,to_phone_number:s,updateTime:s,fromMessageId:s,fromStatus:i,cooperationStatus:i,to_user_name:s,"
            + "to_avatar:s,from_phone_number:s,fromMessage:s,fromUid:i,toStatus:i,toMessageId:s,fromContent:s,cooperationType:s,"
            + "messageParent:i,from_title:s,to_title:s,from_parent_title:s,to_parent_title:s,toPid:i,fromPid:i,"
            + "from_company_name:s,to_company_name:s";

    // ---------------------------------------------------------------- kinds

    /** kind, its type code(s) in the app, id field, status field, bean shape, word for messages. */
    static final String[][] KINDS = {
            {"lease", "lease", "leaseId", "leaseStatus", LEASE, "出租"},
            {"engineering", "engineering", "engineeringId", "rentStatus", ENGINEERING, "求租"},
            {"econtent", "rent_car", "eContentId", "rentStatus", ECONTENT, "求租"},
            {"buy", "buy_car", "buyId", "buyStatus", BUY, "求购"},
            {"sell", "transfer", "sellId", "transferStatus", SELL, "转让"},
            {"transition", "transition", "transitionId", "transitionStatus", TRANSITION, "转场"},
            {"recruit", "recruit", "recruitId", "recruitStatus", RECRUIT, "招聘"},
            {"job", "job", "jobId", "jobStatus", JOB, "求职"},
            {"car", "car", "cid", "status", CAR, "车辆"}};

    static String[] kind(String name) {
        for (String[] k : KINDS) if (k[0].equals(name)) return k;
        throw new IllegalArgumentException(name);
    }

    /**
     * The list endpoints: path, kind, mode (search, comparable, recommend, my, collection),
     * shape, and whether data is the bare array ("arr") or {pages, count, list}.
     */
    static final String[][] LISTS = {
            {"index/searchPage/searchCarLeasePage", "lease", "search", LEASE_MAP, "arr"},
            {"index/comparable/searchCarLeasePage", "lease", "comparable", LEASE_MAP, "arr"},
            {"index/comparable/recommonedLease", "lease", "recommend", LEASE_MAP, "arr"},
            {"front/collection/searchLeaseCarPage", "lease", "collection", LEASE_MAP, "arr"},
            {"index/searchPage/searchMapRegionEngineering", "econtent", "search", ECONTENT, "list"},
            {"index/comparable/searchMapRegionEngineering", "econtent", "comparable", ECONTENT, "list"},
            {"index/comparable/recommonedEngineering", "econtent", "recommend", ECONTENT, "list"},
            {"front/engineering/searchEngineeringContentPage", "econtent", "my", ECONTENT, "list"},
            {"front/engineering/searchEngineeringPage", "engineering", "my", ENGINEERING, "list"},
            {"front/collection/searchEngineeringPage", "engineering", "collection", ENGINEERING, "list"},
            {"index/searchPage/searchBuyCarPage", "buy", "search", BUY, "list"},
            {"index/comparable/searchBuyCarPage", "buy", "comparable", BUY, "list"},
            {"index/comparable/recommonedBuyCarPage", "buy", "recommend", BUY, "list"},
            {"front/buyCar/searchBuyCarPage", "buy", "my", BUY, "list"},
            {"front/collection/searchBuyCarPage", "buy", "collection", BUY, "list"},
            {"index/searchPage/searchCarSellPage", "sell", "search", SELL_ITEM, "arr"},
            {"index/comparable/searchCarSellPage", "sell", "comparable", SELL_ITEM, "arr"},
            {"index/comparable/recommedSellCar", "sell", "recommend", SELL_ITEM, "arr"},
            {"front/collection/searchSellCarPage", "sell", "collection", SELL_ITEM, "arr"},
            {"front/sellCar/searchSellCarPage", "sell", "my", SELL, "list"},
            {"index/searchPage/searchTransitionPage", "transition", "search", TRANSITION, "list"},
            {"index/comparable/searchTransitionPage", "transition", "comparable", TRANSITION, "list"},
            {"front/transition/searchTransitionPage", "transition", "my", TRANSITION, "list"},
            {"front/collection/searchTransitionPage", "transition", "collection", TRANSITION, "list"},
            {"index/searchPage/searchRecruitPage", "recruit", "search", RECRUIT, "list"},
            {"index/comparable/searchRecruitPage", "recruit", "comparable", RECRUIT, "list"},
            {"front/employ/searchRecruitPage", "recruit", "my", RECRUIT, "list"},
            {"front/collection/searchRecruitPage", "recruit", "collection", RECRUIT, "list"},
            {"index/searchPage/searchJobPage", "job", "search", JOB, "list"},
            {"index/comparable/searchJobPage", "job", "comparable", JOB, "list"},
            {"front/collection/searchJobPage", "job", "collection", JOB, "list"}};

    /** Detail endpoints: path, kind, id parameter. */
    static final String[][] DETAILS = {
            {"index/searchPage/detailsEngineering", "engineering", "engineeringId"},
            {"front/engineering/detailsEngineeringContent", "econtent", "eContentId"},
            {"index/searchPage/detailsBuyCar", "buy", "buyId"},
            {"index/searchPage/detailsSellCar", "sell", "sellId"},
            {"index/searchPage/detailsTransition", "transition", "transitionId"},
            {"index/searchPage/detailsRecruit", "recruit", "recruitId"},
            {"index/searchPage/detailsJob", "job", "jobId"},
            {"front/car/detailscar", "car", "cid"}};

    /** Publish / edit endpoints: path, kind, id parameter (0 or absent = new). */
    static final String[][] SAVES = {
            {"front/lease/changeLease", "lease", "leaseId"},
            {"front/engineering/addEngineeringContent", "econtent", "-"},
            {"front/engineering/editEngineeringContent", "econtent", "eContentId"},
            {"front/engineering/addEngineering", "engineering", "-"},
            {"front/engineering/editEngineering", "engineering", "engineeringId"},
            {"front/buyCar/addBuyCar", "buy", "-"},
            {"front/buyCar/editBuyCar", "buy", "buyId"},
            {"front/sellCar/addSellCar", "sell", "-"},
            {"front/sellCar/editSellCar", "sell", "sellId"},
            {"front/transition/addTransition", "transition", "-"},
            {"front/transition/editTransition", "transition", "transitionId"},
            {"front/employ/addRecruit", "recruit", "-"},
            {"front/employ/editRecruit", "recruit", "recruitId"},
            {"front/employ/addJob", "job", "-"},
            {"front/employ/editJob", "job", "jobId"},
            {"front/car/carAuthentication", "car", "car_id"}};

    private Listings() {
    }

    static void register(Map<String, Server.Handler> m) {
        for (String[] l : LISTS) m.put(l[0], r -> list(r, l));
        for (String[] d : DETAILS) m.put(d[0], r -> detail(r, d[1], r.i(d[2])));
        for (String[] s : SAVES) m.put(s[0], r -> save(r, s[1], s[2].equals("-") ? 0 : r.i(s[2])));
        m.put("index/searchPage/detailsCar", r -> rentDetail(r, r.i("leaseId")));
        m.put("front/lease/detailsCidLease", r -> {
            JsonObject car = ownCar(r, r.i("cid"), false);
            JsonObject lease = leaseOf(integer(car, "id"));
            return lease == null ? null : shape(lease, r.viewer());
        });
        m.put("front/lease/searchLeaseCarPage", r -> pageObj(myCars(r, "rent"), r.body));
        m.put("front/sellCar/searchCooperationSellCarPage", r -> pageObj(myCars(r, "sell"), r.body));
        m.put("front/car/searchCarPage", r -> carPage(r, r.s("examine_status")));
        m.put("front/car/searchCarTypePage", r -> carPage(r, "1"));
        m.put("front/car/searchCarLeasePage", r -> carPage(r, "1"));
        m.put("front/car/changeCarRentStatus", Listings::carRentStatus);
        m.put("front/engineering/deleteEngineeringContent", r -> {
            JsonObject c = Accounts.own(r, r.i("eContentId"), "econtent");
            c.addProperty("deleted", 1);
            return Server.Reply.ok("", "删除成功");
        });
        m.put("front/employ/detailsUidJob", r -> {
            JsonObject job = myJob(r.user());
            return job == null ? null : shape(job, r.uid);
        });
        m.put("front/employ/addJobIdea", r -> {
            r.user().addProperty("jobIdea", now());
            return Server.Reply.ok(null, "已记录求职意向");
        });
        m.put("front/employ/editJobStatus", r -> {
            int s = r.i("workStatus");
            if (s < 1 || s > 4) throw ApiError.bad("求职状态不正确");
            JsonObject job = myJob(r.user());
            if (job == null) throw new ApiError(404, "请先填写求职信息");
            job.addProperty("workStatus", s);
            job.addProperty("updateTime", now());
            return Server.Reply.ok(null, "求职状态已更新");
        });
        m.put("front/user/changeCollection", Listings::collect);
        m.put("front/cooperation/refreshInfomation", r -> {
            JsonObject o = Accounts.own(r, r.i("info_id"), null);
            if (integer(o, "examineStatus") != 1) throw ApiError.bad("信息审核通过后才能刷新");
            o.addProperty("refreshTime", now());
            o.addProperty("refreshSum", integer(o, "refreshSum") + 1);
            return Server.Reply.ok(null, "刷新成功");
        });
        m.put("front/cooperation/closeMessage", r -> close(r, r.i("message_id"), r.s("operation_type"), ""));
        m.put("front/cooperation/closeLeaseMessage", r -> close(r, r.i("message_id"), r.s("operation_type"), r.s("message_content")));
        m.put("front/cooperation/closeRecruitMessage", r -> {
            int s = r.i("recruit_status");
            return close(r, r.i("recruit_id"), s == 2 ? "platform" : "fast_close", "");
        });
        m.put("front/word/addWord", Listings::addWord);
        m.put("index/searchPage/searchWordPage", Listings::words);
        m.put("front/cooperation/addCooperation", Listings::addCooperation);
        m.put("front/cooperation/setCooperation", Listings::setCooperation);
        m.put("index/searchPage/searchCooperationPage", r -> cooperations(r, r.uid));
        m.put("index/searchPage/searchCooperationAvatarPage", r -> cooperations(r, 0));
        m.put("front/cooperation/searchCooperationEngineerContent", Listings::contentCars);
        m.put("front/cooperation/addCooperationEngineerCar", r -> {
            JsonObject c = Accounts.own(r, r.i("engineer_content_id"), "econtent");
            if (empty(r.s("car_brand")) || empty(r.s("car_ton"))) throw ApiError.bad("请填写车辆品牌型号和吨位");
            put("ecar", obj("econtent", integer(c, "id"), "car_brand", r.s("car_brand"), "car_model", r.s("car_model"),
                    "car_ton", r.s("car_ton"), "user_name", r.s("user_name"), "company_name", r.s("user_name"),
                    "create_time", String.valueOf(now()), "car_id", "", "lease_id", ""));
            return Server.Reply.ok(null, "添加成功");
        });
        m.put("front/cooperation/complateEngineerContent", r -> {
            Accounts.own(r, r.i("engineer_content_id"), "econtent").addProperty("complete", 1);
            return Server.Reply.ok(null, "已标记为车辆已找齐");
        });
    }

    // ---------------------------------------------------------------- records

    static JsonObject owner(JsonObject rec) {
        return users.get(integer(rec, "uid"));
    }

    static boolean verified(JsonObject u) {
        JsonObject c = child(u, "company_examine");
        return integer(Accounts.examine(u), "examineStatus") == 1 || (c != null && integer(c, "company_examine_status") == 1);
    }

    static JsonObject ownCar(Server.Req r, int cid, boolean approved) {
        JsonObject car = Accounts.own(r, cid, "car");
        if (approved && integer(car, "examineStatus") != 1) throw ApiError.bad("该车辆尚未通过审核");
        return car;
    }

    static JsonObject leaseOf(int cid) {
        for (JsonObject l : ofKind("lease")) if (integer(l, "cid") == cid) return l;
        return null;
    }

    static JsonObject sellOf(int cid) {
        for (JsonObject l : ofKind("sell")) if (integer(l, "cid") == cid && integer(l, "status") == 1) return l;
        return null;
    }

    static JsonObject myJob(JsonObject u) {
        for (JsonObject j : ofKind("job")) if (integer(j, "uid") == integer(u, "uid")) return j;
        return null;
    }

    static List<JsonObject> contents(int engineeringId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ofKind("econtent")) if (integer(c, "engineeringId") == engineeringId && engineeringId != 0) out.add(c);
        return out;
    }

    /** Province, city and district codes and names found in an address text (regions.json). */
    static void locate(JsonObject rec, String address, String prefix) {
        for (JsonElement pe : data("regions.json").getAsJsonArray()) {
            JsonObject p = pe.getAsJsonObject();
            String pn = str(p, "name");
            boolean inProvince = address.contains(pn.replaceAll("(省|市|自治区|壮族|回族|维吾尔)", ""));
            JsonArray cities = p.getAsJsonArray("cities");
            for (JsonElement ce : cities == null ? new JsonArray() : cities) {
                JsonObject c = ce.getAsJsonObject();
                if (address.contains(str(c, "name").replace("市", "")) && (inProvince || !str(c, "name").isEmpty())) {
                    inProvince = true;
                    rec.addProperty(key(prefix, "cCode"), str(c, "code"));
                    rec.addProperty(key(prefix, "city"), str(c, "name"));
                    break;
                }
            }
            if (inProvince) {
                rec.addProperty(key(prefix, "pCode"), str(p, "code"));
                rec.addProperty(key(prefix, "province"), pn);
                return;
            }
        }
    }

    /** "address" with prefix "start" is "startAddress". */
    static String key(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    static JsonObject position(JsonObject src, String prefix, int carType) {
        JsonObject p = new JsonObject();
        for (String n : new String[]{"province", "city", "region", "address", "poiName", "latitude", "longitude"}) {
            p.addProperty(n, str(src, key(prefix, n)));
        }
        p.addProperty("carType", carType);
        return p;
    }

    static String title(JsonObject rec) {
        String kind = str(rec, "kind");
        JsonObject car = item(integer(rec, "cid"), "car");
        String carName = car == null ? "" : str(car, "brandName") + str(car, "modelName") + " " + integer(car, "brandTon") + "吨";
        switch (kind) {
            case "car":
                return str(rec, "brandName") + str(rec, "modelName") + " " + integer(rec, "brandTon") + "吨";
            case "lease":
                return carName;
            case "sell":
                return carName + " 转让";
            case "transition":
                return carName + " 转场";
            case "engineering":
                return str(rec, "projectName");
            case "econtent":
            case "buy": {
                String brand = (str(rec, "brandName") + " " + str(rec, "modelName")).replace("不限", "").trim();
                return (kind.equals("buy") ? "求购 " : "") + (brand.isEmpty() ? "不限品牌" : brand) + " "
                        + str(rec, "minTong") + "-" + str(rec, "maxTong") + "吨";
            }
            case "recruit":
                return "招聘司机 " + str(rec, "minTon") + "-" + str(rec, "maxTon") + "吨";
            case "job": {
                JsonObject u = owner(rec);
                return (u == null ? "" : Accounts.userName(u)) + " 求职 " + str(rec, "minTon") + "-" + str(rec, "maxTon") + "吨";
            }
            default:
                return str(rec, "title");
        }
    }

    // ---------------------------------------------------------------- prepared records and shapes

    /** A record with everything its shapes read: ids, owner, car, places, filter keys. */
    static JsonObject full(JsonObject rec, int viewer) {
        return full(rec, viewer, true);
    }

    /** deep: an engineering demand brings its vehicles, a vehicle its demand (one level only). */
    static JsonObject full(JsonObject rec, int viewer, boolean deep) {
        JsonObject f = rec.deepCopy();
        String kind = str(rec, "kind");
        String[] k = kind(kind);
        int id = integer(rec, "id");
        f.addProperty(k[2], id);
        f.addProperty(k[3], integer(rec, "status"));
        f.addProperty("examineId", id);
        f.addProperty("title", title(rec));
        f.addProperty("currentTime", now());
        f.addProperty("safeEndTime", -1);
        f.addProperty("sortTime", String.valueOf(Math.max(integer(rec, "refreshTime"), Math.max(integer(rec, "examineTime"), integer(rec, "createTime")))));
        f.addProperty("is_collection", collections.contains(viewer + ":" + id) ? 1 : 0);
        String base = "http://" + Store.host + "/page/share.html?type=" + k[1] + "&id=" + id;
        f.addProperty("share_url", base);
        f.addProperty("share_mini_url", "pages/detail/detail?type=" + k[1] + "&id=" + id);
        JsonObject u = owner(rec);
        if (u != null) {
            JsonObject c = child(u, "company_examine");
            boolean company = c != null && integer(c, "company_examine_status") == 1;
            f.addProperty("userName", Accounts.userName(u));
            f.addProperty("phoneNumber", str(u, "phone"));
            f.addProperty("avatar", str(Accounts.examine(u), "avatar"));
            f.addProperty("companyName", company ? str(c, "companyName") : "");
            f.addProperty("companyLogo", "");
            f.addProperty("identity", company ? 2 : 1);
            f.addProperty("companyIdentity", company ? integer(c, "companyIdentity") : 0);
            f.add("user_details", obj("phoneNumber", str(u, "phone"), "userName", Accounts.userName(u)));
        }
        JsonObject car = kind.equals("car") ? rec : item(integer(rec, "cid"), "car");
        if (car != null) {
            for (Map.Entry<String, JsonElement> e : car.entrySet()) {
                if (!f.has(e.getKey()) || kind.equals("car")) f.add(e.getKey(), e.getValue());
            }
            f.addProperty("cid", integer(car, "id"));
            f.addProperty("car_id", integer(car, "id"));
            f.addProperty("thumbnail", str(car, "thumbnail"));
            f.addProperty("cName", str(car, "cName"));
            f.addProperty("address", str(car, "address"));
            f.addProperty("latitude", str(car, "latitude"));
            f.addProperty("longitude", str(car, "longitude"));
            JsonObject carFull = car.deepCopy();
            carFull.addProperty("cid", integer(car, "id"));
            carFull.addProperty("car_id", integer(car, "id"));
            carFull.addProperty("safeEndTime", -1);
            carFull.addProperty("currentTime", now());
            f.add("car_details", view(carFull, CAR));
            f.add("car_position", position(car, "", integer(car, "carType")));
            f.addProperty("_tmin", integer(car, "brandTon"));
            f.addProperty("_tmax", integer(car, "brandTon"));
            f.addProperty("_brand", str(car, "brandCode"));
            f.addProperty("_sp", str(car, "superPower"));
            f.addProperty("_ws", str(car, "workStatus"));
            // The list filter asks for 1 (in use) or 2 (idle); a crane is idle whenever it is not in use.
            f.addProperty("_rent", integer(car, "rentStatus") == 1 ? "1" : "2");
            f.addProperty("_p", str(car, "pCode") + "," + (kind.equals("lease") ? str(rec, "rCode") : ""));
            int year = buyYear(str(car, "buyTime"));
            int age = year == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - year;
            f.addProperty("_amin", age);
            f.addProperty("_amax", age);
        }
        switch (kind) {
            case "engineering": {
                f.add("engineer_place", position(rec, "", 0));
                JsonArray cars = new JsonArray();
                int lo = Integer.MAX_VALUE, hi = 0;
                for (JsonObject c : deep ? contents(id) : new ArrayList<JsonObject>()) {
                    JsonObject cf = full(c, viewer, false);
                    cars.add(view(cf, ECONTENT));
                    lo = Math.min(lo, integer(cf, "_tmin"));
                    hi = Math.max(hi, integer(cf, "_tmax"));
                }
                f.add("engineer_car", cars);
                f.addProperty("_tmin", lo == Integer.MAX_VALUE ? 0 : lo);
                f.addProperty("_tmax", hi);
                f.addProperty("_p", str(rec, "pCode"));
                break;
            }
            case "econtent": {
                JsonObject parent = item(integer(rec, "engineeringId"), "engineering");
                if (parent != null) {
                    JsonObject pfull = full(parent, viewer, false);
                    pfull.remove("engineer_car");
                    f.add("engineer_details", view(pfull, ENGINEERING));
                    f.add("engineer_place", position(parent, "", 0));
                    f.addProperty("_p", str(parent, "pCode"));
                    f.addProperty("_c", str(parent, "cCode"));
                    f.addProperty("latitude", str(parent, "latitude"));
                    f.addProperty("longitude", str(parent, "longitude"));
                    f.addProperty("rentStatus", integer(parent, "status"));
                    f.addProperty("sortTime", str(pfull, "sortTime"));
                }
                f.addProperty("completeCarNum", completed(rec));
                f.addProperty("_tmin", str(rec, "minTong"));
                f.addProperty("_tmax", str(rec, "maxTong"));
                f.addProperty("_brand", str(rec, "brandCode"));
                f.addProperty("_in", str(rec, "approachTime"));
                f.addProperty("_dur", str(rec, "durationDay"));
                break;
            }
            case "buy": {
                f.addProperty("_tmin", str(rec, "minTong"));
                f.addProperty("_tmax", str(rec, "maxTong"));
                f.addProperty("_brand", str(rec, "brandCode"));
                f.addProperty("_p", str(rec, "rCode"));
                int[] ages = {0, 3, 5, 10, 999};
                int y = Math.max(0, Math.min(4, integer(rec, "buyYears")));
                f.addProperty("_amin", y == 4 ? 10 : 0);
                f.addProperty("_amax", y == 0 ? 999 : ages[y]);
                break;
            }
            case "sell":
                f.addProperty("SuperPower", str(f, "superPower"));
                break;
            case "transition":
                f.add("transition_start", position(rec, "start", 0));
                f.add("transition_end", position(rec, "end", 0));
                f.addProperty("_p", str(rec, "startPCode") + "," + str(rec, "endPCode"));
                break;
            case "recruit":
            case "job":
                f.addProperty("_tmin", str(rec, "minTon"));
                f.addProperty("_tmax", str(rec, "maxTon"));
                f.addProperty("_brand", str(rec, "brandCode"));
                f.addProperty("_p", str(rec, "cCode"));
                break;
            default:
        }
        f.addProperty("_text", title(rec) + str(rec, "details") + str(rec, "content") + str(rec, "projectName") + str(rec, "address"));
        return f;
    }

    static int buyYear(String buyTime) {
        double t = parseNum(buyTime);
        if (t <= 0) return 0;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis((long) t * 1000L);
        return c.get(Calendar.YEAR);
    }

    /** A record in the bean shape of its detail screen. */
    static JsonObject shape(JsonObject rec, int viewer) {
        return view(full(rec, viewer), kind(str(rec, "kind"))[4]);
    }

    // ---------------------------------------------------------------- publish, edit, review

    static Object save(Server.Req r, String kind, int id) {
        JsonObject u = r.user();
        if (!verified(u) && !kind.equals("car")) throw new ApiError(403, "请先完成实名或企业认证");
        JsonObject b = r.body;
        JsonObject rec = id != 0 ? Accounts.own(r, id, kind) : null;
        if (kind.equals("lease")) {
            JsonObject car = ownCar(r, integer(b, "cid") != 0 ? integer(b, "cid") : rec == null ? 0 : integer(rec, "cid"), true);
            if (rec == null) rec = leaseOf(integer(car, "id"));
            if (empty(str(b, "details"))) throw ApiError.bad("详情描述不能为空");
            if (integer(b, "isPriceNegotiated") == 1 && empty(str(b, "price"))) throw ApiError.bad("请输入租赁价格");
        } else if (kind.equals("sell") || kind.equals("transition")) {
            ownCar(r, integer(b, "cid") != 0 ? integer(b, "cid") : rec == null ? 0 : integer(rec, "cid"), true);
            if (kind.equals("sell") && rec == null && sellOf(integer(b, "cid")) != null) throw ApiError.bad("该车辆已在转让中");
            if (kind.equals("transition") && empty(str(b, "transitionTime"))) throw ApiError.bad("请选择转场时间");
        } else if (kind.equals("job") && rec == null) {
            rec = myJob(u);
        } else if (kind.equals("car")) {
            if (empty(str(b, "cName")) && empty(str(b, "brandName"))) throw ApiError.bad("请填写车辆名称和品牌型号");
        } else if (kind.equals("engineering")) {
            if (empty(str(b, "projectName"))) throw ApiError.bad("请填写项目名称");
            if (empty(str(b, "carArrId"))) throw ApiError.bad("请添加所需车辆");
        }
        String[] tons = kind.equals("econtent") || kind.equals("buy") ? new String[]{"minTong", "maxTong"}
                : kind.equals("recruit") || kind.equals("job") ? new String[]{"minTon", "maxTon"} : null;
        if (tons != null) {
            double lo = num(b, tons[0]), hi = num(b, tons[1]);
            if (lo < 10 || hi > 5000 || hi == 0) throw ApiError.bad("吨位请输入10~5000之间");
            if (lo > hi) throw ApiError.bad("请填写正确的吨位信息");
        }
        boolean added = rec == null;
        if (added) {
            rec = put(kind, obj("uid", integer(u, "uid"), "createTime", now(), "status", 1, "isShow", 1, "hits", 0,
                    "refreshTime", 0, "refreshSum", 0, "examineTime", 0, "reason", "", "engineeringId", 0));
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!Arrays.asList("uid", "id", "kind", "status", "examineStatus", "leaseId", "sellId", "buyId", "transitionId",
                    "recruitId", "jobId", "engineeringId", "eContentId", "car_id").contains(e.getKey())) rec.add(e.getKey(), e.getValue());
        }
        rec.addProperty("updateTime", now());
        if (!b.has("isShow")) rec.addProperty("isShow", 1);
        if (added || !(kind.equals("lease") && integer(b, "isShow") == 0)) rec.addProperty("status", 1);
        if (kind.equals("car") && added) rec.addProperty("rentStatus", 0);
        rec.addProperty("examineStatus", 0);
        rec.addProperty("examineRemark", "");
        switch (kind) {
            case "car":
                rec.addProperty("cid", integer(rec, "id"));
                rec.addProperty("car_id", integer(rec, "id"));
                locate(rec, str(rec, "address"), "");
                break;
            case "engineering": {
                locate(rec, str(rec, "address"), "");
                Set<Integer> ids = new HashSet<>();
                for (String s : str(b, "carArrId").split(",")) if (parseNum(s) > 0) ids.add((int) parseNum(s));
                for (JsonObject c : contents(integer(rec, "id"))) if (!ids.contains(integer(c, "id"))) c.addProperty("engineeringId", 0);
                for (int cid : ids) {
                    JsonObject c = item(cid, "econtent");
                    if (c == null || integer(c, "uid") != integer(u, "uid")) throw ApiError.bad("所需车辆信息不存在");
                    c.addProperty("engineeringId", integer(rec, "id"));
                }
                break;
            }
            case "transition":
                locate(rec, str(rec, "startAddress"), "start");
                locate(rec, str(rec, "endAddress"), "end");
                break;
            default:
        }
        String[] k = kind(kind);
        if (kind.equals("econtent")) {
            rec.addProperty("examineStatus", 1);
            return Server.Reply.ok(String.valueOf(integer(rec, "id")), added ? "添加成功" : "修改成功");
        }
        Accounts.notify(integer(u, "uid"), "tips", k[5] + "信息已提交", "您的“" + title(rec) + "”已提交，我们将尽快审核。");
        if (autoApprove()) decide(rec, 1, "");
        return Server.Reply.ok(String.valueOf(integer(rec, "id")), added ? "提交成功，请等待审核" : "修改成功，请等待审核");
    }

    /** The review of a car or listing: 1 passed, 2 refused with a remark; the owner is told. */
    static void decide(JsonObject rec, int status, String remark) {
        rec.addProperty("examineStatus", status);
        rec.addProperty("examineTime", now());
        rec.addProperty("examineRemark", remark);
        String word = kind(str(rec, "kind"))[5];
        Accounts.notify(integer(rec, "uid"), "tips", word + "信息审核" + (status == 1 ? "通过" : "未通过"),
                "您的“" + title(rec) + "”" + (status == 1 ? "已通过审核。" : "未通过审核：" + remark));
    }

    static Object close(Server.Req r, int id, String operation, String content) {
        JsonObject o = Accounts.own(r, id, null);
        int status = operation.equals("fast_close") ? 3 : 2;
        o.addProperty("status", status);
        o.addProperty("reason", operation.equals("platform") ? "平台找到" : operation.equals("have_car") ? "其他渠道找到" : "快速关闭");
        if (!empty(content)) o.addProperty("remark", content);
        o.addProperty("updateTime", now());
        return Server.Reply.ok(null, status == 3 ? "信息已关闭" : "信息已完成");
    }

    // ---------------------------------------------------------------- details

    static Object detail(Server.Req r, String kind, int id) {
        JsonObject rec = item(id, kind);
        if (rec == null || rec.has("deleted")) throw new ApiError(404, "信息不存在或已删除");
        if (integer(rec, "uid") != r.viewer()) rec.addProperty("hits", integer(rec, "hits") + 1);
        return shape(rec, r.viewer());
    }

    /** CarRentDetailBean: the crane with its lease (by lease id, or by car id). */
    static Object rentDetail(Server.Req r, int id) {
        JsonObject lease = item(id, "lease");
        JsonObject car = lease != null ? item(integer(lease, "cid"), "car") : item(id, "car");
        if (car == null || (lease != null && lease.has("deleted"))) throw new ApiError(404, "信息不存在或已删除");
        if (lease == null) lease = leaseOf(integer(car, "id"));
        return rentShape(car, lease, r.viewer(), true);
    }

    static JsonObject rentShape(JsonObject car, JsonObject lease, int viewer, boolean count) {
        JsonObject f = full(car, viewer);
        if (lease != null) {
            if (count && integer(lease, "uid") != viewer) lease.addProperty("hits", integer(lease, "hits") + 1);
            JsonObject lf = full(lease, viewer);
            lf.remove("car_details");
            f.add("lease_details", view(lf, LEASE));
            f.addProperty("is_collection", integer(lf, "is_collection"));
            f.addProperty("share_url", str(lf, "share_url"));
            f.addProperty("share_mini_url", str(lf, "share_mini_url"));
        }
        return view(f, RENT_DETAIL);
    }

    // ---------------------------------------------------------------- cars

    static Object carPage(Server.Req r, String examine) {
        int uid = integer(r.user(), "uid");
        int type = r.i("carType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : ofKind("car")) {
            if (integer(c, "uid") != uid || (type > 0 && integer(c, "carType") != type && integer(c, "carType") != 0)) continue;
            if (!empty(examine) && !examine.equals(str(c, "examineStatus"))) continue;
            list.add(shape(c, uid));
        }
        java.util.Collections.reverse(list);
        return pageObj(list, r.body);
    }

    /** My passed cranes with their lease (MineRentBean) or open sale (CooperationSellCarListBean). */
    static List<JsonObject> myCars(Server.Req r, String what) {
        int uid = integer(r.user(), "uid");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : ofKind("car")) {
            if (integer(c, "uid") != uid || integer(c, "examineStatus") != 1) continue;
            if (what.equals("rent")) {
                list.add(rentShape(c, leaseOf(integer(c, "id")), uid, false));
            } else {
                JsonObject f = full(c, uid);
                JsonObject sell = sellOf(integer(c, "id"));
                if (sell != null) f.add("sell_details", shape(sell, uid));
                list.add(view(f, COOP_SELL));
            }
        }
        return list;
    }

    static Object carRentStatus(Server.Req r) {
        JsonObject car = ownCar(r, r.i("cid"), false);
        int s = r.i("rent_status");
        if (s == 1 && empty(r.s("rent_finish_time"))) throw ApiError.bad("请选择预计退场时间");
        car.addProperty("rentStatus", s);
        car.addProperty("rentFinishTime", s == 1 ? r.s("rent_finish_time") : "");
        if (r.body.has("is_show")) car.addProperty("isShow", r.i("is_show"));
        return Server.Reply.ok(null, s == 1 ? "已设为使用中" : "已设为闲置");
    }

    // ---------------------------------------------------------------- lists

    static Object list(Server.Req r, String[] l) {
        String kind = l[1], mode = l[2];
        int viewer = r.viewer();
        List<JsonObject> found = new ArrayList<>();
        JsonObject ref = null;
        if (mode.equals("comparable") || mode.equals("recommend")) {
            JsonObject m = items.get(r.i("myId"));
            if (m != null) ref = full(m, viewer);
            else if (mode.equals("recommend")) throw new ApiError(404, "信息不存在或已删除");
        }
        List<JsonObject> pool = ofKind(kind);
        if (mode.equals("collection")) {
            int uid = integer(r.user(), "uid");
            pool.clear();
            List<String> keys = new ArrayList<>(collections);
            java.util.Collections.reverse(keys);
            for (String key : keys) {
                JsonObject o = key.startsWith(uid + ":") ? item(Integer.parseInt(key.substring(key.indexOf(':') + 1)), kind) : null;
                if (o != null && !o.has("deleted")) pool.add(o);
            }
        }
        for (JsonObject rec : pool) {
            boolean mine = integer(rec, "uid") == (r.uid != 0 ? r.uid : -1);
            switch (mode) {
                case "my":
                    if (!mine || (!empty(r.s("examine_status")) && !r.s("examine_status").equals(str(publicStatus(rec), "examineStatus")))) continue;
                    break;
                case "collection":
                    break;
                default:
                    if (!visible(rec)) continue;
                    if (mode.equals("comparable") && ref != null && (integer(rec, "id") == integer(ref, "id")
                            || integer(rec, "engineeringId") == integer(ref, "id"))) continue;
                    if (mode.equals("recommend") && ref != null && integer(rec, "uid") == integer(ref, "uid")) continue;
            }
            JsonObject f = full(rec, viewer);
            if (mode.equals("search") && !matches(f, r.body)) continue;
            if (mode.equals("recommend") && ref != null && !overlap(f, ref)) continue;
            f.addProperty("distance", distance(f, r.body));
            found.add(f);
        }
        if (!mode.equals("collection")) sort(found, r.body, mode.equals("my"));
        if (mode.equals("comparable") && ref != null) {
            final JsonObject rf = ref;
            found.sort(Comparator.comparing(f -> overlap(f, rf) ? 0 : 1));
        }
        if (mode.equals("my") && kind.equals("econtent")) {
            found.removeIf(f -> integer(f, "engineeringId") == 0);
        }
        List<JsonObject> shaped = new ArrayList<>();
        for (JsonObject f : found) shaped.add(view(f, l[3]));
        if (l[4].equals("arr")) return arr(page(shaped, r.body));
        return pageObj(shaped, r.body);
    }

    /** Required vehicles follow their engineering demand's review. */
    static JsonObject publicStatus(JsonObject rec) {
        return str(rec, "kind").equals("econtent") && item(integer(rec, "engineeringId"), "engineering") != null
                ? item(integer(rec, "engineeringId"), "engineering") : rec;
    }

    static boolean visible(JsonObject rec) {
        JsonObject p = publicStatus(rec);
        if (str(rec, "kind").equals("econtent") && p == rec) return false;
        return integer(p, "examineStatus") == 1 && p.has("isShow") && integer(p, "isShow") == 1 && !p.has("deleted") && !rec.has("deleted");
    }

    static Set<String> set(String text) {
        Set<String> s = new HashSet<>();
        for (String x : text.split(",")) if (!empty(x) && !x.equals("-1") && !x.equals("-100") && !x.contains("不限")) s.add(x.trim());
        return s;
    }

    static boolean any(Set<String> want, String have) {
        if (want.isEmpty()) return true;
        Set<String> h = set(have);
        if (h.isEmpty()) return true;
        for (String x : h) if (want.contains(x)) return true;
        return false;
    }

    static boolean inRange(JsonObject req, String loKey, String hiKey, double a, double b) {
        String lo = str(req, loKey), hi = str(req, hiKey);
        if (empty(lo) && empty(hi)) return true;
        double l = empty(lo) ? 0 : parseNum(lo), h = empty(hi) ? Double.MAX_VALUE : parseNum(hi);
        return a <= h && b >= l;
    }

    /** The filters the list screens send (brand, tonnage, region, working condition, age, time, keyword). */
    static boolean matches(JsonObject f, JsonObject q) {
        if (!any(set(str(q, "p_code")), str(f, "_p")) || !any(set(str(q, "c_code")), str(f, "_c"))) return false;
        if (!any(set(str(q, "brand_code")), str(f, "_brand")) || !any(set(str(q, "work_status")), str(f, "_ws"))) return false;
        if (!empty(str(q, "super_power")) && !str(q, "super_power").equals(str(f, "_sp"))) return false;
        if (!set(str(q, "rent_status")).isEmpty() && !set(str(q, "rent_status")).contains(str(f, "_rent"))) return false;
        if (f.has("_tmin") && !inRange(q, "min_ton", "max_ton", num(f, "_tmin"), num(f, "_tmax"))) return false;
        if (f.has("_amin") && !inRange(q, "buy_years_min", "buy_years_max", num(f, "_amin"), num(f, "_amax"))) return false;
        if (f.has("_dur") && !inRange(q, "duration_day_min", "duration_day_max", num(f, "_dur"), num(f, "_dur"))) return false;
        int in = integer(q, "in_time");
        if (in > 0 && f.has("_in")) {
            int[] days = {0, 7, 15, 30, 90, 180, 365};
            if (num(f, "_in") > now() + days[Math.min(in, 6)] * 86400L) return false;
        }
        for (String key : new String[]{"keyword", "keys", "search", "title"}) {
            if (!empty(str(q, key)) && !str(f, "_text").contains(str(q, key))) return false;
        }
        return true;
    }

    static boolean overlap(JsonObject a, JsonObject b) {
        if (!a.has("_tmin") || !b.has("_tmin")) return true;
        return num(a, "_tmin") <= num(b, "_tmax") && num(a, "_tmax") >= num(b, "_tmin");
    }

    static double distance(JsonObject f, JsonObject q) {
        double la1 = num(q, "latitude"), lo1 = num(q, "longitude"), la2 = num(f, "latitude"), lo2 = num(f, "longitude");
        if (la1 == 0 || la2 == 0) return 0;
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2)
                + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    static void sort(List<JsonObject> list, JsonObject q, boolean newest) {
        String order = str(q, "order") + str(q, "order_status") + str(q, "sort_status");
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject f) -> -num(f, newest ? "id" : "sortTime"));
        if (!newest && order.contains("distance") && num(q, "latitude") != 0) {
            list.sort(Comparator.comparing((JsonObject f) -> num(f, "latitude") == 0 ? Double.MAX_VALUE : num(f, "distance")));
        } else if (!newest && order.equals("2")) {
            list.sort(Comparator.comparing((JsonObject f) -> num(f, "approachTime")));
        } else if (!newest && order.equals("3")) {
            list.sort(Comparator.comparing((JsonObject f) -> -num(f, "durationDay")));
        } else {
            list.sort(byTime.thenComparing(f -> -num(f, "id")));
        }
    }

    // ---------------------------------------------------------------- collections

    static Object collect(Server.Req r) {
        int uid = integer(r.user(), "uid");
        int id = r.i("collectTypeId");
        JsonObject o = items.get(id);
        if (o == null || o.has("deleted")) throw new ApiError(404, "信息不存在或已删除");
        if (integer(o, "uid") == uid) throw ApiError.bad("不能收藏自己发布的信息");
        String key = uid + ":" + id;
        boolean on = r.body.has("info_status") ? r.i("info_status") == 1 : !collections.contains(key);
        collections.remove(key);
        if (on) collections.add(key);
        return Server.Reply.ok(on ? 1 : 0, on ? "收藏成功" : "取消收藏成功");
    }

    // ---------------------------------------------------------------- messages (words)

    static Object addWord(Server.Req r) {
        JsonObject u = r.user();
        String text = Accounts.need(r, "wordContent", "请输入留言内容");
        int parent = r.i("parentId");
        JsonObject p = parent > 0 ? item(parent, "word") : null;
        if (parent > 0 && p == null) throw new ApiError(404, "回复的留言不存在");
        int messageId = p != null ? integer(p, "messageId") : r.i("messageId");
        String type = p != null ? str(p, "messageType") : r.s("messageType");
        if (messageId == 0 || empty(type)) throw ApiError.bad("留言对象不存在");
        JsonObject target = items.get(messageId);
        int to = r.i("toUid") != 0 ? r.i("toUid") : p != null ? integer(p, "uid") : target == null ? 0 : integer(target, "uid");
        JsonObject w = put("word", obj("uid", integer(u, "uid"), "toUid", to, "wordContent", text, "messageId", messageId,
                "messageType", type, "parentId", parent, "isShow", r.body.has("isShow") ? r.i("isShow") : 1, "reportStatus", 0,
                "createTime", String.valueOf(now())));
        if (to != integer(u, "uid")) {
            Accounts.notify(to, "pushes", parent > 0 ? "您的留言有新回复" : "您收到一条新留言",
                    Accounts.userName(u) + "：" + text + (target != null ? "（" + title(target) + "）" : ""));
        }
        return Server.Reply.ok(String.valueOf(integer(w, "id")), parent > 0 ? "回复成功" : "留言成功");
    }

    static JsonObject wordShape(JsonObject w) {
        JsonObject f = w.deepCopy();
        JsonObject from = users.get(integer(w, "uid")), to = users.get(integer(w, "toUid"));
        for (Object[] side : new Object[][]{{"from_", from}, {"to_", to}}) {
            JsonObject u = (JsonObject) side[1];
            if (u == null) continue;
            JsonObject c = child(u, "company_examine");
            f.addProperty(side[0] + "user_name", Accounts.userName(u));
            f.addProperty(side[0] + "phone_number", str(u, "phone"));
            f.addProperty(side[0] + "company_name", c != null && integer(c, "company_examine_status") == 1 ? str(c, "companyName") : "");
        }
        int n = 0;
        for (JsonObject x : ofKind("word")) if (integer(x, "parentId") == integer(w, "id")) n++;
        f.addProperty("word_sum", n);
        return view(f, WORD);
    }

    static Object words(Server.Req r) {
        int parent = r.i("parentId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : ofKind("word")) {
            boolean match = parent > 0 ? integer(w, "parentId") == parent
                    : integer(w, "parentId") == 0 && integer(w, "messageId") == r.i("messageId") && str(w, "messageType").equals(r.s("messageType"));
            if (match) list.add(wordShape(w));
        }
        if (parent == 0) java.util.Collections.reverse(list);
        return pageObj(list, r.body);
    }

    // ---------------------------------------------------------------- cooperation

    /** Title of what a cooperation side points at (listing, crane, required vehicle, company). */
    static String sideTitle(String type, String id) {
        JsonObject o = items.get((int) parseNum(id));
        if (o != null) return title(o);
        JsonObject u = users.get((int) parseNum(id));
        if (type.equals("company") && u != null) {
            JsonObject c = child(u, "company_examine");
            return c != null ? str(c, "companyName") : Accounts.userName(u);
        }
        return type.equals("buy_car") ? "直接购买" : "";
    }

    static Object addCooperation(Server.Req r) {
        JsonObject u = r.user();
        JsonObject b = r.body;
        int from = integer(b, "fromUid") != 0 ? integer(b, "fromUid") : integer(u, "uid");
        int to = integer(b, "toUid");
        if (users.get(to) == null) throw ApiError.bad("合作对象不存在");
        if (from != integer(u, "uid") && to != integer(u, "uid")) throw new ApiError(403, "无权代他人发起合作");
        if (from == to) throw ApiError.bad("不能与自己合作");
        for (JsonObject c : ofKind("coop")) {
            if (integer(c, "cooperationStatus") == 0 && integer(c, "fromUid") == from && integer(c, "toUid") == to
                    && str(c, "fromMessageId").equals(str(b, "fromMessageId")) && str(c, "toMessageId").equals(str(b, "toMessageId"))
                    && str(c, "toMessageType").equals(str(b, "toMessageType"))) {
                throw ApiError.bad("您已发起过合作请求，请等待对方回复");
            }
        }
        JsonObject c = put("coop", b.deepCopy());
        c.addProperty("fromUid", from);
        c.addProperty("toUid", to);
        c.addProperty("fromStatus", 1);
        c.addProperty("toStatus", 0);
        c.addProperty("cooperationStatus", 0);
        c.addProperty("createTime", String.valueOf(now()));
        c.addProperty("updateTime", String.valueOf(now()));
        Accounts.notify(to, "pushes", "新的合作请求", Accounts.userName(users.get(from)) + " 对您的“"
                + sideTitle(str(c, "toMessageType"), str(c, "toMessageId")) + "”发起了合作请求，请及时处理。");
        return Server.Reply.ok(String.valueOf(integer(c, "id")), "合作请求已发送，请等待对方回复");
    }

    static Object setCooperation(Server.Req r) {
        JsonObject c = item(r.i("cooperation_id"), "coop");
        if (c == null) throw new ApiError(404, "合作信息不存在");
        int me = integer(r.user(), "uid");
        if (me != integer(c, "toUid") && me != integer(c, "fromUid")) throw new ApiError(403, "无权处理该合作");
        if (r.body.has("to_status")) {
            if (me != integer(c, "toUid")) throw new ApiError(403, "只有被邀请方可以处理该合作");
            c.addProperty("toStatus", r.i("to_status"));
            c.addProperty("cooperationStatus", r.i("to_status") == 1 ? 1 : 2);
        }
        if (r.body.has("from_status")) {
            c.addProperty("fromStatus", r.i("from_status"));
            if (r.i("from_status") == 2) c.addProperty("cooperationStatus", 2);
        }
        c.addProperty("updateTime", String.valueOf(now()));
        int other = me == integer(c, "toUid") ? integer(c, "fromUid") : integer(c, "toUid");
        boolean agreed = integer(c, "cooperationStatus") == 1;
        Accounts.notify(other, "pushes", agreed ? "对方已同意合作" : "合作状态已更新",
                Accounts.userName(r.user()) + (agreed ? " 已同意" : " 已更新") + "您关于“" + sideTitle(str(c, "toMessageType"), str(c, "toMessageId")) + "”的合作。");
        return Server.Reply.ok(null, agreed ? "已同意合作" : integer(c, "cooperationStatus") == 2 ? "已拒绝合作" : "操作成功");
    }

    static JsonObject coopShape(JsonObject c) {
        JsonObject f = c.deepCopy();
        for (String side : new String[]{"from", "to"}) {
            JsonObject u = users.get(integer(c, side + "Uid"));
            if (u != null) {
                JsonObject co = child(u, "company_examine");
                f.addProperty(side + "_user_name", Accounts.userName(u));
                f.addProperty(side + "_phone_number", str(u, "phone"));
                f.addProperty(side + "_avatar", str(Accounts.examine(u), "avatar"));
                f.addProperty(side + "_company_name", co != null ? str(co, "companyName") : "");
            }
            f.addProperty(side + "_title", sideTitle(str(c, side + "MessageType"), str(c, side + "MessageId")));
            f.addProperty("messageParent", integer(c, "toPid") != 0 ? integer(c, "toPid") : integer(c, "fromPid"));
            f.addProperty(side + "_parent_title", sideTitle("", str(c, side + "Pid")));
        }
        return view(f, COOP);
    }

    static boolean about(JsonObject c, String type, String id, int parent) {
        if (parent != 0) return integer(c, "toPid") == parent || integer(c, "fromPid") == parent;
        return (str(c, "fromMessageType").equals(type) && str(c, "fromMessageId").equals(id))
                || (str(c, "toMessageType").equals(type) && str(c, "toMessageId").equals(id));
    }

    /** Requests about a listing, newest first; the full list keeps to the caller's own, the avatar row shows everyone's. */
    static Object cooperations(Server.Req r, int self) {
        int who = r.i("toUid") != 0 ? r.i("toUid") : r.i("fromUid") != 0 ? r.i("fromUid") : self;
        int mine = 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : ofKind("coop")) {
            if (!about(c, r.s("messageType"), r.s("messageId"), r.i("messageParent"))) continue;
            if (who != 0 && integer(c, "toUid") != who && integer(c, "fromUid") != who) continue;
            if (r.uid != 0 && (integer(c, "fromUid") == r.uid || integer(c, "toUid") == r.uid)) mine++;
            list.add(coopShape(c));
        }
        java.util.Collections.reverse(list);
        JsonObject out = pageObj(list, r.body);
        out.addProperty("my_cooperation", mine);
        return out;
    }

    /** Cranes agreed for a required vehicle plus those added from outside the platform. */
    static List<JsonObject> contentCarList(JsonObject content) {
        String id = String.valueOf(integer(content, "id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : ofKind("coop")) {
            if (integer(c, "cooperationStatus") != 1 || !about(c, "rent_car", id, 0)) continue;
            boolean fromSide = str(c, "fromMessageType").equals("lease");
            JsonObject car = items.get((int) parseNum(str(c, fromSide ? "fromMessageId" : "toMessageId")));
            JsonObject lease = car == null ? null : str(car, "kind").equals("car") ? leaseOf(integer(car, "id")) : car;
            if (car != null && str(car, "kind").equals("lease")) car = item(integer(car, "cid"), "car");
            JsonObject u = users.get(integer(c, fromSide ? "fromUid" : "toUid"));
            JsonObject co = u == null ? null : child(u, "company_examine");
            out.add(obj("car_brand", car == null ? "" : str(car, "brandName"), "car_model", car == null ? "" : str(car, "modelName"),
                    "car_ton", car == null ? "" : str(car, "brandTon"), "user_name", u == null ? "" : Accounts.userName(u),
                    "create_time", str(c, "updateTime"), "car_id", lease == null ? "" : String.valueOf(integer(lease, "id")),
                    "lease_id", lease == null ? "" : String.valueOf(integer(lease, "id")),
                    "company_name", co == null ? "" : str(co, "companyName")));
        }
        for (JsonObject e : ofKind("ecar")) if (integer(e, "econtent") == integer(content, "id")) out.add(e);
        return out;
    }

    static int completed(JsonObject content) {
        int need = integer(content, "carNumber");
        if (content.has("complete")) return need;
        return Math.min(need, contentCarList(content).size());
    }

    static Object contentCars(Server.Req r) {
        JsonObject c = item(r.i("engineer_content_id"), "econtent");
        if (c == null) throw new ApiError(404, "需求车辆不存在");
        JsonArray cars = new JsonArray();
        for (JsonObject x : contentCarList(c)) {
            JsonObject e = x.deepCopy();
            e.remove("econtent");
            e.remove("kind");
            cars.add(e);
        }
        return obj("car_number", integer(c, "carNumber"), "complete_car_num", completed(c), "coor_message_content", cars);
    }
}
