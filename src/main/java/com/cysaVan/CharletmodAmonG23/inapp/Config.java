/*
 * Holds fixed constants for in-app purchases: three product ids, a license key and a merchant id
 * left null.
 */
package com.cysaVan.CharletmodAmonG23.inapp;

public class Config {

    public static final String PRODUCT_ID_IAP = "iap.modddd.1";
    public static final String PRODUCT_ID_IAP_2 = "iap.modddd.2";
    public static final String PRODUCT_ID_IAP_3 = "iap.modddd.3";
    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = null;
}
