/*
 * Pairs a brandCode with an oeNo, both set only through the constructor and exposed by no getter.
 */
package com.solmeren.merchant.entity;

public class SourcePart {

    private String brandCode;
    private String oeNo;

    public SourcePart(String brandCode, String oeNo) {
        this.brandCode = brandCode;
        this.oeNo = oeNo;

    }
}
