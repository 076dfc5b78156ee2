/*
 * Titled list of Model items plus mutable select, hide and filter state; filter starts as an empty
 * string.
 */
package com.solmeren.merchant.entity;

import java.util.List;

public class ModelGroup {
    private String title;
    private List<Model> items;
    public Model select;
    public boolean hide;
    public String filter = "";

    public List<Model> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when items is non-null and every item reports hasNext; an empty list also returns
     * true.
     */
    public boolean hasNext()
    {
        if(items==null)return false;
        for(Model m:items){
            if(!m.isHasNext())return false;
        }
        return true;
    }

    public void setItems(List<Model> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
