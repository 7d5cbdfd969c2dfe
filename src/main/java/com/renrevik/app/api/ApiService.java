/*
 * Declares the app's HTTP API as a Retrofit interface, with each abstract method bound to one
 * server endpoint by its annotation. Almost every call is a POST whose request map is serialized
 * into the JSON-style body by the Retrofit converter, and whose reply is parsed into a
 * BaseResponse carrying a typed payload. Callers build the map of fields, call the method and
 * subscribe to the returned RxJava Observable. With Retrofit's RxJava adapter the HTTP request is
 * sent only on subscription, and each new subscription sends it again. No state is held here; any
 * shared headers, tokens or base URL come from the Retrofit instance that creates the
 * implementation.
 */
package com.renrevik.app.api;

import com.renrevik.app.api.model.BaseResponse;
import com.renrevik.app.api.model.car_borrow.CooperationEngineerContentBean;
import com.renrevik.app.api.model.car_borrow.EngineeringCarListBean;
import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.car_borrow.EngineeringListBean;
import com.renrevik.app.api.model.car_function.CarBrandListBean;
import com.renrevik.app.api.model.car_function.FunctionBean;
import com.renrevik.app.api.model.car_function.FunctionDetailItem;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_place.CarTranistionListBean;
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
import com.renrevik.app.api.model.mine.MineRentBean;
import com.renrevik.app.api.model.mine.UserDetailBean;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.JobItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitListBean;
import com.renrevik.app.api.model.news.CooperationListBean;
import com.renrevik.app.api.model.news.MessageIndexBean;
import com.renrevik.app.api.model.news.MessageListBean;
import com.renrevik.app.api.model.news.NewsInfoBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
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
import com.renrevik.app.api.model.system.verify.UserVerifyStatusBean;
import com.renrevik.app.wxapi.WXBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation at runtime, so only the annotations decide what goes
 * on the wire: the HTTP verb, the relative path, and whether the request has a body, query or
 * parts. Method names never reach the server, so renaming a method is safe but editing a path
 * string changes the endpoint. Several paths share a last segment under different prefixes and are
 * distinct endpoints. For example, searchCarLeasePage exists under front/car, index/searchPage,
 * index/comparable and front/collection, each with its own method. Because the paths have no
 * leading slash, they resolve against the base URL including its path. Raw BaseResponse returns
 * mean callers read only the envelope, with no typed payload.
 */
public interface ApiService {

    //登录
    @POST("front/entry/login")
    Observable<BaseResponse<TokenModel>> login(@Body Map<String, String> map);

    //微信登录
    @POST("front/entry/loginWechat")
    Observable<BaseResponse<TokenModel>> loginWechat(@Body WXBean wxBean);

    //微信注册
    @POST("front/entry/setWechatRegister")
    Observable<BaseResponse<TokenModel>> RegisterWechat(@Body Map<String, String> map);

    //注册
    @POST("front/entry/registerPhone")
    Observable<BaseResponse<TokenModel>> regist(@Body Map<String, String> map);

    //设置手机号
    @POST("front/entry/setUserPhone")
    Observable<BaseResponse<TokenModel>> setUserPhone(@Body Map<String, String> map);


    //获取短信验证码
    @POST("front/entry/sendCode")
    Observable<BaseResponse> getCode(@Body Map<String, Object> map);

    //获取用户信息
    @POST("front/user/detailsUser")
    Observable<BaseResponse<UserDetailBean>> getPersonalInfo();

    //设置密码
    @POST("front/user/setPassword")
    Observable<BaseResponse> setPwd(@Body Map<String, String> map);

    //验证码修改密码
    @POST("front/user/setNewPwd")
    Observable<BaseResponse> setNewPwd(@Body Map<String, String> map);

    //设置Q8问题
    @POST("front/user/changeQ8")
    Observable<BaseResponse> changeQ8(@Body Map<String, String> map);

    //设置头像
    @POST("front/user/setAvatar")
    Observable<BaseResponse> setAvatar(@Body Map<String, String> map);

