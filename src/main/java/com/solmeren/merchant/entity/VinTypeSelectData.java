/*
 * Bundles a JSONObject with a list of strings, both public and first set by the constructor.
 */
package com.solmeren.merchant.entity;

import java.util.List;

import org.json.JSONObject;

public class VinTypeSelectData {

    public JSONObject obj;
    public List<String> contents;
    public VinTypeSelectData(JSONObject obj,List<String> contents){
        this.obj = obj;
        this.contents = contents;
    }
}
