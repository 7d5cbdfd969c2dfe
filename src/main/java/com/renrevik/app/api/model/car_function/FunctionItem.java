package com.renrevik.app.api.model.car_function;

/**
 * One performance-parameter row. It extends CarBrandListBean because FunctionActivity hands it
 * to FunctionDetailActivity under "function", which is read back as a CarBrandListBean.
 */
public class FunctionItem extends CarBrandListBean {
    private String brand_name;
    private String title;
    private String code;

    public String getBrand_name() {
        return brand_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
