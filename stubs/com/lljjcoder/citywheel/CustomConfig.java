// Stand-in for the citypicker library (com.lljjcoder; not served by any registry here), written
// for this project from its callers.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

/**
 * Settings of a CustomCityPicker, made with its Builder: title, place tree and how many levels
 * are chosen. The wheel look settings (visible items, cyclic, shadows) are kept as given.
 */
public class CustomConfig {

    /**
     * How many levels the picker asks for.
     */
    public enum WheelType {
        PRO_CITY, PRO_CITY_DIS
    }

    private String title;
    /**
     * No getter exposes the visible item count, cyclic or shadow settings in this stub, so the
     * list dialogs ignore them; the citypicker library's config gives getters for them, which its
     * wheels read.
     */
    private int visibleItemsCount;
    private List<CustomCityData> cityData;
    private boolean provinceCyclic;
    private boolean cityCyclic;
    private boolean districtCyclic;
    private boolean drawShadows;
    private WheelType wheelType;

    private CustomConfig(Builder builder) {
        title = builder.title;
        visibleItemsCount = builder.visibleItemsCount;
        cityData = builder.cityData;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        drawShadows = builder.drawShadows;
        wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomCityData> getCityData() {
        return cityData;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title;
        private int visibleItemsCount;
        private List<CustomCityData> cityData;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private boolean drawShadows;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int visibleItemsCount) {
            this.visibleItemsCount = visibleItemsCount;
            return this;
        }

        public Builder setCityData(List<CustomCityData> cityData) {
            this.cityData = cityData;
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic) {
            this.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            this.districtCyclic = districtCyclic;
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            this.drawShadows = drawShadows;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
