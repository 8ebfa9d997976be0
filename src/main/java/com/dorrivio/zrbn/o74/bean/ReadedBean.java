package com.dorrivio.zrbn.o74.bean;

import app.poetry.store.RealmObject;

/**
 * A reading note on a poem (table ReadedBean): the poem's id, a rating, the text, its date and weather.
 * It has no generated proxy, so the database copies these fields into and out of its row.
 */
public class ReadedBean extends RealmObject {
    private String id;
    private float star;
    private String content;
    private String date;
    private String weather;

    public ReadedBean() {
    }

    public ReadedBean(String id, float star, String content, String date, String weather) {
        this.id = id;
        this.star = star;
        this.content = content;
        this.date = date;
        this.weather = weather;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
