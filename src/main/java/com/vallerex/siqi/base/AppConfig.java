package com.vallerex.siqi.base;

/** Addresses of the company pages and images on the news server. */
public class AppConfig {
    /**
     * All four addresses share this host; changing it moves every page and the image.
     */
    private static final String HOST = "http://news.example/";
    public static final String shareholderUrl = HOST + "shareholder.html";
    public static final String teamUrl = HOST + "team.html";
    public static final String partnerUrl = HOST + "partner.html";
    public static final String riskImageUrl = HOST + "risk.png";
}
