/*
 * Plain holder for one component row of name, model, quantity, remark and code, with quantity kept
 * as text; only the name getter transforms its value.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

public class Component {
    private String componentName;
    private String model;
    private String qty;
    private String remark;
    private String componentCode;

    public String getComponentCode() {
        return componentCode;
    }

    /**
     * Deletes every "$$" marker outright, e.g. "Oil$$Filter" becomes "OilFilter", and returns ""
     * when the name is empty.
     */
    public String getComponentName() {
        return StringUtils.isEmpty(componentName) ? "" : componentName.replaceAll("\\$\\$", "");
    }

    public String getModel() {
        return model;
    }

    public String getQty() {
        return qty;
    }

    public String getRemark() {
        return remark;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
