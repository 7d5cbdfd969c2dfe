package com.renrevik.app.api.model.home;

/**
 * Menu switches for one channel (device) and version (number). A 0 in model_string hides
 * that menu entry.
 */
public class HomeShowMenuBean {
    private String device;
    private String number;
    private ModelString model_string;

    public String getDevice() {
        return device;
    }

    public String getNumber() {
        return number;
    }

    public ModelString getModel_string() {
        return model_string;
    }

    public static class ModelString {
        private int job;
        private int recruit;
        private int safe;

        public int getJob() {
            return job;
        }

        public int getRecruit() {
            return recruit;
        }

        public int getSafe() {
            return safe;
        }
    }
}
