/*
 * Converts filter selections between comma-separated working-condition IDs, their Chinese labels
 * and a label list. Also renders tonnage, price, experience, payment, job-status, working-year and
 * brand/model values as display text, and builds the fixed ten-entry home menu from icons and
 * Variable type constants. The methods keep no state and don't call each other, except the
 * formatBrandModel and formatPair overloads: the second argument's type sends them to the
 * working-condition or the brand/model formatter. "不限" is the fallback output, and in the reverse
 * conversions an input containing it returns "不限" at once.
 */
package com.renrevik.app.utils.common;

import com.renrevik.app.R;
import com.renrevik.app.api.model.emun.WorkingConditionEnum;
import com.renrevik.app.api.model.home.HomeMenuBean;
import com.renrevik.app.constant.Variable;

import java.util.ArrayList;

/**
 * @file CarFilterFormatter.java
 * @brief 筛选项格式化工具
 * 将筛选项的 ID 列表格式化为用户可读的中文描述
 */
public class CarFilterFormatter {

    /**
     * 格式化工况列表
     *
     * @param ids     工况 ID 字符串
     * @param carType 为 1 时名称带“超起·”前缀
     */
    public static String formatWorkingConditions(String ids, int carType) {
        // Null or empty ids mean no restriction.
        if (StringUtils.isEmpty(ids)) {
            return "不限";
        }
        String[] idArray = ids.split(",");
        // split returns an empty array only when ids holds nothing but commas, e.g. ",,".
        if (idArray.length == 0) {
            return "不限";
        }

        String result = "";
        // carType 1 adds the "超起·" prefix. An unmatched ID such as "5" adds no text but still gets
        // its separator, so "1,5" with carType 0 yields "主臂工况,".
        for (int i = 0; i < idArray.length; i++) {
            if (carType == 1) {
                switch (idArray[i]) {
                    case "1": result += "超起·主臂工况"; break;
                    case "2": result += "超起·副臂工况"; break;
                    case "3": result += "超起·风电专用工况"; break;
                    case "4": result += "超起·塔式工况"; break;
                    case "6": result += "超起·盾构工况"; break;
                    // A "-100" entry is rendered as "不限" in its own position.
                    case "-100": result += "不限"; break;
                }
            } else {
                switch (idArray[i]) {
                    case "1": result += "主臂工况"; break;
                    case "2": result += "副臂工况"; break;
                    case "3": result += "风电专用工况"; break;
                    case "4": result += "塔式工况"; break;
                    case "6": result += "盾构工况"; break;
                    case "-100": result += "不限"; break;
                }
            }
            // A comma follows each entry but the last: "1,6" with carType 1 gives
            // "超起·主臂工况,超起·盾构工况".
            if (i != idArray.length - 1) {
                result += ",";
            }
        }
        return result;
    }

    /**
     * 将逗号分隔的工况名称转为工况代码字符串
     *
     * @param conditionStr 工况名称字符串，如 "主臂工况,副臂工况"
     * @return 工况代码字符串，如 "1,2"
     */
    public static String toWorkingConditionCodes(String conditionStr) {
        // "不限" anywhere in the input overrides every other name.
        if (StringUtils.isEmpty(conditionStr) || conditionStr.contains("不限")) {
            return "不限";
        }
        String[] conditions = conditionStr.split(",");
        StringBuilder codebuilder = new StringBuilder();
        for (String condition : conditions) {
            // Names not in this table, including ones with the "超起·" prefix, are skipped.
            switch (condition) {
                case "主臂工况":
                    codebuilder.append("1").append(",");
                    break;
                case "副臂工况":
                    codebuilder.append("2").append(",");
                    break;
                case "风电专用工况":
                    codebuilder.append("3").append(",");
                    break;
                case "塔式工况":
                    codebuilder.append("4").append(",");
                    break;
                case "盾构工况":
                    codebuilder.append("6").append(",");
                    break;
            }
        }
        // Each match adds a trailing comma, so dropping the last character turns "主臂工况,塔式工况" into
        // "1,4". With no matches the builder is empty and "不限" is returned.
        return codebuilder.toString().contains(",")
                ? codebuilder.toString().substring(0, codebuilder.toString().length() - 1) : "不限";
    }