    //修改收藏
    @POST("front/user/changeCollection")
    Observable<BaseResponse> changeCollection(@Body Map<String, Object> map);

    //检查版本更新
    @POST("index/publicFace/findVersion")
    Observable<BaseResponse<VersionBean>> update(@Body Map<String, String> map);

    //上传图片
    @POST("front/upload/uploadPictureBase64")
    Observable<BaseResponse<ArrayList<PictureListBean>>> uploadPictureBase64(@Body Map<String, Object> map);

    //上传单张图片
    @POST("front/upload/uploadOnePictureBase64")
    Observable<BaseResponse<PictureListBean>> uploadOnePictureBase64(@Body Map<String, Object> map);

    @Multipart
    @POST("index/parameter/uploadFile")
    Observable<BaseResponse<String>> uploadFile(@Part MultipartBody.Part video, @Part MultipartBody.Part word, @Part MultipartBody.Part image, @Part MultipartBody.Part pdf, @Part MultipartBody.Part rar, @Part MultipartBody.Part ppt, @Part MultipartBody.Part excel);


    //轮播图接口
    @POST("index/ads/searchCarousel")
    Observable<BaseResponse<CarouselInfoBean>> searchCarousel();
    //首页搜索
    @POST("index/ads/searchAdsContentPage")
    Observable<BaseResponse<BannerBean>> searchAdsContentPage(@Body Map<String, Object> map);

    //车辆租赁列表
    @POST("front/car/searchCarLeasePage")
    Observable<BaseResponse<CarListItemBean>> searchCarLeasePage(@Body Map<String, Object> map);

    //车辆列表详情
    @POST("front/car/detailscar")
    Observable<BaseResponse<CarItemBean>> detailscar(@Body Map<String, Object> map);

    //租赁推荐车辆
    @POST("index/comparable/recommonedLease")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> recommonedLease(@Body Map<String, Object> map);

    //车辆已出租/已出售
    @POST("front/car/changeCarRentStatus")
    Observable<BaseResponse> changeCarRentStatus(@Body Map<String, Object> map);

    //点击事件
    @POST("index/ads/hits")
    Observable<BaseResponse> hits(@Body Map<String, Object> map);

    //车辆列表
    @POST("front/car/searchCarPage")
    Observable<BaseResponse<CarListItemBean>> searchCarPage(@Body Map<String, Object> map);

    //车辆列表
    @POST("front/car/searchCarTypePage")
    Observable<BaseResponse<CarListItemBean>> searchCarTypePage(@Body Map<String, Object> map);

    //车辆检测
    @POST("front/car/carAuthentication")
    Observable<BaseResponse> carAuthentication(@Body Map<String, Object> map);

    //车辆安监报告
    @POST("front/car/searchCarSafe")
    Observable<BaseResponse> searchCarSafe(@Body Map<String, Object> map);

    //车辆租赁详情
    @POST("front/lease/detailsCidLease")
    Observable<BaseResponse<CarLeaseDeatailBean>> detailsCidLease(@Body Map<String, Object> map);

    //求购车辆推荐
    @POST("index/comparable/recommonedBuyCarPage")
    Observable<BaseResponse<CarBuyListBean>> recommonedBuyCarPage(@Body Map<String, Object> map);

    //工程地图搜索
    @POST("index/searchPage/serchMapEngineering")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> serchMapEngineering(@Body Map<String, Object> map);

    //车辆租赁详情
    @POST("index/searchPage/detailsCar")
    Observable<BaseResponse<CarRentDetailBean>> detailsLease(@Body Map<String, Object> map);

    //查询求购列表
    @POST("index/comparable/searchBuyCarPage")
    Observable<BaseResponse<CarBuyListBean>> searchComparableBuyCar(@Body Map<String, Object> map);

    //学法用法
    @POST("index/searchPage/searchWordPage")
    Observable<BaseResponse<MessageListBean>> searchWordPage(@Body Map<String, Object> map);

    //租赁管理
    @POST("front/lease/searchLeaseCarPage")
    Observable<BaseResponse<MineRentBean>> searchLeaseCarPage(@Body Map<String, Object> map);

