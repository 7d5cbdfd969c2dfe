/*
 * Wraps every backend call of the app's Retrofit ApiService in a static method that assembles the
 * request parameters, usually a fresh HashMap keyed by the server's field names, and returns the
 * service's RxJava Observable unchanged. Callers pass plain values or model beans. The methods
 * copy bean getters into keys, rewrite a few client-side values (fixed brand and model codes, a
 * career label, a salary flag, empty licences) and add fields read at call time from UserSession,
 * preferences or the top activity. All methods share one static apiService. No method here
 * subscribes, so threading, subscription and error handling are left to the caller.
 */
package com.renrevik.app.api.retrofit;

import com.renrevik.app.api.ApiService;
import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.car_borrow.CooperationEngineerContentBean;
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.car_borrow.EngineeringListBean;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.api.model.car_function.FunctionChooseBean;
import com.renrevik.app.api.model.car_function.FunctionDetailItem;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
import com.renrevik.app.api.model.car_place.PlaceChooseBean;
import com.renrevik.app.api.model.car_rent.CarLeaseDeatailBean;
import com.renrevik.app.api.model.car_rent.CarLeaseMapBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyListBean;
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.car_trade.CarTransferItemBean;
import com.renrevik.app.api.model.car_trade.CarTransferListBean;
import com.renrevik.app.api.model.car_trade.CooperationSellCarListBean;
import com.renrevik.app.api.model.home.BannerBean;
import com.renrevik.app.api.model.home.CarouselInfoBean;
import com.renrevik.app.api.model.home.HomeShowMenuBean;
import com.renrevik.app.api.model.home.PopParameterBean;
import com.renrevik.app.api.model.mine.MineRentBean;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitParamBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageIndexBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.news.NewsInfoBean;
import com.renrevik.app.api.model.publish.AddBuyCarModelBean;
import com.renrevik.app.api.model.publish.AddCarVerifyBean;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.api.model.publish.AddLeaseModelBean;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.api.model.publish.AddProjectModelBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.publish.AddSellCarModelBean;
import com.renrevik.app.api.model.publish.AddTranistionModelBean;
import com.renrevik.app.api.model.publish.CarBrandModelBean;
import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.CarListItemBean;
import com.renrevik.app.api.model.publish.ProvinceItem;
import com.renrevik.app.api.model.service.TransportCompanyBean;
import com.renrevik.app.api.model.service.TransportCompanyItem;
import com.renrevik.app.api.model.service.home_service.FeedBackBean;
import com.renrevik.app.api.model.service.home_service.LawServiceBean;
import com.renrevik.app.api.model.service.home_service.ServiceDetailBean;
import com.renrevik.app.api.model.system.CompanyStaffBean;
import com.renrevik.app.api.model.system.PictureListBean;
import com.renrevik.app.api.model.system.TokenModel;
import com.renrevik.app.api.model.system.VersionBean;
import com.renrevik.app.api.model.system.verify.AddEngneerBean;
import com.renrevik.app.api.model.system.verify.CompanyVerifyBean;
import com.renrevik.app.api.model.system.verify.PersonVerifyBean;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.constant.Variable;
import com.renrevik.app.utils.permission.PreferenceUtils;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.AppUtils;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.wxapi.WXBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataManager {
    /**
     * Single ApiService obtained from RetrofitUtils when the class is first loaded and shared by
     * every method below. Because it is static and initialised eagerly, any configuration
     * RetrofitUtils needs must already be in place before DataManager is first touched.
     */
    private static ApiService apiService = RetrofitUtils.getInstance();

    /**
     * 登录
     */
    public static Observable<BaseResponse<TokenModel>> login(String phone,
                                                    String pass,
                                                    String login_type,
                                                    String code) {
        // A new map is built on each call, so concurrent requests never share parameter state.
        // Values are Strings because the map is typed Map<String, String>, unlike most later
        // methods that use Map<String, Object> to pass ints and lists as they are.
        Map<String, String> map = new HashMap<>();
        map.put("phone_number", phone);
        map.put("login_type", login_type);
        // Exactly one credential is sent. With login_type "code" the body is {phone_number,
        // login_type, code} and pass is ignored. With any other value, including null, it is
        // {phone_number, login_type, password} and code is ignored.
        if ("code".equals(login_type)) map.put("code", code);
        else map.put("password", pass);
        return apiService.login(map);
    }

    /**
     * 登录
     */
    public static Observable<BaseResponse<TokenModel>> loginWX(WXBean wxBean) {
        // Passes the WXBean object itself instead of a map, so the field names that reach the
        // server come from how ApiService declares loginWechat and how WXBean is serialised, not
        // from keys chosen here.
        return apiService.loginWechat(wxBean);
    }

    /**
     * 注册
     */
    public static Observable<BaseResponse<TokenModel>> regist(String phone, String code) {
        // Registration needs only the phone number and the verification code; no password is sent,
        // so a password would be set later through setPwd.
        Map<String, String> map = new HashMap<>();
        map.put("phone_number", phone);
        map.put("code", code);
        return apiService.regist(map);
    }

    /**
     * 微信注册
     */
    public static Observable<BaseResponse<TokenModel>> WechatRegist(String phone, String code, String ex_unionid) {
        // Same body as regist plus ex_unionid, which ties the new account to the WeChat identity;
        // the response is a TokenModel like the other login paths.
        Map<String, String> map = new HashMap<>();
        map.put("phone_number", phone);
        map.put("code", code);
        map.put("ex_unionid", ex_unionid);
        return apiService.RegisterWechat(map);
    }

    /**
     * 获取验证码
     */
    public static Observable<BaseResponse> getCode(String phone, String type) {
        // ex_type tells the server which flow the code is for. truly always comes from the
        // Variable.CODE_TYPE constant and is not taken from the caller, so every code request from
        // the app carries the same value.
        Map<String, Object> map = new HashMap<>();
        map.put("phone_number", phone);
        map.put("ex_type", type);
        map.put("truly", Variable.CODE_TYPE);
        return apiService.getCode(map);
    }

    /**
     * 设置密码 || 忘记密码
     */
    public static Observable<BaseResponse> setPwd(String exPwd, String exRePwd) {
        // Both the password and its repeat are sent as given; this method does not compare them,
        // so any check that they match must happen in the caller or on the server.
        Map<String, String> map = new HashMap<>();
        map.put("ex_pwd", exPwd);
        map.put("ex_re_pwd", exRePwd);
        return apiService.setPwd(map);
    }

    /**
     * 获取个人信息
     */
    public static Observable<BaseResponse<UserDetailBean>> getPersonalInfo() {
        // Takes no arguments; the server has to identify the user from whatever the shared
        // ApiService client attaches to every request.
        return apiService.getPersonalInfo();
    }

    /**
     * 设置用户头像
     */
    public static Observable<BaseResponse> setAvatar(String avatarUrl) {
        // The avatar is sent as a URL string under "avatar", not as image data, so the image has
        // to be uploaded first (for example through one of the picture upload methods) and its
        // returned address passed in.
        Map<String, String> map = new HashMap<>();
        map.put("avatar", avatarUrl);
        return apiService.setAvatar(map);
    }

    /**
     * 设置用户手机号
     */
    public static Observable<BaseResponse<TokenModel>> setUserPhone(String phone, String code) {
        // Returns a TokenModel rather than a bare response, so a caller can replace its stored
        // token after the phone number changes.
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone_number", phone);
        return apiService.setUserPhone(map);
    }

    /**
     * 设置新密码
     */
    public static Observable<BaseResponse> setNewPwd(String oldPwd, String newPwd, String rePwd) {
        // Key names here are camelCase (oldPwd, newPwd, repeatPwd), unlike the snake_case ex_pwd
        // keys of setPwd; the two endpoints expect different field names and they must not be
        // swapped.
        Map<String, String> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        map.put("repeatPwd", rePwd);
        return apiService.setNewPwd(map);
    }

    //***************************HomeFragment Started ****************************************************//

    public static Observable<BaseResponse<BannerBean>> searchAdsContentPage() {
        // search_type is hard-wired to "android", so the ad content returned is always the set for
        // this platform.
        Map<String, Object> map = new HashMap<>();
        map.put("search_type", "android");
        return apiService.searchAdsContentPage(map);
    }

    /**
     * Collects the app version name, the platform and a channel value read from the activity on
     * top of the stack. ActivityNavigator.getTopActivity() is called at request time, so this
     * should run while an activity is on screen. The key "platfrom" is sent exactly as written.
     */
    public static Observable<BaseResponse<HomeShowMenuBean>> detailsSetFunction() {
        Map<String, Object> map = new HashMap<>();
        map.put("number", AppUtils.getAppVersionName());
        map.put("platfrom", "android");
        map.put("device", AppUtils.getUmengChannel(ActivityNavigator.getTopActivity()));
        return apiService.detailsSetFunction(map);
    }

    /**
     * Sends only the ad content id, as an Integer, so each call to hits is a separate server-side
     * request for that one ad.
     */
    public static Observable<BaseResponse> hits(int adsContentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("adsContentId", adsContentId);
        return apiService.hits(map);
    }

    /**
     * No parameters; the carousel content is chosen entirely by the server.
     */
    public static Observable<BaseResponse<CarouselInfoBean>> searchCarousel() {
        return apiService.searchCarousel();
    }

    /**
     * type and picture are always sent. uid and connect are added only when the session has a
     * verified user, so anonymous feedback reaches the server without them.
     */
    public static Observable<BaseResponse> addOpinion(String type, String connect, String picture) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The "connect" key is filled from the verified user's phone number in the session, not
        // from the connect argument; that argument is sent under "content" below.
        if (UserSession.hasUserExamine()) {
            map.put("uid", UserSession.getVerifyUid());
            map.put("connect", UserSession.getUserDetail().getUser_examine().getPhoneNumber());
        }
        // The method parameter named connect is the feedback text and is sent under "content".
        map.put("content", connect);
        map.put("picture", picture);
        return apiService.addOpinion(map);
    }

    /**
     * 上传单张base64图片
     */
    public static Observable<BaseResponse<PictureListBean>> uploadOnePictureBase64(String img) {
        // Uploads one base64 string under base64_photo and returns a single PictureListBean, whose
        // contents can then be passed on to fields such as thumbnail or smallImg in the publish
        // methods.
        Map<String, Object> map = new HashMap<>();
        map.put("base64_photo", img);
        return apiService.uploadOnePictureBase64(map);
    }

    /**
     * 上传多张base64图片
     */
    public static Observable<BaseResponse<ArrayList<PictureListBean>>> uploadPictureBase64(List<String> imgs) {
        // The whole list is put into the map as a single value under base64_photo_arr, so the
        // server receives an array. The response holds one PictureListBean per uploaded image.
        Map<String, Object> map = new HashMap<>();
        map.put("base64_photo_arr", imgs);
        return apiService.uploadPictureBase64(map);
    }

    //***************************HomeFragment End ****************************************************//

    //***************************Verify Started ****************************************************//

    /**
     * 上传文件
     */
    public static Observable<BaseResponse<String>> uploadFile(File file) {
        // Builds a multipart request. The file part uses the form field name contract_file with
        // the file's own name, so file.getName() decides the filename the server sees. A missing
        // file fails when OkHttp reads it during the request, not here.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileName = MultipartBody.Part.createFormData("contract_file", file.getName(), fileRequestBody);
        // The push id is read from preferences under "ali_push_id" with "" as the default, so the
        // part is always present and is empty before any push id has been stored. The cast assumes
        // the stored value is a String.
        MultipartBody.Part devicePushId = MultipartBody.Part.createFormData("device_push_id", (String) PreferenceUtils.getValue(ActivityNavigator.getTopActivity(), "ali_push_id", ""));
        MultipartBody.Part deviceId = MultipartBody.Part.createFormData("device_id", "");
        MultipartBody.Part resources = MultipartBody.Part.createFormData("resources", "android");
        MultipartBody.Part device = MultipartBody.Part.createFormData("device", "android");
        // phone_number and name are taken from the verified user in the session. Without one, the
        // same call is made with null in both positions, so the remaining five parts are sent in
        // either case.
        if (UserSession.hasUserExamine()) {
            MultipartBody.Part phone = MultipartBody.Part.createFormData("phone_number", UserSession.getUserDetail().getUser_examine().getPhoneNumber());
            MultipartBody.Part name = MultipartBody.Part.createFormData("name", UserSession.getUserDetail().getUser_examine().getName());
            return apiService.uploadFile(phone, name, devicePushId, deviceId, resources, device, fileName);
        } else {
            return apiService.uploadFile(null, null, devicePushId, deviceId, resources, device, fileName);
        }
    }

    /**
     * 个人认证
     */
    public static Observable<BaseResponse> userAuthentication(PersonVerifyBean map) {
        // Maps PersonVerifyBean getters to the server's camelCase keys. All values go into a
        // Map<String, String>, so every getter used here must already return a String.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", map.getEx_user_id());
        paramsMap.put("name", map.getEx_name());
        paramsMap.put("identityCardId", map.getEx_id_card());
        // Only an exact match with this one career label becomes "1"; every other value, including
        // null, becomes "-1". The driver endpoint below always sends "2" instead, so career is
        // never taken from the bean's raw text.
        if ("履带吊车主".equals(map.getEx_career())) {
            paramsMap.put("career", "1");
        } else {
            paramsMap.put("career", "-1");
        }
        paramsMap.put("identityCardFront", map.getEx_card_thumb_front());
        paramsMap.put("identityCardBack", map.getEx_card_thumb_back());
        paramsMap.put("address", map.getAddress());
        paramsMap.put("longitude", map.getLongitude());
        paramsMap.put("latitude", map.getLatitude());
        paramsMap.put("poiName", map.getPoiName());
        return apiService.userAuthentication(paramsMap);
    }

    /**
     * 司机认证
     */
    public static Observable<BaseResponse> driverAuthentication(PersonVerifyBean map) {
        // Uses the same bean and keys as userAuthentication but always sets career "2" and adds q8
        // from getEx_driver_q8(); the request goes to the separate driverAuthentication endpoint.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", map.getEx_user_id());
        paramsMap.put("name", map.getEx_name());
        paramsMap.put("identityCardId", map.getEx_id_card());
        paramsMap.put("career", "2");
        paramsMap.put("identityCardFront", map.getEx_card_thumb_front());
        paramsMap.put("identityCardBack", map.getEx_card_thumb_back());
        paramsMap.put("q8", map.getEx_driver_q8());
        paramsMap.put("address", map.getAddress());
        paramsMap.put("longitude", map.getLongitude());
        paramsMap.put("latitude", map.getLatitude());
        paramsMap.put("poiName", map.getPoiName());
        return apiService.driverAuthentication(paramsMap);
    }

    /**
     * 工程公司认证
     */
    public static Observable<BaseResponse> engineeringAuthentication(CompanyVerifyBean companyVerifyBean) {
        // Builds the full company verification body, including the qualification and the business
        // licence as two separate fields. The location keys use the company's office address and
        // place coordinates, not the personal address fields of PersonVerifyBean.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", companyVerifyBean.getEx_uid());
        paramsMap.put("name", companyVerifyBean.getEx_name());
        paramsMap.put("identityCardId", companyVerifyBean.getEx_id_card());
        paramsMap.put("identityCardFront", companyVerifyBean.getEx_card_thumb_front());
        paramsMap.put("identityCardBack", companyVerifyBean.getEx_card_thumb_back());
        paramsMap.put("companyName", companyVerifyBean.getEx_company_name());
        paramsMap.put("qualification", companyVerifyBean.getEx_qua());
        paramsMap.put("businessLicence", companyVerifyBean.getEx_licence());
        // Appending "" converts the getPublicCompany() value to its text form, since this map only
        // holds Strings. For example a value of 1 is sent as "1".
        paramsMap.put("stateEnterprise", companyVerifyBean.getPublicCompany() + "");
        paramsMap.put("longitude", companyVerifyBean.getPlace_longitude());
        paramsMap.put("latitude", companyVerifyBean.getPlace_latitude());
        paramsMap.put("officeAddress", companyVerifyBean.getOffice_address());
        paramsMap.put("poiName", companyVerifyBean.getPoiName());
        return apiService.engineeringAuthentication(paramsMap);
    }

    /**
     * 运输公司认证
     */
    public static Observable<BaseResponse> companyAuthentication(CompanyVerifyBean companyVerifyBean) {
        // Uses the same keys as engineeringAuthentication except that no "qualification" key is
        // sent; the qualification value can still reach the server through businessLicence below.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", companyVerifyBean.getEx_uid());
        paramsMap.put("name", companyVerifyBean.getEx_name());
        paramsMap.put("identityCardId", companyVerifyBean.getEx_id_card());
        paramsMap.put("identityCardFront", companyVerifyBean.getEx_card_thumb_front());
        paramsMap.put("identityCardBack", companyVerifyBean.getEx_card_thumb_back());
        paramsMap.put("companyName", companyVerifyBean.getEx_company_name());
        // When the licence is empty, the qualification image takes its place. With ex_licence ""
        // and ex_qua "a.jpg", businessLicence is sent as "a.jpg". With a non-empty licence, that
        // licence is sent and ex_qua is not used.
        if (StringUtils.isEmpty(companyVerifyBean.getEx_licence())) {
            paramsMap.put("businessLicence", companyVerifyBean.getEx_qua());
        } else {
            paramsMap.put("businessLicence", companyVerifyBean.getEx_licence());
        }
        paramsMap.put("stateEnterprise", companyVerifyBean.getPublicCompany() + "");
        paramsMap.put("longitude", companyVerifyBean.getPlace_longitude());
        paramsMap.put("latitude", companyVerifyBean.getPlace_latitude());
        paramsMap.put("officeAddress", companyVerifyBean.getOffice_address());
        paramsMap.put("poiName", companyVerifyBean.getPoiName());
        return apiService.companyAuthentication(paramsMap);
    }

    /**
     * 运输公司升级工程公司
     */

    public static Observable<BaseResponse> companyToEngineering(AddEngneerBean addEngneerBean) {
        // Only three fields are needed to upgrade an existing company: the company id, the
        // qualification image and the state-enterprise flag. The map holds Objects, so
        // getState_enterprise() is sent in its own type without string conversion.
        Map<String, Object> companyToEngineeringMap = new HashMap<>();
        companyToEngineeringMap.put("cid", addEngneerBean.getEx_company_id());
        companyToEngineeringMap.put("qualification", addEngneerBean.getQualification_img());
        companyToEngineeringMap.put("stateEnterprise", addEngneerBean.getState_enterprise());
        return apiService.companyToEngineering(companyToEngineeringMap);
    }

    //***************************Verify End****************************************************//

    //***************************CarFunction Started****************************************************//

    /**
     * 搜索车辆品牌
     */
    public static Observable<BaseResponse<CarBrandModelBean>> searchCarBrand(int page, int c_level, String parent_code) {
        // Walks the brand tree one level at a time: level selects the depth and code is the
        // parent's code, so a child list is fetched by passing the code of the item picked at the
        // level above. pageSize is fixed at 100.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 100);
        map.put("level", c_level);
        map.put("code", parent_code);
        return apiService.searchCarBrand(map);
    }

    /**
     * 自动完成车辆品牌模糊搜索
     */
    public static Observable<BaseResponse<FunctionBean>> autoComplateCarBrand(String keywords) {
        // Always asks for page 1 with up to 30 matches. The typed keywords are sent under the key
        // "search_type".
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 30);
        map.put("search_type", keywords);
        return apiService.autoComplateCarBrand(map);
    }

    /**
     * 搜索车辆品牌
     */
    public static Observable<BaseResponse<ArrayList<CarBrandListBean>>> searchCarBrand() {
        // Overload without arguments that calls a different endpoint (searchNewCarBrand) and
        // returns a plain list of brands instead of a paged CarBrandModelBean.
        return apiService.searchNewCarBrand();
    }

    /**
     * 排序
     */
    public static Observable<BaseResponse<ArrayList<String>>> getSearchDesc(String order) {
        // The order string is passed straight to ApiService as its own argument, not wrapped in a
        // map like most calls here.
        return apiService.getSearchDesc(order);
    }

    /**
     * 获取省市区列表
     */
    public static Observable<BaseResponse<ProvinceItem>> getProvinceList(int page, int level) {
        // pageSize 400 is large so that a whole level of provinces, cities or districts can arrive
        // in one page; level chooses which of these tiers is returned.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("level", level);
        map.put("pageSize", 400);
        return apiService.getProvinceList(map);
    }

    /**
     * 新建公司员工
     */
    public static Observable<BaseResponse> addCompanyStaff(CompanyStaffBean.CompanyStaff companyStaff) {
        // Sends the staff fields from CompanyStaff together with the company id cid. The key
        // "poistion" is sent exactly as spelled here.
        Map<String, Object> map = new HashMap<>();
        map.put("staff_name", companyStaff.getStaff_name());
        map.put("poistion", companyStaff.getPoistion());
        map.put("contractPhone", companyStaff.getContractPhone());
        map.put("isLogin", companyStaff.getIsLogin());
        map.put("password", companyStaff.getPassword());
        map.put("cid", companyStaff.getCid());
        return apiService.addCompanyStaff(map);
    }

    /**
     * 搜索公司员工列表
     */
    public static Observable<BaseResponse<CompanyStaffBean>> searchCompanyStaffPage(int page) {
        // Fixed page size of 30. No company id is sent, so the server decides whose staff list is
        // returned.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 30);
        return apiService.searchCompanyStaffPage(map);
    }

    /**
     * 删除公司员工列表
     */
    public static Observable<BaseResponse> deleteCompanyStaff(String companyStaffId) {
        // The staff id is sent as the String it arrives as, under companyStaffId.
        Map<String, Object> map = new HashMap<>();
        map.put("companyStaffId", companyStaffId);
        return apiService.deleteCompanyStaff(map);
    }

    /**
     * 编辑公司员工列表
     */
    public static Observable<BaseResponse> editCompanyStaff(CompanyStaffBean.CompanyStaff companyStaff) {
        // Same fields as addCompanyStaff plus companyStaffId to select the record and slat.
        // Leaving companyStaffId unset means the server has no record to match.
        Map<String, Object> map = new HashMap<>();
        map.put("companyStaffId", companyStaff.getCompanyStaffId());
        map.put("staff_name", companyStaff.getStaff_name());
        map.put("poistion", companyStaff.getPoistion());
        map.put("contractPhone", companyStaff.getContractPhone());
        map.put("isLogin", companyStaff.getIsLogin());
        map.put("password", companyStaff.getPassword());
        // slat is copied back from the CompanyStaff bean unchanged, so an edit sends the value
        // that bean already holds.
        map.put("slat", companyStaff.getSlat());
        map.put("cid", companyStaff.getCid());
        return apiService.editCompanyStaff(map);
    }

    /**
     * 车辆认证
     */
    public static Observable<BaseResponse> carAuthentication(AddCarVerifyBean addCarVerifyBean) {
        // Copies every car field from AddCarVerifyBean. cName takes its value from getName(), and
        // car_id identifies the car being verified. Multigraph and tipsImg carry whatever form of
        // image references the bean holds, typically results of the upload methods.
        Map<String, Object> map = new HashMap<>();
        map.put("car_id", addCarVerifyBean.getCar_id());
        map.put("cName", addCarVerifyBean.getName());
        map.put("carType", addCarVerifyBean.getCar_type());
        map.put("brandCode", addCarVerifyBean.getBrandCode());
        map.put("brandName", addCarVerifyBean.getBrandName());
        map.put("modelCode", addCarVerifyBean.getModelCode());
        map.put("modelName", addCarVerifyBean.getModelName());
        map.put("brandTon", addCarVerifyBean.getBrandTon());
        map.put("typeCode", addCarVerifyBean.getTypeCode());
        map.put("typeName", addCarVerifyBean.getTypeName());
        map.put("workStatus", addCarVerifyBean.getWorkStatus());
        map.put("currentWorkStatus", addCarVerifyBean.getCurrentWorkStatus());
        map.put("engineSerialNumber", addCarVerifyBean.getEngineSerialNumber());
        map.put("thumbnail", addCarVerifyBean.getThumbnail());
        map.put("multigraph", addCarVerifyBean.getMultigraph());
        map.put("tipsImg", addCarVerifyBean.getTipsImg());
        map.put("buyTime", addCarVerifyBean.getBuyTime());
        map.put("address", addCarVerifyBean.getAddress());
        map.put("longitude", addCarVerifyBean.getLongitude());
        map.put("latitude", addCarVerifyBean.getLatitude());
        map.put("superPower", addCarVerifyBean.getSuperPower());
        map.put("currentSuperPower", addCarVerifyBean.getCurrentSuperPower());
        return apiService.carAuthentication(map);
    }

    //***************************CarFunction End****************************************************//
    //***************************Recruit Started ****************************************************//

    /**
     * 发布求职
     */
    public static Observable<BaseResponse> addJob(RecruitParamBean paramBean) {
        // Builds a job-seeker post. Snake_case bean getters are mapped to the server's camelCase
        // keys (work_experience to workExperience, min_ton to minTon). q8 is filled from the
        // driver's q8 URL in the same bean.
        Map<String, Object> map = new HashMap<>();
        map.put("station", paramBean.getStation());
        map.put("workExperience", paramBean.getWork_experience());
        map.put("workStatus", paramBean.getWork_status());
        map.put("workExperienceTime", paramBean.getWorkExperienceTime());
        map.put("minTon", paramBean.getMin_ton());
        map.put("maxTon", paramBean.getMax_ton());
        map.put("operateWorking", paramBean.getOperate_working());
        map.put("isPriceNegotiated", paramBean.getIsPriceNegotiated());
        map.put("salary", paramBean.getSalary());
        map.put("content", paramBean.getContent());
        map.put("city", paramBean.getCity());
        map.put("cCode", paramBean.getC_code());
        map.put("superPower", paramBean.getSuperPower());
        map.put("q8", paramBean.getDriver_q8_url());
        return apiService.addJob(map);
    }

    /**
     * 编辑求职
     */
    public static Observable<BaseResponse> editJob(RecruitParamBean paramBean) {
        // Same key set as addJob plus jobId to select the post. With jobId unset the server has no
        // post to update.
        Map<String, Object> map = new HashMap<>();
        map.put("jobId", paramBean.getJob_id());
        map.put("station", paramBean.getStation());
        map.put("workExperience", paramBean.getWork_experience());
        map.put("workExperienceTime", paramBean.getWorkExperienceTime());
        map.put("workStatus", paramBean.getWork_status());
        map.put("minTon", paramBean.getMin_ton());
        map.put("maxTon", paramBean.getMax_ton());
        map.put("operateWorking", paramBean.getOperate_working());
        map.put("isPriceNegotiated", paramBean.getIsPriceNegotiated());
        map.put("salary", paramBean.getSalary());
        map.put("content", paramBean.getContent());
        map.put("city", paramBean.getCity());
        map.put("cCode", paramBean.getC_code());
        map.put("superPower", paramBean.getSuperPower());
        map.put("q8", paramBean.getDriver_q8_url());
        return apiService.editJob(map);
    }

    /**
     * 发布招聘
     */
    public static Observable<BaseResponse> addRecruit(RecruitParamBean paramBean) {
        // Builds a recruitment post. The brand and model codes are rewritten below, and the salary
        // range is controlled by isPriceNegotiated.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("station", paramBean.getStation());
        // A brand code of "-110" is sent as an empty string; any other code is sent unchanged.
        // getBrand_code() must not be null, because equals is called on it directly. The model
        // code below follows the same rule with "-120".
        if (paramBean.getBrand_code().equals("-110")) {
            paramsMap.put("brandCode", "");
        } else {
            paramsMap.put("brandCode", paramBean.getBrand_code());
        }
        if (paramBean.getModel_code().equals("-120")) {
            paramsMap.put("modelCode", "");
        } else {
            paramsMap.put("modelCode", paramBean.getModel_code());
        }
        paramsMap.put("brandType", paramBean.getBrand_type());
        paramsMap.put("modelType", paramBean.getModel_type());
        paramsMap.put("minTon", paramBean.getMin_ton());
        paramsMap.put("maxTon", paramBean.getMax_ton());
        paramsMap.put("occupationType", paramBean.getOccupation_type());
        paramsMap.put("workingStatus", paramBean.getWorking_status());
        paramsMap.put("city", paramBean.getCity());
        paramsMap.put("cCode", paramBean.getC_code());
        paramsMap.put("workExperienceMin", paramBean.getWork_experience_min());
        paramsMap.put("workExperienceMax", paramBean.getWork_experience_max());
        paramsMap.put("content", paramBean.getContent());
        // The salary range is copied only when the flag equals 1; any other value sends salaryMin
        // 0 and salaryMax 0. For example, flag 0 with a bean range of 5000 to 8000 still sends 0
        // and 0.
        if (paramBean.getIsPriceNegotiated() == 1) {
            paramsMap.put("salaryMin", paramBean.getSalary_min());
            paramsMap.put("salaryMax", paramBean.getSalary_max());
        } else {
            paramsMap.put("salaryMin", 0);
            paramsMap.put("salaryMax", 0);
        }
        paramsMap.put("timeLimit", paramBean.getTime_limit());
        paramsMap.put("contractPhone", paramBean.getContractPhone());
        paramsMap.put("contractName", paramBean.getContractName());
        paramsMap.put("isContact", paramBean.getIsContact());
        paramsMap.put("isPriceNegotiated", paramBean.getIsPriceNegotiated());
        return apiService.addRecruit(paramsMap);
    }

    /**
     * 编辑企业招聘
     */
    public static Observable<BaseResponse> editRecruit(RecruitParamBean paramBean) {
        // Sends recruitId to select the post plus the same fields as addRecruit, except isContact,
        // which is not included here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recruitId", paramBean.getRecruit_id());
        paramsMap.put("station", paramBean.getStation());
        paramsMap.put("brandType", paramBean.getBrand_type());
        // Unlike addRecruit, brand and model codes are passed through unchanged, so a "-110" or
        // "-120" held in the bean reaches the server as written.
        paramsMap.put("brandCode", paramBean.getBrand_code());
        paramsMap.put("modelType", paramBean.getModel_type());
        paramsMap.put("modelCode", paramBean.getModel_code());
        paramsMap.put("minTon", paramBean.getMin_ton());
        paramsMap.put("maxTon", paramBean.getMax_ton());
        paramsMap.put("occupationType", paramBean.getOccupation_type());
        paramsMap.put("workingStatus", paramBean.getWorking_status());
        paramsMap.put("city", paramBean.getCity());
        paramsMap.put("cCode", paramBean.getC_code());
        paramsMap.put("workExperienceMin", paramBean.getWork_experience_min());
        paramsMap.put("workExperienceMax", paramBean.getWork_experience_max());
        paramsMap.put("content", paramBean.getContent());
        // As in addRecruit, the salary range is sent only when isPriceNegotiated is 1. Otherwise
        // both bounds are sent as 0.
        if (paramBean.getIsPriceNegotiated() == 1) {
            paramsMap.put("salaryMin", paramBean.getSalary_min());
            paramsMap.put("salaryMax", paramBean.getSalary_max());
        } else {
            paramsMap.put("salaryMin", 0);
            paramsMap.put("salaryMax", 0);
        }
        paramsMap.put("timeLimit", paramBean.getTime_limit());
        paramsMap.put("contractPhone", paramBean.getContractPhone());
        paramsMap.put("contractName", paramBean.getContractName());
        paramsMap.put("isPriceNegotiated", paramBean.getIsPriceNegotiated());
        return apiService.editRecruit(paramsMap);
    }

    /**
     * 获取求职列表
     */
    public static Observable<BaseResponse<JobItemBean>> searchJobPage(int page) {
        // pageSize is sent as the String "20" here, while most other list calls send the Integer
        // 20; the server receives whichever type the map holds.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "20");
        return apiService.searchJobPage(map);
    }

    /**
     * 获取司机信息
     */
    public static Observable<BaseResponse<DetailsJobBean>> driverDetails() {
        // No parameters; the server returns the current user's driver information in the same
        // DetailsJobBean shape used for job details.
        return apiService.driverDetails();
    }

    /**
     * 详情求职
     */
    public static Observable<BaseResponse<DetailsJobBean>> detailsJob(int jobId) {
        // uid is added only when the session has a verified user, so anonymous viewers still get
        // the details. The same optional-uid pattern repeats in every details method below that
        // checks UserSession.hasUserExamine().
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("jobId", jobId);
        return apiService.detailsJob(map);
    }

    /**
     * 获取招聘列表
     */
    public static Observable<BaseResponse<RecruitListBean>> searchRecruitPage(int page) {
        // Like searchJobPage, the page size goes out as the String "20".
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "20");
        return apiService.searchRecruitPage(map);
    }

    /**
     * 详情招聘
     */
    public static Observable<BaseResponse<RecruitItemBean>> detailsRecruit(int recruitId) {
        // Fetches one recruitment post by id and adds the viewer's uid when a verified user is
        // present.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("recruitId", recruitId);
        return apiService.detailsRecruit(map);
    }

    /**
     * 按类型搜索车辆
     */
    public static Observable<BaseResponse<CarListItemBean>> searchCarPage(int page, String examineStatus, int c_type) {
        // This overload takes (int, String, int) and sends the status string under "searchType" to
        // searchCarTypePage. The overload below takes (int, int, String) and calls a different
        // endpoint, so swapping the argument order selects a different request.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("searchType", examineStatus);
        map.put("carType", c_type);
        map.put("pageSize", 20);
        return apiService.searchCarTypePage(map);
    }

    /**
     * 搜索发布或更新服务车辆
     */
    public static Observable<BaseResponse<CarListItemBean>> searchCarPage(int page, int c_type, String examineStatus) {
        // Sends the status under "examine_status" and calls searchCarPage on the service, unlike
        // the other overload, which uses searchType and searchCarTypePage.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("carType", c_type);
        map.put("examine_status", examineStatus);
        map.put("pageSize", 20);
        return apiService.searchCarPage(map);
    }

    //***************************Recruit End ****************************************************//

    //***************************LeaseCar Started ****************************************************//

    /**
     * 搜索服务车辆
     */
    public static Observable<BaseResponse<CarListItemBean>> searchCarLeasePage(int page, int c_type) {
        // Lists cars of the given type for the lease screen, 20 per page, with no extra filters.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("carType", c_type);
        map.put("pageSize", 20);
        return apiService.searchCarLeasePage(map);
    }

    /**
     * 搜索运输公司列表
     */
    public static Observable<BaseResponse<TransportCompanyBean>> searchCompanyPage(int page) {
        // Lists transport companies 20 per page; no location or filter is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCompanyPage(map);
    }

    /**
     * The company id goes under "cid" to detailsCompany; detailscar below uses the same key name
     * for a car id on a different endpoint.
     */
    public static Observable<BaseResponse<TransportCompanyItem>> detailsCompanyPage(int cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        return apiService.detailsCompany(map);
    }

    /**
     * 获取车辆详情
     */
    public static Observable<BaseResponse<CarItemBean>> detailscar(int cid) {
        // Fetches a car's details by its id, sent under "cid".
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        return apiService.detailscar(map);
    }

    /**
     * 修改车辆出租状态
     */

    public static Observable<BaseResponse> changeCarRentStatus(int cid,
                                                      String rent_status,
                                                      int is_show,
                                                      String rent_finish_time) {
        // All four values are always sent, including rent_finish_time when it is null or empty, so
        // the server receives a rent_finish_time key on every status change.
        Map<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("rent_status", rent_status);
        map.put("is_show", is_show);
        map.put("rent_finish_time", rent_finish_time);
        return apiService.changeCarRentStatus(map);
    }

    /**
     * 提交租赁信息
     */
    public static Observable<BaseResponse> addEngineeringContent(AddRentCarModelBean addRentCarModelBean) {
        // Builds a rental demand post. Brand and model codes are rewritten the same way as in
        // addRecruit. The tonnage keys are minTong and maxTong, and hoisting height, width and R
        // are passed through from the bean.
        Map<String, Object> paramsMap = new HashMap<>();
        // Both getBrandCode() and getModelCode() must be non-null. "-110" and "-120" respectively
        // become "", and any other code is sent unchanged.
        if (addRentCarModelBean.getBrandCode().equals("-110")) {
            paramsMap.put("brandCode", "");
        } else {
            paramsMap.put("brandCode", addRentCarModelBean.getBrandCode());
        }
        if (addRentCarModelBean.getModelCode().equals("-120")) {
            paramsMap.put("modelCode", "");
        } else {
            paramsMap.put("modelCode", addRentCarModelBean.getModelCode());
        }
        paramsMap.put("brandName", addRentCarModelBean.getBrandName());
        paramsMap.put("modelName", addRentCarModelBean.getModelName());
        paramsMap.put("minTong", addRentCarModelBean.getMinTong());
        paramsMap.put("maxTong", addRentCarModelBean.getMaxTong());
        paramsMap.put("carNumber", addRentCarModelBean.getCarNumber());
        paramsMap.put("workType", addRentCarModelBean.getWorkType());
        paramsMap.put("price", addRentCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addRentCarModelBean.getIsPriceNegotiated());
        paramsMap.put("approachTime", addRentCarModelBean.getApproachTime());
        paramsMap.put("durationDay", addRentCarModelBean.getDurationDay());
        paramsMap.put("hoistingHeight", addRentCarModelBean.getHoistingHeight());
        paramsMap.put("hoistingWidth", addRentCarModelBean.getHoistingWidth());
        paramsMap.put("hoistingR", addRentCarModelBean.getHoistingR());
        paramsMap.put("superPower", addRentCarModelBean.getSuperPower());
        return apiService.addEngineeringContent(paramsMap);
    }

    /**
     * 编辑租赁信息
     */
    public static Observable<BaseResponse> editEngineeringContent(AddRentCarModelBean addRentCarModelBean) {
        // Identical body to addEngineeringContent plus eContentId to select the demand being
        // edited.
        Map<String, Object> paramsMap = new HashMap<>();
        // The id comes from the bean's geteContentId(), so the bean used for editing must have
        // been loaded with that id, for example from detailsEngineeringContent, which returns the
        // same AddRentCarModelBean type.
        paramsMap.put("eContentId", addRentCarModelBean.geteContentId());
        if (addRentCarModelBean.getBrandCode().equals("-110")) {
            paramsMap.put("brandCode", "");
        } else {
            paramsMap.put("brandCode", addRentCarModelBean.getBrandCode());
        }
        if (addRentCarModelBean.getModelCode().equals("-120")) {
            paramsMap.put("modelCode", "");
        } else {
            paramsMap.put("modelCode", addRentCarModelBean.getModelCode());
        }
        paramsMap.put("brandName", addRentCarModelBean.getBrandName());
        paramsMap.put("modelName", addRentCarModelBean.getModelName());
        paramsMap.put("minTong", addRentCarModelBean.getMinTong());
        paramsMap.put("maxTong", addRentCarModelBean.getMaxTong());
        paramsMap.put("carNumber", addRentCarModelBean.getCarNumber());
        paramsMap.put("workType", addRentCarModelBean.getWorkType());
        paramsMap.put("price", addRentCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addRentCarModelBean.getIsPriceNegotiated());
        paramsMap.put("approachTime", addRentCarModelBean.getApproachTime());
        paramsMap.put("durationDay", addRentCarModelBean.getDurationDay());
        paramsMap.put("hoistingHeight", addRentCarModelBean.getHoistingHeight());
        paramsMap.put("hoistingWidth", addRentCarModelBean.getHoistingWidth());
        paramsMap.put("hoistingR", addRentCarModelBean.getHoistingR());
        paramsMap.put("superPower", addRentCarModelBean.getSuperPower());
        return apiService.editEngineeringContent(paramsMap);
    }

    /**
     * 详情租赁信息
     */
    public static Observable<BaseResponse<AddRentCarModelBean>> detailsEngineeringContent(String eContentId) {
        // Returns an AddRentCarModelBean, the same type the add and edit methods take, so the
        // result can be edited and passed back to editEngineeringContent.
        Map<String, Object> map = new HashMap<>();
        map.put("eContentId", eContentId);
        return apiService.detailsEngineeringContent(map);
    }

    /**
     * 删除工程机械租赁信息
     */
    public static Observable<BaseResponse> deleteEngineeringContent(String eContentId) {
        // Deletes by the String id; the same eContentId key is used by the details and edit calls.
        Map<String, Object> map = new HashMap<>();
        map.put("eContentId", eContentId);
        return apiService.deleteEngineeringContent(map);
    }

    //***************************LeaseCar End ****************************************************//

    //***************************CONST_PROJECT Started ****************************************************//

    /**
     * 发布工程超市
     */
    public static Observable<BaseResponse> addEngineering(AddProjectModelBean addProjectModelBean) {
        // Builds a project post. carArrId is filled from getCarid(), and the location uses
        // address, longitude, latitude and poiName as in the verification methods.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("projectName", addProjectModelBean.getProjectName());
        paramsMap.put("contact", addProjectModelBean.getContact());
        paramsMap.put("contactName", addProjectModelBean.getContactName());
        paramsMap.put("paymentMethod", addProjectModelBean.getPaymentMethod());
        paramsMap.put("smallImg", addProjectModelBean.getSmallImg());
        paramsMap.put("details", addProjectModelBean.getDetails());
        paramsMap.put("carousel", addProjectModelBean.getCarousel());
        paramsMap.put("isContact", addProjectModelBean.getIsContact());
        paramsMap.put("carArrId", addProjectModelBean.getCarid());
        paramsMap.put("address", addProjectModelBean.getAddress());
        paramsMap.put("longitude", addProjectModelBean.getLongitude());
        paramsMap.put("latitude", addProjectModelBean.getLatitude());
        paramsMap.put("poiName", addProjectModelBean.getPoiName());
        return apiService.addEngineering(paramsMap);
    }

    /**
     * 编辑工程超市
     */
    public static Observable<BaseResponse> editEngineering(AddProjectModelBean addProjectModelBean) {
        // Same fields as addEngineering plus engineeringId to select the post being edited.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("engineeringId", addProjectModelBean.getEngineeringId());
        paramsMap.put("projectName", addProjectModelBean.getProjectName());
        paramsMap.put("contact", addProjectModelBean.getContact());
        paramsMap.put("contactName", addProjectModelBean.getContactName());
        paramsMap.put("paymentMethod", addProjectModelBean.getPaymentMethod());
        paramsMap.put("smallImg", addProjectModelBean.getSmallImg());
        paramsMap.put("details", addProjectModelBean.getDetails());
        paramsMap.put("carousel", addProjectModelBean.getCarousel());
        paramsMap.put("isContact", addProjectModelBean.getIsContact());
        paramsMap.put("carArrId", addProjectModelBean.getCarid());
        paramsMap.put("address", addProjectModelBean.getAddress());
        paramsMap.put("longitude", addProjectModelBean.getLongitude());
        paramsMap.put("latitude", addProjectModelBean.getLatitude());
        paramsMap.put("poiName", addProjectModelBean.getPoiName());
        return apiService.editEngineering(paramsMap);
    }

    /**
     * 获取工程超市
     */
    public static Observable<BaseResponse<EngineeringItemBean>> detailsEngineering(int engineeringId) {
        // Fetches a project post by id, with the viewer's uid only when a verified user is
        // present.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("engineeringId", engineeringId);
        return apiService.detailsEngineering(map);
    }
    //***************************LEASE_CAR Started ****************************************************//

    /**
     * 发布租赁车辆
     */
    public static Observable<BaseResponse> addLease(AddLeaseModelBean addLeaseModelBean) {
        // leaseId is sent even when adding, so the server receives whatever id the bean holds at
        // that point, possibly an unset default.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("leaseId", addLeaseModelBean.getLeaseId());
        paramsMap.put("cid", addLeaseModelBean.getCid());
        paramsMap.put("rCode", addLeaseModelBean.getrCode());
        paramsMap.put("region", addLeaseModelBean.getRegion());
        paramsMap.put("contact", addLeaseModelBean.getContact());
        paramsMap.put("contactName", addLeaseModelBean.getContactName());
        paramsMap.put("smallImg", addLeaseModelBean.getSmallImg());
        paramsMap.put("carousel", addLeaseModelBean.getCarousel());
        paramsMap.put("price", addLeaseModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addLeaseModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addLeaseModelBean.getDetails());
        paramsMap.put("isContact", addLeaseModelBean.getIsContact());
        return apiService.addLease(paramsMap);
    }

    /**
     * 编辑租赁车辆
     */
    public static Observable<BaseResponse> editLease(AddLeaseModelBean addLeaseModelBean) {
        // Same fields as addLease; only the endpoint differs, so the leaseId in the bean decides
        // which post is changed.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("leaseId", addLeaseModelBean.getLeaseId());
        paramsMap.put("cid", addLeaseModelBean.getCid());
        paramsMap.put("rCode", addLeaseModelBean.getrCode());
        paramsMap.put("region", addLeaseModelBean.getRegion());
        paramsMap.put("contact", addLeaseModelBean.getContact());
        paramsMap.put("contactName", addLeaseModelBean.getContactName());
        paramsMap.put("smallImg", addLeaseModelBean.getSmallImg());
        paramsMap.put("carousel", addLeaseModelBean.getCarousel());
        paramsMap.put("price", addLeaseModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addLeaseModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addLeaseModelBean.getDetails());
        paramsMap.put("isContact", addLeaseModelBean.getIsContact());
        return apiService.editLease(paramsMap);
    }

    /**
     * 租赁车辆是否可出租
     */
    public static Observable<BaseResponse> changeLease(AddLeaseModelBean addLeaseModelBean) {
        // Sends the full addLease body plus isShow, so toggling visibility also re-sends every
        // other field from the bean. The bean must therefore be fully populated, or blank values
        // are sent with it.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("leaseId", addLeaseModelBean.getLeaseId());
        paramsMap.put("cid", addLeaseModelBean.getCid());
        paramsMap.put("rCode", addLeaseModelBean.getrCode());
        paramsMap.put("region", addLeaseModelBean.getRegion());
        paramsMap.put("contact", addLeaseModelBean.getContact());
        paramsMap.put("contactName", addLeaseModelBean.getContactName());
        paramsMap.put("smallImg", addLeaseModelBean.getSmallImg());
        paramsMap.put("carousel", addLeaseModelBean.getCarousel());
        paramsMap.put("price", addLeaseModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addLeaseModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addLeaseModelBean.getDetails());
        paramsMap.put("isContact", addLeaseModelBean.getIsContact());
        paramsMap.put("isShow", addLeaseModelBean.getIsShow());
        return apiService.changeLease(paramsMap);
    }


    /**
     * 获取车辆详情
     */
    public static Observable<BaseResponse<CarRentDetailBean>> detailsLease(int leaseId) {
        // Looks the lease up by leaseId; detailsCidLease below looks up by car id and returns a
        // different bean type.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("leaseId", leaseId);
        return apiService.detailsLease(map);
    }

    /**
     * 根据CID获取车辆详情
     */
    public static Observable<BaseResponse<CarLeaseDeatailBean>> detailsCidLease(int cid) {
        // Looks up lease details by car id instead of lease id; uid is optional as in the other
        // details calls.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("cid", cid);
        return apiService.detailsCidLease(map);
    }

    //***************************LEASE_CAR End ****************************************************//

    //***************************BUY_CAR_INFO Started ****************************************************//

    /**
     * 发布求购
     */
    public static Observable<BaseResponse> addBuyCar(AddBuyCarModelBean addBuyCarModelBean) {
        // Builds a purchase-request post. The brand and model codes are rewritten below, and
        // buyYears and carType are passed through from the bean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("buyId", addBuyCarModelBean.getBuyId());
        paramsMap.put("rCode", addBuyCarModelBean.getrCode());
        paramsMap.put("region", addBuyCarModelBean.getRegion());
        // Same rule as the other publish methods: "-110" for the brand and "-120" for the model
        // are sent as empty strings, and both getters must return non-null values.
        if (addBuyCarModelBean.getBrandCode().equals("-110")) {
            paramsMap.put("brandCode", "");
        } else {
            paramsMap.put("brandCode", addBuyCarModelBean.getBrandCode());
        }
        if (addBuyCarModelBean.getModelCode().equals("-120")) {
            paramsMap.put("modelCode", "");
        } else {
            paramsMap.put("modelCode", addBuyCarModelBean.getModelCode());
        }
        paramsMap.put("brandName", addBuyCarModelBean.getBrandName());
        paramsMap.put("modelName", addBuyCarModelBean.getModelName());
        paramsMap.put("minTong", addBuyCarModelBean.getMinTong());
        paramsMap.put("maxTong", addBuyCarModelBean.getMaxTong());
        paramsMap.put("carNumber", addBuyCarModelBean.getCarNumber());
        paramsMap.put("buyYears", addBuyCarModelBean.getBuyYears());
        paramsMap.put("carType", addBuyCarModelBean.getCarType());
        paramsMap.put("workType", addBuyCarModelBean.getWorkType());
        paramsMap.put("contact", addBuyCarModelBean.getContact());
        paramsMap.put("contactName", addBuyCarModelBean.getContactName());
        paramsMap.put("price", addBuyCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addBuyCarModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addBuyCarModelBean.getDetails());
        paramsMap.put("isContact", addBuyCarModelBean.getIsContact());
        paramsMap.put("superPower", addBuyCarModelBean.getSuperPower());
        return apiService.addBuyCar(paramsMap);
    }

    /**
     * 编辑求购
     */
    public static Observable<BaseResponse> editBuyCar(AddBuyCarModelBean addBuyCarModelBean) {
        // Same fields and code rewriting as addBuyCar, sent to editBuyCar; buyId selects the post.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("buyId", addBuyCarModelBean.getBuyId());
        paramsMap.put("rCode", addBuyCarModelBean.getrCode());
        paramsMap.put("region", addBuyCarModelBean.getRegion());
        if (addBuyCarModelBean.getBrandCode().equals("-110")) {
            paramsMap.put("brandCode", "");
        } else {
            paramsMap.put("brandCode", addBuyCarModelBean.getBrandCode());
        }
        if (addBuyCarModelBean.getModelCode().equals("-120")) {
            paramsMap.put("modelCode", "");
        } else {
            paramsMap.put("modelCode", addBuyCarModelBean.getModelCode());
        }
        paramsMap.put("brandName", addBuyCarModelBean.getBrandName());
        paramsMap.put("modelName", addBuyCarModelBean.getModelName());
        paramsMap.put("minTong", addBuyCarModelBean.getMinTong());
        paramsMap.put("maxTong", addBuyCarModelBean.getMaxTong());
        paramsMap.put("carNumber", addBuyCarModelBean.getCarNumber());
        paramsMap.put("workType", addBuyCarModelBean.getWorkType());
        paramsMap.put("buyYears", addBuyCarModelBean.getBuyYears());
        paramsMap.put("carType", addBuyCarModelBean.getCarType());
        paramsMap.put("contact", addBuyCarModelBean.getContact());
        paramsMap.put("contactName", addBuyCarModelBean.getContactName());
        paramsMap.put("price", addBuyCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addBuyCarModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addBuyCarModelBean.getDetails());
        paramsMap.put("isContact", addBuyCarModelBean.getIsContact());
        paramsMap.put("superPower", addBuyCarModelBean.getSuperPower());
        return apiService.editBuyCar(paramsMap);
    }

    /**
     * 求购详情
     */
    public static Observable<BaseResponse<CarBuyItemDetailBean>> detailsBuyCar(int buyId) {
        // Fetches one purchase request by buyId, adding the viewer's uid when verified.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("buyId", buyId);
        return apiService.detailsBuyCar(map);
    }

    //***************************BUY_CAR_INFO End ****************************************************//

    //***************************TRANISTION Started ****************************************************//

    /**
     * 发布搬迁
     */
    public static Observable<BaseResponse> addTranistion(AddTranistionModelBean addTranistionModelBean) {
        // The key is spelled "transitionId" although the bean getter is getTranistionId; the
        // server sees the key as written here. Start and end each send an address, longitude,
        // latitude and POI name.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("transitionId", addTranistionModelBean.getTranistionId());
        paramsMap.put("cid", addTranistionModelBean.getCid());
        paramsMap.put("endAddress", addTranistionModelBean.getEndAddress());
        paramsMap.put("endLongitude", addTranistionModelBean.getEndLongitude());
        paramsMap.put("endLatitude", addTranistionModelBean.getEndLatitude());
        paramsMap.put("startAddress", addTranistionModelBean.getStartAddress());
        paramsMap.put("startLongitude", addTranistionModelBean.getStartLongitude());
        paramsMap.put("startLatitude", addTranistionModelBean.getStartLatitude());
        // startPoiName and endPoiName are sent only from addTranistion; editTranistion below has
        // no POI name keys.
        paramsMap.put("startPoiName", addTranistionModelBean.getStartPoiName());
        paramsMap.put("endPoiName", addTranistionModelBean.getEndPoiName());
        paramsMap.put("transitionTime", addTranistionModelBean.getTransitionTime());
        paramsMap.put("contact", addTranistionModelBean.getContact());
        paramsMap.put("work", addTranistionModelBean.getWork());
        paramsMap.put("contactName", addTranistionModelBean.getContactName());
        paramsMap.put("price", addTranistionModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addTranistionModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addTranistionModelBean.getDetails());
        paramsMap.put("isContact", addTranistionModelBean.getIsContact());
        paramsMap.put("personNum", addTranistionModelBean.getPersonNum());
        paramsMap.put("superPower", addTranistionModelBean.getSuperPower());
        return apiService.addTranistion(paramsMap);
    }

    /**
     * 编辑搬迁
     */
    public static Observable<BaseResponse> editTranistion(AddTranistionModelBean addTranistionModelBean) {
        // Same body as addTranistion without startPoiName and endPoiName.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("transitionId", addTranistionModelBean.getTranistionId());
        paramsMap.put("cid", addTranistionModelBean.getCid());
        paramsMap.put("endAddress", addTranistionModelBean.getEndAddress());
        paramsMap.put("endLongitude", addTranistionModelBean.getEndLongitude());
        paramsMap.put("endLatitude", addTranistionModelBean.getEndLatitude());
        paramsMap.put("startAddress", addTranistionModelBean.getStartAddress());
        paramsMap.put("startLongitude", addTranistionModelBean.getStartLongitude());
        paramsMap.put("startLatitude", addTranistionModelBean.getStartLatitude());
        paramsMap.put("transitionTime", addTranistionModelBean.getTransitionTime());
        paramsMap.put("contact", addTranistionModelBean.getContact());
        paramsMap.put("work", addTranistionModelBean.getWork());
        paramsMap.put("contactName", addTranistionModelBean.getContactName());
        paramsMap.put("price", addTranistionModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addTranistionModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addTranistionModelBean.getDetails());
        paramsMap.put("isContact", addTranistionModelBean.getIsContact());
        paramsMap.put("personNum", addTranistionModelBean.getPersonNum());
        paramsMap.put("superPower", addTranistionModelBean.getSuperPower());
        return apiService.editTranistion(paramsMap);
    }
    //***************************TRANISTION End****************************************************//

    //***************************SELL_CAR Started ****************************************************//

    public static Observable<BaseResponse> addSellCar(AddSellCarModelBean addSellCarModelBean) {
        // Builds a sell post for the car given by cid. engineTime comes from getEngine_time(). No
        // trade location keys are sent here.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sellId", addSellCarModelBean.getSellId());
        paramsMap.put("cid", addSellCarModelBean.getCid());
        paramsMap.put("contact", addSellCarModelBean.getContact());
        paramsMap.put("smallImg", addSellCarModelBean.getSmallImg());
        paramsMap.put("carousel", addSellCarModelBean.getCarousel());
        paramsMap.put("contactName", addSellCarModelBean.getContactName());
        paramsMap.put("price", addSellCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addSellCarModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addSellCarModelBean.getDetails());
        paramsMap.put("isContact", addSellCarModelBean.getIsContact());
        paramsMap.put("engineTime", addSellCarModelBean.getEngine_time());
        return apiService.addSellCar(paramsMap);
    }

    /**
     * 编辑转让
     * 请求参数
     * sellId ，传递id 编辑
     */
    public static Observable<BaseResponse> editSellCar(AddSellCarModelBean addSellCarModelBean) {
        // Sends the addSellCar fields plus the trade location (longitude, latitude, address and
        // POI name), so a location is only transmitted when editing.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sellId", addSellCarModelBean.getSellId());
        paramsMap.put("cid", addSellCarModelBean.getCid());
        paramsMap.put("contact", addSellCarModelBean.getContact());
        paramsMap.put("smallImg", addSellCarModelBean.getSmallImg());
        paramsMap.put("carousel", addSellCarModelBean.getCarousel());
        paramsMap.put("contactName", addSellCarModelBean.getContactName());
        paramsMap.put("tradeLongitude", addSellCarModelBean.getTradeLongitude());
        paramsMap.put("tradeLatitude", addSellCarModelBean.getTradeLatitude());
        paramsMap.put("tradeAddress", addSellCarModelBean.getTradeAddress());
        paramsMap.put("poiName", addSellCarModelBean.getPoiName());
        paramsMap.put("price", addSellCarModelBean.getPrice());
        paramsMap.put("isPriceNegotiated", addSellCarModelBean.getIsPriceNegotiated());
        paramsMap.put("details", addSellCarModelBean.getDetails());
        paramsMap.put("isContact", addSellCarModelBean.getIsContact());
        paramsMap.put("engineTime", addSellCarModelBean.getEngine_time());
        return apiService.editSellCar(paramsMap);
    }
    //***************************SELL_CAR End****************************************************//

    /**
     * 获取车辆转让详情
     */
    public static Observable<BaseResponse<CarTransferDetailBean>> detailsSellCar(int sellId) {
        // Fetches a sell post by sellId with the viewer's uid when verified.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.hasUserExamine())
            map.put("uid", UserSession.getVerifyUid());
        map.put("sellId", sellId);
        return apiService.detailsSellCar(map);
    }

    /**
     * 地图搜索工程获取车辆租赁车辆信息
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> serchMapEngineering(PopParameterBean popParameterBean) {
        // Filters map results by province, city and region codes, a tonnage range, a rental
        // duration range, entry time and sort status, with no paging. Each value is sent as the
        // PopParameterBean holds it.
        Map<String, Object> map = new HashMap<>();
        map.put("p_code", popParameterBean.getP_code());
        map.put("c_code", popParameterBean.getC_code());
        map.put("r_code", popParameterBean.getR_code());
        map.put("min_ton", popParameterBean.getCar_min_ton());
        map.put("max_ton", popParameterBean.getCar_max_ton());
        map.put("duration_day_min", popParameterBean.getRent_min_duration_day());
        map.put("duration_day_max", popParameterBean.getRent_max_duration_day());
        map.put("in_time", popParameterBean.getRent_entry_time());
        map.put("order_status", popParameterBean.getSort_status());
        return apiService.serchMapEngineering(map);
    }

    /**
     * 搜索车辆转让车辆
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchMapSellCar(PopParameterBean mPopParameterBean) {
        // Map search for cars for sale. It uses a brand code, a purchase-year range, work status
        // and super_power instead of the rental duration filters of serchMapEngineering.
        Map<String, Object> map = new HashMap<>();
        map.put("p_code", mPopParameterBean.getP_code());
        map.put("c_code", mPopParameterBean.getC_code());
        map.put("r_code", mPopParameterBean.getR_code());
        map.put("min_ton", mPopParameterBean.getCar_min_ton());
        map.put("max_ton", mPopParameterBean.getCar_max_ton());
        map.put("brand_code", mPopParameterBean.getCar_brand_code());
        map.put("buy_years_min", mPopParameterBean.getBuy_years_min());
        map.put("buy_years_max", mPopParameterBean.getBuy_years_max());
        map.put("work_status", mPopParameterBean.getCar_work_status());
        map.put("super_power", mPopParameterBean.getSuperPower());
        return apiService.searchMapSellCar(map);
    }

    /**
     * Paged region search for leases, 20 per page. Only p_code is sent for the area, plus the
     * caller's latitude and longitude and an order value, so results can be ordered relative to
     * that position.
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchMapRegionLease(int page, PopParameterBean mPopParameterLease) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("p_code", mPopParameterLease.getP_code());
        map.put("min_ton", mPopParameterLease.getCar_min_ton());
        map.put("max_ton", mPopParameterLease.getCar_max_ton());
        map.put("super_power", mPopParameterLease.getSuperPower());
        map.put("work_status", mPopParameterLease.getCar_work_status());
        map.put("brand_code", mPopParameterLease.getCar_brand_code());
        map.put("rent_status", mPopParameterLease.getCar_rent_status());
        map.put("latitude", mPopParameterLease.getLatitude());
        map.put("longitude", mPopParameterLease.getLongitude());
        map.put("order", mPopParameterLease.getOrder());
        return apiService.searchMapRegionLease(map);
    }

    /**
     * Paged region search for projects. It sends all three area codes and the same duration and
     * entry-time filters as serchMapEngineering.
     */
    public static Observable<BaseResponse<EngineeringCarListBean>> searchMapRegionEngineering(int page, PopParameterBean mPopParameterEngineering) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("p_code", mPopParameterEngineering.getP_code());
        map.put("c_code", mPopParameterEngineering.getC_code());
        map.put("r_code", mPopParameterEngineering.getR_code());
        map.put("min_ton", mPopParameterEngineering.getCar_min_ton());
        map.put("max_ton", mPopParameterEngineering.getCar_max_ton());
        map.put("in_time", mPopParameterEngineering.getRent_entry_time());
        map.put("order_status", mPopParameterEngineering.getSort_status());
        map.put("duration_day_min", mPopParameterEngineering.getRent_min_duration_day());
        map.put("duration_day_max", mPopParameterEngineering.getRent_max_duration_day());
        return apiService.searchMapRegionEngineering(map);
    }

    /**
     * Paged region search for cars for sale. The filters mirror searchMapSellCar with only p_code
     * for the area, plus an order value.
     */
    public static Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchMapRegionSellCar(int page, PopParameterBean mPopParameterSell) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("p_code", mPopParameterSell.getP_code());
        map.put("min_ton", mPopParameterSell.getCar_min_ton());
        map.put("max_ton", mPopParameterSell.getCar_max_ton());
        map.put("brand_code", mPopParameterSell.getCar_brand_code());
        map.put("super_power", mPopParameterSell.getSuperPower());
        map.put("buy_years_min", mPopParameterSell.getBuy_years_min());
        map.put("buy_years_max", mPopParameterSell.getBuy_years_max());
        map.put("work_status", mPopParameterSell.getCar_work_status());
        map.put("order", mPopParameterSell.getOrder());
        return apiService.searchMapRegionSellCar(map);
    }

    /**
     * 修改重点关注状态
     */
    public static Observable<BaseResponse> changeCollection(String collect_type, String id, int info_status) {
        // collectType and collectTypeId identify the item; info_status carries the new collected
        // state the caller wants.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("collectType", collect_type);
        mMap.put("collectTypeId", id);
        mMap.put("info_status", info_status);
        return apiService.changeCollection(mMap);
    }

    /**
     * 添加评论
     */
    public static Observable<BaseResponse> addWord(AddLeaveMessageModelBean addLeaveMessageModelBean) {
        // parentId and toUid tie a reply to an earlier comment and its author. messageId and
        // messageType select the post being commented on.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("uid", addLeaveMessageModelBean.getUid());
        mMap.put("wordContent", addLeaveMessageModelBean.getWordContent());
        mMap.put("toUid", addLeaveMessageModelBean.getToUid());
        mMap.put("isShow", addLeaveMessageModelBean.getIsShow());
        mMap.put("messageId", addLeaveMessageModelBean.getMessageId());
        mMap.put("messageType", addLeaveMessageModelBean.getMessageType());
        mMap.put("parentId", addLeaveMessageModelBean.getParentId());
        return apiService.addWord(mMap);
    }

    /**
     * 获取评论列表
     */
    public static Observable<BaseResponse<MessageListBean>> searchWordPage(int page, int pageSize, int messageId, int parentId, String messageType) {
        // Unlike most list calls, the caller chooses pageSize. parentId selects which reply thread
        // under the post is listed.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("page", page);
        mMap.put("pageSize", pageSize);
        mMap.put("messageId", messageId);
        mMap.put("parentId", parentId);
        mMap.put("messageType", messageType);
        return apiService.searchWordPage(mMap);
    }

    /**
     * 求职信息的是否可工作
     */
    public static Observable<BaseResponse> editJobStatus(int workStatus) {
        // Only workStatus is sent, so the server applies it to the current user's job post.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("workStatus", workStatus);
        return apiService.editJobStatus(mMap);
    }

    /**
     * 关闭信息
     */
    public static Observable<BaseResponse> closeMessage(String message_type, String message_id, String operation_type) {
        // All three values are Strings, so numeric ids must be converted by the caller.
        // operation_type decides what the server does to the message.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("message_type", message_type);
        mMap.put("message_id", message_id);
        mMap.put("operation_type", operation_type);
        return apiService.closeMessage(mMap);
    }

    /**
     * 关闭工程 是否可见/工程租赁 是否可见
     */
    public static Observable<BaseResponse> closeLeaseMessage(String message_type, String message_id, String operation_type, String message_content) {
        // Same keys as closeMessage plus message_content, sent to the separate closeLeaseMessage
        // endpoint.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("message_type", message_type);
        mMap.put("message_id", message_id);
        mMap.put("operation_type", operation_type);
        mMap.put("message_content", message_content);
        return apiService.closeLeaseMessage(mMap);
    }

    /**
     * 关闭招聘信息
     */
    public static Observable<BaseResponse> closeRecruitMessage(String recruit_id, int recruit_status) {
        // recruit_status is an int while recruit_id is a String; both go into one Object map as
        // they are.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("recruit_id", recruit_id);
        mMap.put("recruit_status", recruit_status);
        return apiService.closeRecruitMessage(mMap);
    }

    //***************************parameter Start****************************************************//

    /**
     * 设备型号搜索
     */
    public static Observable<BaseResponse<FunctionBean>> searchDevicePage(int page, FunctionChooseBean bean) {
        // pageSize 200 for device models. key is sent under "keys", with the brand and model codes
        // and names plus the tonnage taken from FunctionChooseBean.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", 200);
        paramsMap.put("keys", bean.getKey());
        paramsMap.put("brandCode", bean.getBrandCode());
        paramsMap.put("modelCode", bean.getModelCode());
        paramsMap.put("brandName", bean.getBrandName());
        paramsMap.put("modelName", bean.getModelName());
        paramsMap.put("brandTon", bean.getBrandTon());
        return apiService.searchParameterPage(paramsMap);
    }

    /**
     * 搜索参数单位
     */
    public static Observable<BaseResponse<ArrayList<FunctionDetailItem>>> searchParamCategory(String device_brand_code, String device_model_code) {

        // Returns a list of FunctionDetailItem for a brand and model code pair. The overload below
        // with (int, String) calls detailsParameter instead.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_brand_code", device_brand_code);
        paramsMap.put("device_model_code", device_model_code);
        return apiService.searchParamCategory(paramsMap);
    }

    /**
     * 根据设备ID查询详情
     */
    public static Observable<BaseResponse<FunctionDetailItem>> searchParamCategory(int parameterId, String model_code) {
        // Either lookup key may be left out. A parameterId of 0 is not sent, and a model_code that
        // StringUtils reports as empty is not sent. With (0, "") the map is empty and the server
        // receives no selector.
        Map<String, Object> paramsMap = new HashMap<>();
        if (parameterId != 0) {
            paramsMap.put("parameterId", parameterId);
        }
        if (!StringUtils.isEmpty(model_code)) {
            paramsMap.put("model_code", model_code);
        }
        return apiService.detailsParameter(paramsMap);
    }
    //***************************Parameter End****************************************************//

    /**
     * 搜索我发表的工程需求
     */
    public static Observable<BaseResponse<EngineeringCarListBean>> searchEngineeringContentPage(int page, int is_all) {
        // is_all is sent under examine_status as an int, while the other "my posts" lists below
        // send examine_status as a String.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", is_all);
        map.put("pageSize", 20);
        return apiService.searchEngineeringContentPage(map);
    }

    /**
     * 刷新信息
     */
    public static Observable<BaseResponse> refreshInfomation(String type, int id) {
        // The type decides which kind of post is refreshed and id picks the post; both go under
        // snake_case keys.
        Map<String, Object> map = new HashMap<>();
        map.put("refresh_type", type);
        map.put("info_id", id);
        return apiService.refreshInfomation(map);
    }

    /**
     * 生成工程需求记录
     */
    public static Observable<BaseResponse> addCooperationEngineerCar(String carBrand, String carModel, String carTon, String userName, String engineerContentId) {
        // Sends the chosen car's brand, model and tonnage as strings, with the user name, under
        // the project demand id engineer_content_id.
        Map<String, Object> map = new HashMap<>();
        map.put("car_brand", carBrand);
        map.put("car_model", carModel);
        map.put("car_ton", carTon);
        map.put("user_name", userName);
        map.put("engineer_content_id", engineerContentId);
        return apiService.addCooperationEngineerCar(map);
    }

    /**
     * 完成需求
     */
    public static Observable<BaseResponse> complateEngineerContent(String id) {
        // Marks the demand with this engineer_content_id as completed.
        Map<String, Object> map = new HashMap<>();
        map.put("engineer_content_id", id);
        return apiService.complateEngineerContent(map);
    }

    /**
     * 工程需求详情
     */
    public static Observable<BaseResponse<CooperationEngineerContentBean>> searchCooperationEngineerContent(String id) {
        // Uses the same engineer_content_id key as complateEngineerContent to fetch the demand's
        // details.
        Map<String, Object> map = new HashMap<>();
        map.put("engineer_content_id", id);
        return apiService.searchCooperationEngineerContent(map);
    }

    /**
     * 已经联系过
     */
    public static Observable<BaseResponse> addCooperation(AddCooperationModelBean addCooperationModelBean) {
        // Copies every field of AddCooperationModelBean, describing both sides of the contact
        // (uid, message, message type, message id, status and pid) plus the overall cooperation
        // status and type.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("fromUid", addCooperationModelBean.getFromUid());
        mMap.put("toUid", addCooperationModelBean.getToUid());
        mMap.put("fromMessage", addCooperationModelBean.getFromMessage());
        mMap.put("fromMessageType", addCooperationModelBean.getFromMessageType());
        mMap.put("toMessage", addCooperationModelBean.getToMessage());
        mMap.put("toMessageType", addCooperationModelBean.getToMessageType());
        mMap.put("fromStatus", addCooperationModelBean.getFromStatus());
        mMap.put("toStatus", addCooperationModelBean.getToStatus());
        mMap.put("cooperationStatus", addCooperationModelBean.getCooperationStatus());
        mMap.put("cooperationType", addCooperationModelBean.getCooperationType());
        mMap.put("fromMessageId", addCooperationModelBean.getFromMessageId());
        mMap.put("toMessageId", addCooperationModelBean.getToMessageId());
        mMap.put("fromContent", addCooperationModelBean.getFromContent());
        mMap.put("toPid", addCooperationModelBean.getToPid());
        mMap.put("fromPid", addCooperationModelBean.getFromPid());
        return apiService.addCooperation(mMap);
    }

    /**
     * 已经联系过
     */
    public static Observable<BaseResponse> editCooperation(int cooperationId, int toStatus, int fromStatus) {
        // Only the statuses that are non-zero are sent. For example, (12, 2, 0) sends
        // {cooperation_id: 12, to_status: 2}, so 0 works as "leave unchanged" and cannot itself be
        // set through this method.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("cooperation_id", cooperationId);
        if (toStatus != 0) {
            mMap.put("to_status", toStatus);
        }
        if (fromStatus != 0) {
            mMap.put("from_status", fromStatus);
        }
        return apiService.editCooperation(mMap);
    }

    /**
     * 候车室列表
     */

    public static Observable<BaseResponse<CooperationListBean>> searchCooperationPage(int page, AddCooperationModelBean mCooperationModelBean) {
        // messageId and messageType come from the bean's "from" side and are always sent. toUid,
        // fromUid and messageParent are added only when they are non-zero.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("messageId", mCooperationModelBean.getFromMessageId());
        map.put("messageType", mCooperationModelBean.getFromMessageType());
        if (mCooperationModelBean.getToUid() != 0) {
            map.put("toUid", mCooperationModelBean.getToUid());
        }
        if (mCooperationModelBean.getFromUid() != 0) {
            map.put("fromUid", mCooperationModelBean.getFromUid());
        }
        if (mCooperationModelBean.getMessageParent() != 0) {
            map.put("messageParent", mCooperationModelBean.getMessageParent());
        }
        return apiService.searchCooperationPage(map);
    }

    /**
     * 候车室用户列表
     */

    public static Observable<BaseResponse<CooperationListBean>> searchCooperationAvatarPage(
            int messageId,
            String messageType,
            int toUid,
            int fromUid,
            String messageParent) {
        // Fixed to page 1 with 5 rows. messageParent is a String here and is dropped when empty,
        // while in searchCooperationPage it is numeric and dropped when 0.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 5);
        map.put("messageId", messageId);
        if (!StringUtils.isEmpty(messageParent)) {
            map.put("messageParent", messageParent);
        }
        map.put("messageType", messageType);
        if (toUid != 0) {
            map.put("toUid", toUid);
        }
        if (fromUid != 0) {
            map.put("fromUid", fromUid);
        }
        // myUid is added only for a verified session, so the same call made anonymously carries no
        // identity of the viewer.
        if (UserSession.hasUserExamine()) {
            map.put("myUid", UserSession.getVerifyUid());
        }
        return apiService.searchCooperationAvatarPage(map);
    }

    /**
     * Deletes a cooperation record by its int id, sent under coopId.
     */
    public static Observable<BaseResponse> deleteCooperation(int coopId) {
        Map<String, Object> map = new HashMap<>();
        map.put("coopId", coopId);
        return apiService.deleteCooperation(map);
    }

    /**
     * 搜索求购列表
     */
    public static Observable<BaseResponse<CarBuyListBean>> searchBuyCarPage(int page, PopParameterBean bean) {
        // Paged purchase-request list, 20 per page, filtered by tonnage, brand and purchase years
        // and ordered by sort status from the bean. No area codes are sent.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("min_ton", bean.getCar_min_ton());
        map.put("max_ton", bean.getCar_max_ton());
        map.put("brand_code", bean.getCar_brand_code());
        map.put("buy_years_min", bean.getBuy_years_min());
        map.put("buy_years_max", bean.getBuy_years_max());
        map.put("order_status", bean.getSort_status());
        return apiService.searchBuyCarPage(map);
    }

    /**
     * 获取搬迁列表
     */
    public static Observable<BaseResponse<CarTranistionListBean>> searchTranistionPage(int page, PlaceChooseBean popParameterBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchTranistionPage(map);
    }

    /**
     * 详情搬迁
     */
    public static Observable<BaseResponse<CarTranistionItemBean>> detailsTranistion(int tranistionId) {
        // Unlike most details methods, no uid is added, so the request is the same for every
        // viewer.
        Map<String, Object> map = new HashMap<>();
        map.put("transitionId", tranistionId);
        return apiService.detailsTranistion(map);
    }

    /**
     * 重点关注租赁列表
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchCollectionLeaseCarPage(int page) {
        // Collected lease cars for the current user, 20 per page. The collection lists below
        // follow the same page and pageSize pattern and differ only in endpoint and return type.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionLeaseCarPage(map);
    }

    /**
     * 重点关注工程超市
     */
    public static Observable<BaseResponse<EngineeringListBean>> searchCollectionEngineering(int page) {
        // Collected project posts, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionEngineering(map);
    }

    /**
     * 重点关注求购
     */
    public static Observable<BaseResponse<CarBuyListBean>> searchCollectionBuyCar(int page) {
        // Collected purchase requests, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionBuyCar(map);
    }

    /**
     * 重点关注转让
     */
    public static Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchCollectionSellCar(int page) {
        // Collected sell posts, returned as a plain list of CarTransferItemBean rather than a
        // wrapper bean.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionSellCar(map);
    }

    /**
     * 重点关注搬迁
     */
    public static Observable<BaseResponse<CarTranistionListBean>> searchCollectionTransition(int page) {
        // Collected relocation posts, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionTransition(map);
    }

    /**
     * 重点关注的求职
     */

    public static Observable<BaseResponse<JobItemBean>> searchCollectionJob(int page) {
        // Collected job-seeker posts, 20 per page, as an Integer pageSize.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionJob(map);
    }

    /**
     * 重点关注的招聘
     */
    public static Observable<BaseResponse<RecruitListBean>> searchCollectionRecruit(int page) {
        // Collected recruitment posts, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCollectionRecruit(map);
    }

    /**
     * 搜索我发布的服务车列表
     */
    public static Observable<BaseResponse<MineRentBean>> searchLeaseCarPage(int page, String examineType) {
        // The user's own lease posts, filtered by examine_status; the "my posts" lists below share
        // this page, status and pageSize pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchLeaseCarPage(map);
    }

    /**
     * 租赁历史列表
     */
    public static Observable<BaseResponse<MineRentBean>> searchLeaseHistroy(int page, String examineType) {
        // Same parameters as searchLeaseCarPage, sent to the lease history endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchLeaseHistroy(map);
    }

    /**
     * 搜索我发布的工程列表
     */
    public static Observable<BaseResponse<EngineeringListBean>> searchEngineeringPage(int page, String examineType) {
        // The user's own project posts, filtered by the examine status string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchEngineeringPage(map);
    }

    /**
     * 搜索我的转让车辆
     */
    public static Observable<BaseResponse<CarTransferListBean>> searchMySellCarPage(int page, String examineType) {
        // The user's own sell posts, filtered by the examine status string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchMySellCarPage(map);
    }

    /**
     * 搜索我发布的求购
     */
    public static Observable<BaseResponse<CarBuyListBean>> searchMyBuyCarPage(int page, String examineType) {
        // The user's own purchase requests, filtered by the examine status string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchMyBuyCarPage(map);
    }

    /**
     * 搜索自己的招聘
     */
    public static Observable<BaseResponse<RecruitListBean>> searchMyRecruitPage(int page, String status) {
        // pageSize is the String "20" here, matching the other recruitment list calls.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", status);
        map.put("pageSize", "20");
        return apiService.searchMyRecruitPage(map);
    }

    /**
     * 搜索自己的搬迁
     */
    public static Observable<BaseResponse<CarTranistionListBean>> searchMyTranistionPage(int page, String examineType) {
        // The user's own relocation posts, filtered by the examine status string.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("examine_status", examineType);
        map.put("pageSize", 20);
        return apiService.searchMyTranistionPage(map);
    }

    /**
     * 相似租赁
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchComparableLease(int leaseId) {
        // The "similar" queries all ask for page 1 with 3 rows and pass the current post's id as
        // myId. A verified viewer's uid is added as myUid.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", leaseId);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());

        return apiService.searchComparableLease(map);
    }

    /**
     * 相似工程
     */
    public static Observable<BaseResponse<EngineeringCarListBean>> searchComparableEngineering(int engineeringId) {
        // Similar projects, using the same page 1, three-row and myId pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", engineeringId);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableEngineering(map);
    }

    /**
     * 相似求购
     */
    public static Observable<BaseResponse<CarBuyListBean>> searchComparableBuyCar(int buyID) {
        // Similar purchase requests, same pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", buyID);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableBuyCar(map);
    }

    /**
     * 相似搬迁
     */
    public static Observable<BaseResponse<CarTranistionListBean>> searchComparableTransition(int transitionID) {
        // Similar relocation posts, same pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", transitionID);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableTransition(map);
    }

    /**
     * 相似转让
     */
    public static Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchComparableSellCar(int sellCarID) {
        // Similar sell posts, same pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", sellCarID);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableSellCar(map);
    }

    /**
     * 相似求职
     */
    public static Observable<BaseResponse<JobItemBean>> searchComparableJobPage(int jobID) {
        // Similar job-seeker posts, same pattern.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", jobID);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableJobPage(map);
    }

    /**
     * Similar recruitment posts; same page 1, three rows, myId and optional myUid as the rest of
     * the group.
     */
    public static Observable<BaseResponse<RecruitListBean>> searchComparableRecruitPage(int recruitID) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 3);
        map.put("myId", recruitID);
        if (UserSession.hasUserExamine())
            map.put("myUid", UserSession.getVerifyUid());
        return apiService.searchComparableRecruitPage(map);
    }

    //***************************Recommend Started****************************************************//
    public static Observable<BaseResponse<EngineeringCarListBean>> recommonedEngineering(int page, int engineeringId) {
        // Recommendation lists page through results 20 at a time and pass the current post's id as
        // myId. Unlike the "similar" calls, no viewer uid is added.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("myId", engineeringId);
        map.put("pageSize", 20);
        return apiService.recommonedEngineering(map);
    }

    /**
     * Lease recommendations, using the same page, myId and pageSize 20 pattern.
     */
    public static Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> recommonedLease(int page, int leaseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("myId", leaseId);
        map.put("pageSize", 20);
        return apiService.recommonedLease(map);
    }


    /**
     * Purchase-request recommendations, same pattern.
     */
    public static Observable<BaseResponse<CarBuyListBean>> recommonedBuyCarPage(int page, int buyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("myId", buyId);
        map.put("pageSize", 20);
        return apiService.recommonedBuyCarPage(map);
    }


    /**
     * Sell-post recommendations, same pattern.
     */
    public static Observable<BaseResponse<ArrayList<CarTransferItemBean>>> recommedSellCar(int page, int sellId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("myId", sellId);
        map.put("pageSize", 20);
        return apiService.recommedSellCar(map);
    }

    /**
     * Paged list of sell posts for cooperation, 20 per page, with no filters.
     */
    public static Observable<BaseResponse<CooperationSellCarListBean>> searchCooperationSellCarPage(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchCooperationSellCarPage(map);
    }

    /**
     * 获取最新消息
     */
    public static Observable<BaseResponse<MessageIndexBean>> searchNewMessagePage() {
        // myUid is added only when the session holds a user detail with a non-null user_examine.
        // Either missing level leaves the map empty instead of throwing. The uid is read directly
        // from the bean, not through getVerifyUid.
        Map<String, Object> map = new HashMap<>();
        if (UserSession.getUserDetail() != null) {
            if (UserSession.getUserDetail().getUser_examine() != null)
                map.put("myUid", UserSession.getUserDetail().getUser_examine().getUid());
        }
        return apiService.searchNewMessagePage(map);
    }

    /**
     * 获取系统消息列表
     */
    public static Observable<BaseResponse<NewsInfoBean>> getNewsSystemList(int page) {
        // System messages, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.getNewsSystemList(map);
    }


    /**
     * 获取消息列表
     */
    public static Observable<BaseResponse<NewsInfoBean>> searchUserMessagePage(int page) {
        // User messages, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchUserMessagePage(map);
    }

    /**
     * 公告
     */
    public static Observable<BaseResponse<NewsInfoBean>> searchTipsMessagePage(int page) {
        // Announcements, 20 per page.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        return apiService.searchTipsMessagePage(map);
    }


    /**
     * <p>
     * 设置已读
     */
    public static Observable<BaseResponse> setUnread(int info_type) {
        // info_type selects which category of messages is marked as read.
        Map<String, Object> map = new HashMap<>();
        map.put("info_type", info_type);
        return apiService.setUnread(map);
    }

    /**
     * <p>
     * 获取未读系统消息数量
     */
    public static Observable<BaseResponse<Integer>> searchUnread() {
        // The count arrives as an Integer inside BaseResponse, so it may be null if the server
        // omits the data field.
        return apiService.searchUnread();
    }

    /**
     * 发布需求
     */
    public static Observable<BaseResponse> issueDemand(String de_title, String de_type, String de_description) {
        // Sends the demand's title, type and description as given, all as Strings.
        Map<String, Object> map = new HashMap<>();
        map.put("de_title", de_title);
        map.put("de_type", de_type);
        map.put("de_description", de_description);
        return apiService.issueDemand(map);
    }

    /**
     * 修改需求
     */
    public static Observable<BaseResponse> editDemand(String de_id, String de_title, String de_type, String de_description) {
        // Same fields as issueDemand plus de_id selecting the demand to change.
        Map<String, Object> map = new HashMap<>();
        map.put("de_id", de_id);
        map.put("de_title", de_title);
        map.put("de_type", de_type);
        map.put("de_description", de_description);
        return apiService.editDemand(map);
    }

    /**
     * 获取我的需求
     */
    public static Observable<BaseResponse<LawServiceBean>> searchDemandPage(int page, int condition) {
        // Pages 20 at a time with s_type fixed at 2. condition is sent under s_condition to filter
        // the list.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("s_type", 2);//法务服务
        map.put("s_condition", condition);
        return apiService.searchDemandPage(map);
    }

    /**
     * 删除需求
     */
    public static Observable<BaseResponse> deleteDemand(int dem_id) {
        // Deletes the demand with this id, sent under de_id.
        Map<String, Object> map = new HashMap<>();
        map.put("de_id", dem_id);
        return apiService.deleteDemand(map);
    }

    /**
     * 关闭需求
     */
    public static Observable<BaseResponse> closeDemand(int dem_id) {
        // Uses the same de_id key as deleteDemand but calls the closing endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("de_id", dem_id);
        return apiService.closeDemand(map);
    }

    /**
     * 法务服务反馈
     */
    public static Observable<BaseResponse<ServiceDetailBean>> detailsDemandFeedback(int fb_id) {
        // The fb_id argument is sent under the key "de_id", so the server treats it as a demand
        // id.
        Map<String, Object> map = new HashMap<>();
        map.put("de_id", fb_id);
        return apiService.detailsDemandFeedback(map);
    }

    /**
     * 法务服务反馈是否满意
     */
    public static Observable<BaseResponse> setPerfect(int fb_id, int perfect_status) {
        // fb_id selects the feedback record and perfect_status carries the rating value.
        Map<String, Object> map = new HashMap<>();
        map.put("fb_id", fb_id);
        map.put("perfect_status", perfect_status);
        return apiService.setPerfect(map);
    }

    /**
     * 获取需求反馈页
     */
    public static Observable<BaseResponse<FeedBackBean>> searchFeedbackPage(int page, int demand_id) {
        // The demand id is sent under the key "demand", not de_id, paging 20 at a time.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("demand", demand_id);
        return apiService.searchFeedbackPage(map);
    }

    /**
     * 更新
     */
    public static Observable<BaseResponse<VersionBean>> update() {
        // Version check request with platform fixed to "android"; the VersionBean result describes
        // the latest release.
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        return apiService.update(params);
    }

    /**
     * Sends the new driver q8 value under driverQ8.
     */
    public static Observable<BaseResponse> changeQ8(String q8) {
        Map<String, String> params = new HashMap<>();
        params.put("driverQ8", q8);
        return apiService.changeQ8(params);
    }

    /**
     * No parameters; the request is made for the current user with an empty body.
     */
    public static Observable<BaseResponse> addJobIdea() {
        return apiService.addJobIdea();
    }

    /**
     * 地图搜索安心车
     */
    public static Observable<BaseResponse> searchCarSafe(int pageNum, String sids) {
        // The ids arrive as one String and are sent as it is under cidArr, paging 20 at a time;
        // any joining of several ids has to be done by the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("cidArr", sids);
        params.put("page", pageNum);
        params.put("pageSize", 20);
        return apiService.searchCarSafe(params);
    }
}
