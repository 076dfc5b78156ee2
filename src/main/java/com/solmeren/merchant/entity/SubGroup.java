/*
 * Describes one sub group under a main group for display: its code, name, description and images,
 * plus a public mainGroup link and sn field set directly by callers. imageUrl holds a
 * comma-separated list that getImageUrls and getPostImage split on each call, and getName turns
 * each $$ into a space.
 */
package com.solmeren.merchant.entity;

import com.solmeren.library.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubGroup implements Serializable {

    private String id;
    private String mainGroupCode;
    private String name;
    private String description;
    private String imageSN;
    private String imageUrl;
    public MainGroup mainGroup;
    public String sn;
    private boolean belongTo;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageSN() {
        if (StringUtils.isEmpty(imageSN)) {
            return "";
        }
        return imageSN;
    }

    /**
     * An empty imageUrl gives a new list with a single "-" entry; otherwise there is one entry per
     * comma piece, and because split drops trailing empty pieces a,b gives [a, b] while a, gives
     * [a].
     */
    public List<String> getImageUrls() {
        List<String> imageUrls = new ArrayList<>();
        if (!StringUtils.isEmpty(imageUrl)) {
            for (String url:imageUrl.split(",")) {
                imageUrls.add(url);
            }
        } else {
            imageUrls.add("-");
        }
        return imageUrls;
    }

    public String getMainGroupCode() {
        return mainGroupCode;
    }

    public String getName() {
        // Null or empty names give ""; otherwise Front$$Axle becomes Front Axle.
        return StringUtils.isEmpty(name) ? "" : name.replaceAll("\\$\\$", " ");
    }

    /**
     * Takes the first comma piece, so a.png,b.png gives a.png; an empty field gives "" rather than
     * the "-" that getImageUrls uses.
     */
    public String getPostImage() {
        if (StringUtils.isEmpty(imageUrl)) {
            return "";
        }
        return imageUrl.split(",")[0];
    }

    public boolean isBelongTo() {
        return belongTo;
    }

    public void setBelongTo(boolean belongTo) {
        this.belongTo = belongTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageSN(String imageSN) {
        this.imageSN = imageSN;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMainGroupCode(String mainGroupCode) {
        this.mainGroupCode = mainGroupCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
