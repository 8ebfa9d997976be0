package app.data;

import com.dorrivio.zrbn.o74.bean.CityBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The Gson type of assets/allcity.json: a list of cities.
 */
public class CityListType extends TypeToken<ArrayList<CityBean>> {
}
