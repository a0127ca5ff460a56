package com.dalvafen.http.api;

/**
 * Fixed values of the app's cloud API.
 */
public class VRCamOpenApi {

    /** The app's bundle id, by which the account server tells the apps apart. */
    public static final String APP_BUNDLE = "com.generalcomp.v390";

    /** The company's web page in Chinese, and in German for every other language. */
    public static final String ODM_company_zh = "http://www.company.example/privacypolicy/app/Imperssum_zh.html";
    public static final String ODM_company_de = "http://www.company.example/privacypolicy/app/Imperssum_de.html";
}
