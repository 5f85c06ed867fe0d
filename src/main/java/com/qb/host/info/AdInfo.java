package com.qb.host.info;

/**
 * An ad as the host app sees it (AppInfoHelper.change fills these from AppInfo).
 */
public class AdInfo {
    /**
     * The class has setters only, so these fields carry what AppInfoHelper.change sets and nothing
     * more.
     */
    private String model;
    private String classification;
    private String price;
    private String type;

    public void setModel(String model) {
        this.model = model;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