    //租赁历史
    @POST("front/collection/searchLeaseHistroy")
    Observable<BaseResponse<MineRentBean>> searchLeaseHistroy(@Body Map<String, Object> map);

    //增加租赁需求
    @POST("front/lease/addLease")
    Observable<BaseResponse> addLease(@Body Map<String, Object> map);

    //关闭租赁需求
    @POST("front/lease/changeLease")
    Observable<BaseResponse> changeLease(@Body Map<String, Object> map);


    //编辑租赁需求
    @POST("front/lease/editLease")
    Observable<BaseResponse> editLease(@Body Map<String, Object> map);


    //收藏租赁列表
    @POST("front/collection/searchLeaseCarPage")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchCollectionLeaseCarPage(@Body Map<String, Object> map);


    //租赁搜索
    @POST("index/searchPage/searchCarLeasePage")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchMapRegionLease(@Body Map<String, Object> map);

    //查询租赁列表
    @POST("index/comparable/searchCarLeasePage")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchComparableLease(@Body Map<String, Object> map);

    //公司搜索
    @POST("index/searchPage/searchCompanyPage")
    Observable<BaseResponse<TransportCompanyBean>> searchCompanyPage(@Body Map<String, Object> map);

    //添加维保
    @POST("front/word/addWord")
    Observable<BaseResponse> addWord(@Body Map<String, Object> map);

    //新车品牌
    @POST("index/parameter/searchNewCarBrand")
    Observable<BaseResponse<ArrayList<CarBrandListBean>>> searchNewCarBrand();

    //车辆品牌
    @POST("index/publicFace/searchCarBrand")
    Observable<BaseResponse<CarBrandModelBean>> searchCarBrand(@Body Map<String, Object> map);

    //车辆自动补全
    @POST("index/parameter/autoComplateCarBrand")
    Observable<BaseResponse<FunctionBean>> autoComplateCarBrand(@Body Map<String, Object> map);

    //自动补全备选
    @POST("index/publicFace/searchAutoCarBrand")
    Observable<BaseResponse<CarBrandModelBean>> searchAutoCarBrand(@Body Map<String, Object> map);

    //查询公告列表
    @POST("index/publicFace/searchAnnouncementPage")
    Observable<BaseResponse<NewsInfoBean>> getNewsSystemList(@Body Map<String, Object> map);

    //参数列表
    @POST("index/parameter/searchParameterPage")
    Observable<BaseResponse<FunctionBean>> searchParameterPage(@Body Map<String, Object> map);

    //参数详情
    @POST("index/parameter/detailsParameter")
    Observable<BaseResponse<FunctionDetailItem>> detailsParameter(@Body Map<String, Object> map);

    //工具列表
    @POST("index/parameter/searchDevicePage")
    Observable<BaseResponse<FunctionBean>> searchDevicePage(@Body Map<String, Object> map);

    //参数分类
    @POST("index/parameter/searchParamCategory")
    Observable<BaseResponse<ArrayList<FunctionDetailItem>>> searchParamCategory(@Body Map<String, Object> map);

    //公司认证上传证照
    @POST("front/user/companyAuthentication")
    Observable<BaseResponse> companyAuthentication(@Body Map<String, String> map);

    //司机认证上传证照
    @POST("front/user/driverAuthentication")
    Observable<BaseResponse> driverAuthentication(@Body Map<String, String> map);

    //工程认证上传证照
    @POST("front/user/engineeringAuthentication")
    Observable<BaseResponse> engineeringAuthentication(@Body Map<String, String> map);

    //用户上传证照
    @POST("front/user/userAuthentication")
    Observable<BaseResponse> userAuthentication(@Body Map<String, String> map);

    //查询认证状态
    @POST("front/user/findAuthentication")
    Observable<BaseResponse<UserVerifyStatusBean>> findAuthentication();

    //查询用户公告
    @POST("front/user/searchTipsMessagePage")
    Observable<BaseResponse<NewsInfoBean>> searchTipsMessagePage(@Body Map<String, Object> map);