    /**
     * 通过枚举查找工况名称
     */
    public static String getWorkingConditionNames(String ids) {
        if (StringUtils.isEmpty(ids) || ids.contains("不限")) {
            return "不限";
        }
        String[] idArray = ids.split(",");
        StringBuilder sb = new StringBuilder();
        for (String code : idArray) {
            // Labels come from WorkingConditionEnum and are joined with "、" rather than a comma.
            sb.append(WorkingConditionEnum.getValueByCode(code)).append("、");
        }
        String names = sb.toString();
        // Removes the final "、"; only an input of commas alone leaves it empty and gives "不限".
        return names.length() > 0 ? names.substring(0, names.length() - 1) : "不限";
    }

    /**
     * 获取工况名称列表
     */
    public static ArrayList<String> getWorkingConditionList(String ids) {
        ArrayList<String> list = new ArrayList<>();
        // There is no empty check here, so null ids throws NullPointerException; "-100" and
        // unknown IDs add nothing.
        String[] idArray = ids.split(",");
        if (idArray.length == 0) {
            return list;
        }
        for (int i = 0; i < idArray.length; i++) {
            switch (idArray[i]) {
                case "1": list.add("主臂工况"); break;
                case "2": list.add("副臂工况"); break;
                case "3": list.add("风电专用工况"); break;
                case "4": list.add("塔式工况"); break;
                case "6": list.add("盾构工况"); break;
            }
        }
        return list;
    }

    /**
     * 获取首页菜单项列表
     */
    public static ArrayList<HomeMenuBean> getHomeMenus() {
        ArrayList<HomeMenuBean> menus = new ArrayList<>();
        // The explicit indices 0–9 follow append order, so the list holds these ten icon and type
        // pairs in this display order.
        menus.add(0, new HomeMenuBean(R.mipmap.icon_home_car, Variable.LEASE_TYPE));
        menus.add(1, new HomeMenuBean(R.mipmap.icon_home_shigong, Variable.RENT_TYPE));
        menus.add(2, new HomeMenuBean(R.mipmap.icon_home_ershou, Variable.BUY_TYPE));
        menus.add(3, new HomeMenuBean(R.mipmap.icon_home_transportation, Variable.SELL_TYPE));
        menus.add(4, new HomeMenuBean(R.mipmap.icon_home_driver_recruitment, Variable.RECRUIT_TYPE));
        menus.add(5, new HomeMenuBean(R.mipmap.icon_home_driver_job, Variable.JOB_TYPE));
        menus.add(6, new HomeMenuBean(R.mipmap.icon_home_zhuanchang, Variable.TRANISTION_TYPE));
        menus.add(7, new HomeMenuBean(R.mipmap.icon_home_car_safety, Variable.SAFE_TYPE));
        menus.add(8, new HomeMenuBean(R.mipmap.icon_home_xingneng, Variable.FUNCTION_TYPE));
        menus.add(9, new HomeMenuBean(R.mipmap.icon_home_transprot_company, Variable.CONMPANY_TYPE));
        return menus;
    }

    /**
     * 根据在职状态代码获取文本
     *
     * @param onJobStatus 在职状态代码（1-4）
     */
    public static String getOnJobStatusText(int onJobStatus) {
        String onJobStatusStr = "";
        // Codes outside 1–4 return an empty string.
        switch (onJobStatus) {
            case 1:
                onJobStatusStr = "离职-随时到岗";
                break;
            case 2:
                onJobStatusStr = "在职-月内到岗";
                break;
            case 3:
                onJobStatusStr = "在职-考虑机会";
                break;
            case 4:
                onJobStatusStr = "在职-暂不考虑";
                break;
        }
        return onJobStatusStr;
    }

    /**
     * 格式化品牌与型号
     *
     * @param brandName 品牌名
     * @param modelName 型号名
     */
    public static String formatBrandModel(String brandName, String modelName) {
        StringBuilder sb = new StringBuilder();
        // An unrestricted brand ignores modelName and yields "不限品牌型号".
        if ("不限".equals(brandName)) {
            sb.append("不限").append("品牌型号");
            return sb.toString();
        }
        // Brand and model are joined with no separator, e.g. brand "A" with model "不限" gives
        // "A不限型号".
        sb.append(brandName);
        if ("不限".equals(modelName)) {
            sb.append("不限").append("型号");
        } else {
            sb.append(modelName);
        }
        return sb.toString();
    }

