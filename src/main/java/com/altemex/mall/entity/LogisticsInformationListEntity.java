package com.altemex.mall.entity;

/**
 * One step of a logistics trace. Parsed with Gson from LogisticsInformationEntity, so the field
 * names are the JSON keys.
 */
public class LogisticsInformationListEntity {

    /** Where the parcel is */
    private String areaName;
    private String status;
    private String time;
    /** What happened */
    private String context;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