    //查询推送消息列表
    @POST("front/user/searchPushMessagePage")
    Observable<BaseResponse<NewsInfoBean>> searchUserMessagePage(@Body Map<String, Object> map);

    //查询首页小红点
    @POST("front/user/searchUnread")
    Observable<BaseResponse<Integer>> searchUnread();

    //首页小红点
    @POST("front/user/setUnread")
    Observable<BaseResponse> setUnread(@Body Map<String, Object> map);

    //首页消息列表
    @POST("index/publicFace/searchNewMessagePage")
    Observable<BaseResponse<MessageIndexBean>> searchNewMessagePage(@Body Map<String, Object> map);

    //查询城市列表
    @POST("index/publicFace/searchRegionPage")
    Observable<BaseResponse<ProvinceItem>> getProvinceList(@Body Map<String, Object> map);

    //发布求购车需求
    @POST("front/buyCar/addBuyCar")
    Observable<BaseResponse> addBuyCar(@Body Map<String, Object> map);

    //求购车辆搜索
    @POST("index/searchPage/searchBuyCarPage")
    Observable<BaseResponse<CarBuyListBean>> searchBuyCarPage(@Body Map<String, Object> map);

    //转让车辆推荐
    @POST("index/comparable/recommedSellCar")
    Observable<BaseResponse<ArrayList<CarTransferItemBean>>> recommedSellCar(@Body Map<String, Object> map);

    //我的转让车辆列表
    @POST("front/sellCar/searchSellCarPage")
    Observable<BaseResponse<CarTransferListBean>> searchMySellCarPage(@Body Map<String, Object> map);

    //转让搜索页地图搜索
    @POST("index/searchPage/searchMapSellCar")
    Observable<BaseResponse<ArrayList<CarLeaseMapBean>>> searchMapSellCar(@Body Map<String, Object> map);

    //删除合作
    @POST("front/cooperation/deleteCooperation")
    Observable<BaseResponse> deleteCooperation(@Body Map<String, Object> map);

    //转让发布增加需求
    @POST("front/sellCar/addSellCar")
    Observable<BaseResponse> addSellCar(@Body Map<String, Object> map);

    //转让发布编辑需求
    @POST("front/sellCar/editSellCar")
    Observable<BaseResponse> editSellCar(@Body Map<String, Object> map);

    //转让详情
    @POST("index/searchPage/detailsSellCar")
    Observable<BaseResponse<CarTransferDetailBean>> detailsSellCar(@Body Map<String, Object> map);

    //公司详情
    @POST("index/searchPage/detailsCompany")
    Observable<BaseResponse<TransportCompanyItem>> detailsCompany(@Body Map<String, Object> map);

    //转让搜索列表
    @POST("index/comparable/searchCarSellPage")
    Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchComparableSellCar(@Body Map<String, Object> map);

    //转让搜索页地图搜索
    @POST("index/searchPage/searchCarSellPage")
    Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchMapRegionSellCar(@Body Map<String, Object> map);

    //工程搜索页地图搜索
    @POST("index/searchPage/searchMapRegionEngineering")
    Observable<BaseResponse<EngineeringCarListBean>> searchMapRegionEngineering(@Body Map<String, Object> map);

    //我的求购车辆列表
    @POST("front/buyCar/searchBuyCarPage")
    Observable<BaseResponse<CarBuyListBean>> searchMyBuyCarPage(@Body Map<String, Object> map);

    //求购车辆详情
    @POST("index/searchPage/detailsBuyCar")
    Observable<BaseResponse<CarBuyItemDetailBean>> detailsBuyCar(@Body Map<String, Object> map);

    //编辑求购车辆
    @POST("front/buyCar/editBuyCar")
    Observable<BaseResponse> editBuyCar(@Body Map<String, Object> map);

    //收藏列表求购
    @POST("front/collection/searchBuyCarPage")
    Observable<BaseResponse<CarBuyListBean>> searchCollectionBuyCar(@Body Map<String, Object> map);

