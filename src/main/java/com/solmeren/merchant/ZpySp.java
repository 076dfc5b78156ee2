/*
 * Preference model saved under "zpy_sp" through SpStore. Every field reads as an empty string when
 * unset, and AppState.logout keeps only phone across a clear.
 */
package com.solmeren.merchant;

import net.nashlegend.anypref.annotations.PrefField;
import net.nashlegend.anypref.annotations.PrefModel;

@PrefModel("zpy_sp")
public class ZpySp {
    @PrefField(strDef = "")
    public String token;
    @PrefField(strDef = "")
    public String adminName;
    @PrefField(strDef = "")
    public String adminPhone;
    @PrefField(strDef = "")
    public String id;
    @PrefField(strDef = "")
    public String phone;
    @PrefField(strDef = "")
    public String version;

    @PrefField(strDef = "")
    public String role;
    @PrefField(strDef = "")
    public String proxy;
}
