/*
 * OkHttp callback for a location lookup that saves the city from the JSON reply under the "city"
 * preference when its status is "OK". A network failure or any other status calls g.d.a.a.k_2.b
 * with the same message, and the saved city is left as it was.
 */
package app.ui.main.listeners;

import android.util.Log;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.input.PrefsHelper;

public class LocationCallback implements Callback {

    public LocationCallback(MainActivity activity) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        g.d.a.a.k_2.b("定位异常,请重试");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String string = response.body().string();
        try {
            JSONObject json = new JSONObject(string);
            if (json.getString("status").equals("OK")) {
                // The city is read from result.addressComponent.city, and each of these lookups
                // throws JSONException if its key is missing.
                JSONObject result = json.getJSONObject("result");
                JSONObject info = result.getJSONObject("addressComponent");
                String city = info.getString("city");
                PrefsHelper.putString("city", city);
                Log.d("jdoe", "lng: " + city);
            } else {
                Log.d("jdoe", "status: " + json.getString("status"));
                g.d.a.a.k_2.b("定位异常,请重试");
            }
        } catch (JSONException e) {
            // Malformed JSON or any missing key ends here and is only printed, so nothing is saved
            // and k_2.b is not called.
            e.printStackTrace();
        }

    }
}