    //提交服务需求
    @POST("front/demand/issueDemand")
    Observable<BaseResponse> issueDemand(@Body Map<String, Object> map);

    //编辑服务需求
    @POST("front/demand/editDemand")
    Observable<BaseResponse> editDemand(@Body Map<String, Object> map);

    //完善需求
    @POST("front/demand/setPerfect")
    Observable<BaseResponse> setPerfect(@Body Map<String, Object> map);

    //关闭需求
    @POST("front/demand/closeDemand")
    Observable<BaseResponse> closeDemand(@Body Map<String, Object> map);

    //删除需求
    @POST("front/demand/deleteDemand")
    Observable<BaseResponse> deleteDemand(@Body Map<String, Object> map);

    //服务需求列表
    @POST("front/demand/searchDemandPage")
    Observable<BaseResponse<LawServiceBean>> searchDemandPage(@Body Map<String, Object> map);

    //服务需求详情
    @POST("front/demand/detailsDemandFeedback")
    Observable<BaseResponse<ServiceDetailBean>> detailsDemandFeedback(@Body Map<String, Object> map);

    //服务反馈列表
    @POST("front/demand/searchFeedbackPage")
    Observable<BaseResponse<FeedBackBean>> searchFeedbackPage(@Body Map<String, Object> map);

    //工程增加需求
    @POST("front/engineering/addEngineering")
    Observable<BaseResponse> addEngineering(@Body Map<String, Object> map);

    //工程编辑需求
    @POST("front/engineering/editEngineering")
    Observable<BaseResponse> editEngineering(@Body Map<String, Object> map);

    //工程车辆推荐
    @POST("index/comparable/recommonedEngineering")
    Observable<BaseResponse<EngineeringCarListBean>> recommonedEngineering(@Body Map<String, Object> map);

    //工程项目列表
    @POST("front/engineering/searchEngineeringPage")
    Observable<BaseResponse<EngineeringListBean>> searchEngineeringPage(@Body Map<String, Object> map);

    //我的工程车辆列表
    @POST("front/engineering/searchEngineeringContentPage")
    Observable<BaseResponse<EngineeringCarListBean>> searchEngineeringContentPage(@Body Map<String, Object> map);

    //编辑工程车辆需求
    @POST("front/engineering/editEngineeringContent")
    Observable<BaseResponse> editEngineeringContent(@Body Map<String, Object> map);

    //工程查看详情
    @POST("index/comparable/searchMapRegionEngineering")
    Observable<BaseResponse<EngineeringCarListBean>> searchComparableEngineering(@Body Map<String, Object> map);

    //搜索合作
    @POST("index/searchPage/searchCooperationPage")
    Observable<BaseResponse<CooperationListBean>> searchCooperationPage(@Body Map<String, Object> map);

    //搜索合作头像
    @POST("index/searchPage/searchCooperationAvatarPage")
    Observable<BaseResponse<CooperationListBean>> searchCooperationAvatarPage(@Body Map<String, Object> map);

    //公司人员
    @POST("front/user/searchCompanyStaffPage")
    Observable<BaseResponse<CompanyStaffBean>> searchCompanyStaffPage(@Body Map<String, Object> map);

    //合作
    @POST("front/cooperation/setCooperation")
    Observable<BaseResponse> editCooperation(@Body Map<String, Object> map);

    //删除人员
    @POST("front/user/deleteCompanyStaff")
    Observable<BaseResponse> deleteCompanyStaff(@Body Map<String, Object> map);

    //关闭合作信息
    @POST("front/cooperation/closeMessage")
    Observable<BaseResponse> closeMessage(@Body Map<String, Object> map);

    //刷新合作信息
    @POST("front/cooperation/refreshInfomation")
    Observable<BaseResponse> refreshInfomation(@Body Map<String, Object> map);

    //拥有车辆
    @POST("front/cooperation/addCooperationEngineerCar")
    Observable<BaseResponse> addCooperationEngineerCar(@Body Map<String, Object> map);


