/*
 * Diagram image identified by its URL, with hotspot points and public links to the SubGroup and
 * FitModel it belongs to; the constructor sets only the URL.
 */
package com.solmeren.merchant.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotImage  implements Serializable{
    private String url;
    private List<HotPoint> points;
    public SubGroup subGroup;
    public FitModel fitModel;

    public HotImage(String url) {
        this.url = url;
    }

    /**
     * Returns a fresh list holding only points with positive width and height, so zero-size
     * hotspots are skipped; if points was never set it returns null rather than an empty list.
     */
    public List<HotPoint> getPoints() {
        if (points != null) {
            List<HotPoint> list = new ArrayList<>();
            for (HotPoint point : points) {
                if (point.getW() > 0 && point.getH() > 0) {
                    list.add(point);
                }
            }
            return list;
        }
        return points;
    }

    public String getUrl() {
        return url;
    }

    public void setPoints(List<HotPoint> points) {
        this.points = points;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
