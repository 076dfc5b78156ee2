/*
 * Selectable vehicle model entry with code, id, route and a hasNext flag; getName puts the
 * description in front of the name when one is present.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

public class Model {
    private String description;
    private String name;
    private String code;
    private String id;
    private String route;
    private boolean hasNext;

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    /**
     * With description "A" and name "B" the result is "A B"; a null or empty description yields
     * the name alone. ModelGroup.hasNext reads isHasNext from each item.
     */
    public String getName() {
        if (!StringUtils.isEmpty(description))
            return description + " " + name;
        return name;
    }

    public String getRoute() {
        return route;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