    //添加人员
    @POST("front/user/addCompanyStaff")
    Observable<BaseResponse> addCompanyStaff(@Body Map<String, Object> map);

    //添加工程合作
    @POST("front/engineering/addEngineeringContent")
    Observable<BaseResponse> addEngineeringContent(@Body Map<String, Object> map);

    //删除工程合作
    @POST("front/engineering/deleteEngineeringContent")
    Observable<BaseResponse> deleteEngineeringContent(@Body Map<String, Object> map);

    //工程合作列表
    @POST("front/cooperation/searchCooperationEngineerContent")
    Observable<BaseResponse<CooperationEngineerContentBean>> searchCooperationEngineerContent(@Body Map<String, Object> map);

    //加入合作
    @POST("front/cooperation/addCooperation")
    Observable<BaseResponse> addCooperation(@Body Map<String, Object> map);

    //修改人员
    @POST("front/user/editCompanyStaff")
    Observable<BaseResponse> editCompanyStaff(@Body Map<String, Object> map);

    //公司转工程需求
    @POST("front/user/companyToEngineering")
    Observable<BaseResponse> companyToEngineering(@Body Map<String, Object> map);

    //完善合作信息
    @POST("front/cooperation/complateEngineerContent")
    Observable<BaseResponse> complateEngineerContent(@Body Map<String, Object> map);

    //首页菜单
    @POST("index/publicFace/detailsSetFunction")
    Observable<BaseResponse<HomeShowMenuBean>> detailsSetFunction(@Body Map<String, Object> map);

    //工程详情
    @POST("index/searchPage/detailsEngineering")
    Observable<BaseResponse<EngineeringItemBean>> detailsEngineering(@Body Map<String, Object> map);

    //工程合作详情
    @POST("front/engineering/detailsEngineeringContent")
    Observable<BaseResponse<AddRentCarModelBean>> detailsEngineeringContent(@Body Map<String, Object> map);

    //发布移植
    @POST("front/transition/addTransition")
    Observable<BaseResponse> addTranistion(@Body Map<String, Object> map);

    //编辑移植
    @POST("front/transition/editTransition")
    Observable<BaseResponse> editTranistion(@Body Map<String, Object> map);

    //移植管理列表
    @POST("front/transition/searchTransitionPage")
    Observable<BaseResponse<CarTranistionListBean>> searchMyTranistionPage(@Body Map<String, Object> map);

    //移植详情
    @POST("index/searchPage/detailsTransition")
    Observable<BaseResponse<CarTranistionItemBean>> detailsTranistion(@Body Map<String, Object> map);

    //查询移植列表
    @POST("index/comparable/searchTransitionPage")
    Observable<BaseResponse<CarTranistionListBean>> searchComparableTransition(@Body Map<String, Object> map);

    //搜索移植列表
    @POST("index/searchPage/searchTransitionPage")
    Observable<BaseResponse<CarTranistionListBean>> searchTranistionPage(@Body Map<String, Object> map);

    //我的招聘列表
    @POST("front/employ/searchRecruitPage")
    Observable<BaseResponse<RecruitListBean>> searchMyRecruitPage(@Body Map<String, Object> map);

    //发布招聘
    @POST("front/employ/addRecruit")
    Observable<BaseResponse> addRecruit(@Body Map<String, Object> map);

    //招聘编辑
    @POST("front/employ/editRecruit")
    Observable<BaseResponse> editRecruit(@Body Map<String, Object> map);

    //招聘详情
    @POST("index/searchPage/detailsRecruit")
    Observable<BaseResponse<RecruitItemBean>> detailsRecruit(@Body Map<String, Object> map);

    //搜索招聘列表
    @POST("index/searchPage/searchRecruitPage")
    Observable<BaseResponse<RecruitListBean>> searchRecruitPage(@Body Map<String, Object> map);

    //查询招聘列表
    @POST("index/comparable/searchRecruitPage")
    Observable<BaseResponse<RecruitListBean>> searchComparableRecruitPage(@Body Map<String, Object> map);

