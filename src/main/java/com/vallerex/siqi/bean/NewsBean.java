/*
 * One parsed news item: the title and time a row shows.
 */
package com.vallerex.siqi.bean;

public class NewsBean {
    public String title;
    public String time;
}