    // 以下重载供列表页调用：工况 ID 加超起标记时同 formatWorkingConditions，品牌加型号时同 formatBrandModel
    public static String formatBrandModel(String ids, int carType) {
        return formatWorkingConditions(ids, carType);
    }

    public static String formatPair(String brandName, String modelName) {
        return formatBrandModel(brandName, modelName);
    }

    public static String formatPair(String ids, int carType) {
        return formatWorkingConditions(ids, carType);
    }

    /**
     * 格式化吨位范围
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public static String formatWeightRange(String minValue, String maxValue) {
        // Both bounds must be integer text; null or non-numeric values throw
        // NumberFormatException.
        Integer minV = Integer.parseInt(minValue);
        Integer maxV = Integer.parseInt(maxValue);
        StringBuilder sb = new StringBuilder();
        // Unboxing compares values; both zero means no filter and gives "不限吨位".
        if (minV == 0 && maxV == 0) {
            sb.append("不限").append("吨位");
            return sb.toString();
        }
        // equals compares values; == on two Integer objects compares references, which differ for
        // values outside the small cached range.
        if (minV.equals(maxV)) {
            sb.append(maxV + "吨");
            return sb.toString();
        }
        // Reversed bounds are swapped, so ("50", "20") prints "20-50吨"; equal ones print once,
        // e.g. "25吨".
        if (maxV < minV) {
            Integer temp = minV;
            minV = maxV;
            maxV = temp;
        }
        sb.append(minV + "-" + maxV + "吨");
        return sb.toString();
    }

    /**
     * 格式化价格范围
     *
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public static String formatPriceRange(String minValue, String maxValue) {
        // Parses and throws exactly as formatWeightRange does.
        Integer minV = Integer.parseInt(minValue);
        Integer maxV = Integer.parseInt(maxValue);
        StringBuilder sb = new StringBuilder();
        // Both zero gives a bare "不限" with no unit word; equal bounds give one value, e.g. ("300",
        // "300") prints "300元".
        if (minV == 0 && maxV == 0) {
            sb.append("不限");
            return sb.toString();
        }
        if (minV.equals(maxV)) {
            sb.append(maxV + "元");
            return sb.toString();
        }
        // Reversed bounds are swapped: ("500", "200") prints "200-500元".
        if (maxV < minV) {
            Integer temp = minV;
            minV = maxV;
            maxV = temp;
        }
        sb.append(minV + "-" + maxV + "元");
        return sb.toString();
    }

    /**
     * 将经验年限范围转为中文描述
     *
     * @param start 开始年限
     * @param end   结束年限（0 表示无上限）
     */
    public static String formatExperienceRange(int start, int end) {
        String yearsStr = "经验不限";
        // Only these five exact pairs get labels; any other, such as (1, 5) or (0, 0), stays
        // "经验不限". An end of 0 means open-ended only when start is 10.
        if (start == 1 && end == 3) {
            yearsStr = "1-3年";
        } else if (start == 3 && end == 5) {
            yearsStr = "3-5年";
        } else if (start == 5 && end == 8) {
            yearsStr = "5-8年";
        } else if (start == 8 && end == 10) {
            yearsStr = "8-10年";
        } else if (start == 10 && end == 0) {
            yearsStr = "10年以上";
        }
        return yearsStr;
    }

    /**
     * 获取付款方式名称
     *
     * @param payType 付款方式代码（1=现款，2=协商付款，其他=结束付款）
     */
    public static String getPaymentTypeName(int payType) {
        // Every code other than 1 and 2 is labelled "结束付款".
        return payType == 1 ? "现款" : (payType == 2 ? "协商付款" : "结束付款");
    }

    /**
     * 获取工作年限标签
     *
     * @param value 工作年限代码（0-4）
     */
    public static String getWorkingYearsLabel(int value) {
        String label = "";
        // Codes outside 0–4 return an empty string, while 0 maps to "不限".
        if (value == 0) {
            label = "不限";
        } else if (value == 1) {
            label = "3年之内";
        } else if (value == 2) {
            label = "5年之内";
        } else if (value == 3) {
            label = "10年之内";
        } else if (value == 4) {
            label = "10年以上";
        }
        return label;
    }
}