    //搜索求职列表
    @POST("index/searchPage/searchJobPage")
    Observable<BaseResponse<JobItemBean>> searchJobPage(@Body Map<String, Object> map);

    //查询求职列表
    @POST("index/comparable/searchJobPage")
    Observable<BaseResponse<JobItemBean>> searchComparableJobPage(@Body Map<String, Object> map);

    //司机发布求职
    @POST("front/employ/addJob")
    Observable<BaseResponse> addJob(@Body Map<String, Object> map);

    //司机编辑求职
    @POST("front/employ/editJob")
    Observable<BaseResponse> editJob(@Body Map<String, Object> map);

    //司机修改状态
    @POST("front/employ/editJobStatus")
    Observable<BaseResponse> editJobStatus(@Body Map<String, Object> map);

    //司机添加求职意向
    @POST("front/employ/addJobIdea")
    Observable<BaseResponse> addJobIdea();

    //司机详情
    @POST("front/employ/detailsUidJob")
    Observable<BaseResponse<DetailsJobBean>> driverDetails();

    //详情
    @POST("index/searchPage/detailsJob")
    Observable<BaseResponse<DetailsJobBean>> detailsJob(@Body Map<String, Object> map);

    //收藏求职列表
    @POST("front/collection/searchJobPage")
    Observable<BaseResponse<JobItemBean>> searchCollectionJob(@Body Map<String, Object> map);

    //收藏工程
    @POST("front/collection/searchEngineeringPage")
    Observable<BaseResponse<EngineeringListBean>> searchCollectionEngineering(@Body Map<String, Object> map);

    //收藏转让
    @POST("front/collection/searchSellCarPage")
    Observable<BaseResponse<ArrayList<CarTransferItemBean>>> searchCollectionSellCar(@Body Map<String, Object> map);

    //收藏招聘
    @POST("front/collection/searchRecruitPage")
    Observable<BaseResponse<RecruitListBean>> searchCollectionRecruit(@Body Map<String, Object> map);

    //收藏移植
    @POST("front/collection/searchTransitionPage")
    Observable<BaseResponse<CarTranistionListBean>> searchCollectionTransition(@Body Map<String, Object> map);

    //合作转让车辆列表
    @POST("front/sellCar/searchCooperationSellCarPage")
    Observable<BaseResponse<CooperationSellCarListBean>> searchCooperationSellCarPage(@Body Map<String, Object> map);

    //关闭招聘合作信息
    @POST("front/cooperation/closeRecruitMessage")
    Observable<BaseResponse> closeRecruitMessage(@Body Map<String, Object> map);

    /**
     * Same request and response shape as closeRecruitMessage and closeMessage in the same
     * front/cooperation group, but a separate endpoint. The map carries whatever fields that
     * endpoint expects, and only the envelope of the reply is parsed, since BaseResponse is used
     * without a payload type. Picking the wrong one of these three close calls still compiles,
     * because all take the same Map<String, Object>, so the path is the only thing that tells them
     * apart.
     */
    @POST("front/cooperation/closeLeaseMessage")
    Observable<BaseResponse> closeLeaseMessage(@Body Map<String, Object> map);

    /**
     * Posts the caller's map to the index/publicFace group and parses only the BaseResponse
     * envelope, so success or failure must be read from its status fields rather than from a
     * payload. Map<String, Object> lets values other than strings, such as numbers, be serialized
     * as their own types rather than as text.
     */
    @POST("index/publicFace/addOpinion")
    Observable<BaseResponse> addOpinion(@Body Map<String, Object> map);

    /**
     * The only GET in the interface: it has no body, and the type argument is URL-encoded into the
     * query string by Retrofit. For example, getSearchDesc("1") requests
     * index/publicFace/searchQuickDescriptionPage?type=1. A null type makes Retrofit leave the
     * parameter out entirely rather than send an empty value. The payload is parsed as an
     * ArrayList of plain strings, so each element arrives with no further structure.
     */
    @GET("index/publicFace/searchQuickDescriptionPage")
    Observable<BaseResponse<ArrayList<String>>> getSearchDesc(@Query("type") String type);
}
