package com.dorrivio.zrbn.o74.bean;

import app.poetry.store.RealmObject;

/**
 * A city of assets/allcity.json (table CityBean), stored on the first start.
 */
public class CityBean extends RealmObject {
    private String id;
    private String name;
}
