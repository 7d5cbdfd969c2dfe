/*
 * Turns one listing or detail bean into the inputs a share needs and hands them to
 * ShareDialogUtils.showShareDialog: a thumbnail path, a title, a description line, a web URL and a
 * mini-program path. Each method reads only its own bean type and keeps no state, so the methods
 * can be called in any order from the UI. Titles are built by string concatenation, so a null
 * String field shows up as the text "null" unless it is checked with StringUtils.isEmpty first.
 * Methods that pass an empty thumbnail let the dialog fall back to its built-in logo.
 */
package com.renrevik.app.utils.common;

import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import com.renrevik.app.api.model.car_function.FunctionDetailItem;
import com.renrevik.app.api.model.car_place.CarTranistionItemBean;
import com.renrevik.app.api.model.car_rent.CarRentDetailBean;
import com.renrevik.app.api.model.car_trade.CarBuyItemDetailBean;
import com.renrevik.app.api.model.car_trade.CarTransferDetailBean;
import com.renrevik.app.api.model.mine.recruit_job.DetailsJobBean;
import com.renrevik.app.api.model.mine.recruit_job.RecruitItemBean;
import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.service.TransportCompanyItem;

public class ShareContent {

    public static void shareRentCar(CarRentDetailBean item) {
        // The lease's own title is used when non-empty. Otherwise a title is assembled from brand,
        // model and tonnage, so brand "A", model "B" and ton 50 give "[出租]AB 50吨".
        // getLease_details() must be non-null.
        String shareTitle = !StringUtils.isEmpty(item.getLease_details().getTitle()) ? item.getLease_details().getTitle() : "[出租]" + item.getBrandName() + item.getModelName() + " " + item.getBrandTon() + "吨";
        String shareText = "信息来源自云吊通APP,想要了解更多租赁信息，点击查看";
        // Prefers the lease's small image and falls back to the listing thumbnail. A path without
        // an http marker is later resolved against the server base URL by the dialog.
        String thumb = StringUtils.isEmpty(item.getLease_details().getSmallImg()) ? item.getThumbnail() : item.getLease_details().getSmallImg();
        ShareDialogUtils.showShareDialog(thumb, shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareEngineering(EngineeringItemBean item, String contentId) {
        // The title starts from the engineering site's province and city, so getEngineer_place()
        // must be non-null.
        String shareTitle = "[求租]" + item.getEngineer_place().getProvince() + item.getEngineer_place().getCity();
        String rope = "";
        // Only the first car whose content id equals contentId supplies the title fragment. With
        // no match, rope stays empty and the title ends in a space followed by the fixed suffix.
        // contentId must be non-null, since equals is called on it.
        for (AddRentCarModelBean car : item.getEngineer_car()) {
            if (contentId.equals(car.geteContentId())) {
                // Removes the car title's "[求租]" prefix so it is not repeated after the one
                // already at the start of shareTitle.
                rope = car.getTitle().replace("[求租]", "");
                break;
            }
        }
        shareTitle = shareTitle + " " + rope + "履带吊";
        String shareText = "信息来源自云吊通APP,想要了解更多工程信息，点击查看";
        ShareDialogUtils.showShareDialog(item.getSmallImg(), shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareBuyItem(CarBuyItemDetailBean item) {
        // Purchase requests carry no image, so the dialog uses its default logo.
        String thumb = "";
        String shareTitle = item.getTitle();
        String shareText = "信息来源自云吊通APP,想要了解更多求购信息，点击查看";
        ShareDialogUtils.showShareDialog(thumb, shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareTransfer(CarTransferDetailBean item) {
        // The first carousel entry is used as a full URL. The carousel needs at least one path,
        // because toFullUrls returns an empty list for an empty value and get(0) on that list
        // throws IndexOutOfBoundsException.
        String thumb = StringUtils.toFullUrls(item.getCarousel()).get(0);
        String shareTitle = item.getTitle();
        String shareText = "信息来源自云吊通APP,想要了解更多转让信息，点击查看";
        ShareDialogUtils.showShareDialog(thumb, shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareTransition(CarTranistionItemBean item) {
        String shareTitle = item.getTitle();
        String shareText = "信息来源自云吊通APP,想要了解更多转场信息，点击查看";
        // getCar_details() must be non-null, since its thumbnail is read without a check.
        ShareDialogUtils.showShareDialog(item.getCar_details().getThumbnail(), shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareJob(DetailsJobBean item) {
        // Whole years come from DateUtils.yearsBetween. Under one year gives the fixed "less than
        // a year" text; otherwise 3 becomes "3年经验".
        String shareProfile = DateUtils.yearsBetween(item.getWorkExperienceTime()) < 1 ? "经验不足1年" : DateUtils.yearsBetween(item.getWorkExperienceTime()) + "年经验";
        // Tonnage values are turned into strings by concatenating them with "", so non-String
        // getters work here too.
        String shareTon = CarFilterFormatter.formatWeightRange("" + item.getMinTon(), "" + item.getMaxTon());
        // Removes "不限" from the city, so an unrestricted city leaves only spaces in the title.
        // getCity() must be non-null.
        String shareTitle = "[司机详情] " + item.getCity().replace("不限", "") + " " + shareProfile + " " + shareTon + "履带吊";
        String shareText = "云吊通专业认证，想要了解更多求职信息，点击查看";
        ShareDialogUtils.showShareDialog("", shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareRecruit(RecruitItemBean item) {
        // A null, empty or "null" company name is left out of the title rather than printed.
        String shareCompany = !StringUtils.isEmpty(item.getCompanyName()) ? item.getCompanyName() : "";
        String shareTon = CarFilterFormatter.formatWeightRange("" + item.getMinTon(), "" + item.getMaxTon());
        // The brand/model text is placed directly after the company name, with no separator.
        String shareCar = CarFilterFormatter.formatBrandModel(item.getBrandType(), item.getModelType());
        String shareTitle = "[招聘详情]" + shareCompany + shareCar + " " + shareTon + "履带吊";
        String shareText = "云吊通认证车主：现在我需要你！";
        ShareDialogUtils.showShareDialog("", shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareTransport(TransportCompanyItem item) {
        String shareTitle = "云吊通推荐运输公司 " + (!StringUtils.isEmpty(item.getCompanyName()) ? item.getCompanyName() : "");
        // The company description becomes the share text. When it is empty, the dialog substitutes
        // its generic description.
        String shareText = item.getDescription();
        String cover = !StringUtils.isEmpty(item.getLogo()) ? item.getLogo() : "";
        ShareDialogUtils.showShareDialog(cover, shareTitle, shareText, item.getShare_url(), item.getShare_mini_url());
    }

    public static void shareFunction(FunctionDetailItem item) {
        String shareTitle = "[性能参数] " + item.getBrandName() + " " + item.getModelName() + " "+item.getBrandTon()+"吨" +" 履带吊";
        String shareText = "信息来源自云吊通APP,想要了解更多转场信息，点击查看";
        String cover = !StringUtils.isEmpty(item.getThumb()) ? item.getThumb() : "";
        // This bean supplies its own H5 and WeChat URL fields, which serve as the web URL and the
        // mini-program path.
        ShareDialogUtils.showShareDialog(cover, shareTitle, shareText, item.getShareH5Url(), item.getShareWechatUrl());
    }
}
