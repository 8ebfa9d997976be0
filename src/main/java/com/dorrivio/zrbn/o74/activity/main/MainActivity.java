/*
 * Hosts the four main tabs and the app-wide prompts. initData runs once per activity instance and
 * does several jobs: it may import city data from allcity.json on first open, may show a home pop
 * ad, builds the fragments list in tab order (home, library, study, more) and shows index 0. It
 * then starts a location lookup or asks for location permission, and checks orders for the pro
 * dialog. Tab taps go through onViewClicked, which pairs switchTab with updateTabSelection.
 * switchTab relies on fragmentManager, fragments and currentTab being set in initData.
 * requestLocation fills locationManager, which onDestroy later uses to unregister
 * locationListener.
 */
package com.dorrivio.zrbn.o74.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.BFYMethodListener;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowActiveWindowType;
import com.bafenyi.zh.bafenyilib.util.Enum.ShowUpdateType;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayListener;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.google.gson.Gson;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.application.app;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.fragment.tab.HomeFragment;
import com.dorrivio.zrbn.o74.fragment.tab.LibraryFragment;
import com.dorrivio.zrbn.o74.fragment.tab.MoreFragment;
import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;
import com.dorrivio.zrbn.o74.netApi.NetConfig;

import app.data.CityListType;
import app.dialog.PermissionCallback;
import app.input.PrefsHelper;
import app.ui.main.listeners.DialogAnimation;
import app.ui.main.listeners.DismissUnlessFlagClick;
import app.ui.main.listeners.HomePopAdListener;
import app.ui.main.listeners.LocationCallback;
import app.ui.main.listeners.NoOpItemClick;
import app.ui.main.listeners.ShareItemClick;
import app.ui.main.listeners.UpdateCloseVisibility;
import app.ui.main.listeners.UpdateItemClick;
import app.util.AppUtils;
import g.d.a.a.f_2;
import g.d.a.a.k_2;
import m.a.a.g_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MainActivity extends BaseActivity {
    @BindView(R.id.item_home)
    public ImageView    item_home;
    @BindView(R.id.item_library)
    public ImageView    item_library;
    @BindView(R.id.item_study)
    public ImageView    item_study;
    @BindView(R.id.item_more)
    public ImageView    item_more;
    @BindView(R.id.iv_red)
    public ImageView    iv_red;
    public HomeFragment    homeFragment;
    public LibraryFragment libraryFragment;
    /**
     * Besides being tab 2, studyFragment receives the results for request code 233 in
     * onActivityResult, so it must exist before any such result arrives.
     */
    public StudyFragment   studyFragment;
    public MoreFragment    moreFragment;
    /**
     * Assigned in initData, and switchTab uses it, so tab switches only work after initData has
     * run.
     */
    public FragmentManager fragmentManager;
    /**
     * 用list管理fragment
     */
    public ArrayList<Fragment> fragments;
    /**
     * Day-only pattern yyyy-MM-dd, used only to stamp updateDate in showUpdateDialog.
     */
    public SimpleDateFormat    dateFormat  = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 当前显示的是哪个tab栏,从0开始
     */
    public int    currentTab  = 0;
    /**
     * Seconds-of-day of the back press that armed the exit, kept as a string; "0" means no press
     * is armed yet.
     */
    public String lastBackTime="0";
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }



    /**
     * 切换Tab使用
     * fragments中传入想要显示的界面
     * 推荐使用 commitAllowingStateLoss()
     */
    public final void switchTab(int index) {
        // Hides the tab shown now and shows the target, adding it to main_content_view on the
        // first visit. For example, going from home (0) to study (2) the first time adds
        // StudyFragment, while home stays added but hidden, so each tab keeps its state.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = fragments.get(index);
        if(fragment.isAdded()){
            fragmentTransaction.hide(fragments.get(currentTab)).show(fragment);
        }else{
            fragmentTransaction.hide(fragments.get(currentTab)).add(R.id.main_content_view,fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        // currentTab changes only after the transaction is queued, because the hide above must
        // target the previous tab; index must be 0 to 3 to match fragments.
        currentTab = index;
    }

    /**
     * Sets the selected state of the four tab icons; the callers here pass exactly one true, in
     * the same order as fragments.
     */
    public final void updateTabSelection(boolean home, boolean library, boolean study, boolean more) {
        item_home.setSelected(home);
        item_library.setSelected(library);
        item_study.setSelected(study);
        item_more.setSelected(more);
    }
    /**
     * Builds the time of day in seconds from AppUtils.formatDateTime text: characters 11 to 13
     * give hours, 14 to 15 give minutes and 16 onward give seconds, each with dots removed before
     * parsing. For 13, 05 and 09 this gives 13*3600 + 5*60 + 9 = 47109. onBackPressed parses the
     * string again, so a change in the formatDateTime layout breaks these offsets.
     */
    public final String getSecondsOfDay(){
        //获取当前时间，换算为当天的秒数
        String hh = AppUtils.formatDateTime(new Date().getTime()).substring(11, 14).replace(".", "");
        String mm = AppUtils.formatDateTime(new Date().getTime()).substring(14, 16).replace(".", "");
        String ss = AppUtils.formatDateTime(new Date().getTime()).substring(16).replace(".", "");
        int sumHH = Integer.parseInt(hh) * 60 * 60;
        int sumMM = Integer.parseInt(mm) * 60;
        int time = sumHH + sumMM + Integer.parseInt(ss);
        return String.valueOf(time);
    }

    /**
     * Asks BFYMethod for a score-or-share window and for an update type. A score result takes no
     * action here and share opens showShareDialog. Any update type other than none opens
     * showUpdateDialog, forced when the type is ShowUpdateTypeForceUpdate.
     */
    @Override
    public void initAnylayerShow() {
        BFYMethod.showScoreOrShare(this, null, new BFYMethodListener.GetActiveWindowResult() {
            @Override
            public void onResult(ShowActiveWindowType showActiveWindowType) {
                if (showActiveWindowType == ShowActiveWindowType.ShowActiveWindowTypeScore) {
                } else if (showActiveWindowType == ShowActiveWindowType.ShowActiveWindowTypeShare) {
                    showShareDialog(MainActivity.this);
                }
            }
        });
        BFYMethod.getUpdateType(true, false, new BFYMethodListener.GetUpdateResult() {
            @Override
            public void onResult(ShowUpdateType showUpdateType) {
                if (showUpdateType != ShowUpdateType.ShowUpdateTypeNone) {
                    showUpdateDialog(MainActivity.this, showUpdateType == ShowUpdateType.ShowUpdateTypeForceUpdate);
                }
            }
        });
    }
    /**
     * Request code for the system prompt started from the permission dialog in initData;
     * onRequestPermissionsResult matches it.
     */
    private static final int PERMISSION_REQUEST_FINE_AND_COARSE_LOCATION = 301;
    /**
     * Request code matched in onActivityResult, where a result reruns requestLocation if coarse
     * location is granted.
     */
    private static final int REQUEST_GET_FINE_AND_COARSE_LOCATION = 887;
    /**
     * Picks GPS when it is enabled, else network. It returns without any lookup when neither
     * provider is enabled or neither location permission is held.
     */
    public void requestLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else {
            //没有可用的位置提供器
            return;
        }
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(MainActivity.this,
            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // A last known fix, when present, is sent once as latitude,longitude to the geocoder
        // endpoint from NetConfig; the call is asynchronous and LocationCallback handles the
        // reply. Updates are requested afterwards even without a last fix, every 3000 ms or 1 m,
        // into locationListener.
        Location location = locationManager.getLastKnownLocation(locationProvider);
        if (location != null) {
            //不为空,显示地理位置经纬度
            String              latitude  = "" + location.getLatitude();
            String              longitude = "" + location.getLongitude();
            Log.d("poetrylog", "--------------showLoadindDialog: -------------" + latitude);
            String url = NetConfig.geocoderBaseUrl + "geocoder?output=json&location="+ latitude+"," + longitude + "";

            OkHttpClient client = new OkHttpClient();
            Request.Builder builder = new Request.Builder().url(url);
            final Request   request = builder.build();
            client.newCall(request).enqueue(new LocationCallback(MainActivity.this));

        }
        //监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
    }

    /**
     * Builds a g_2 holder with the dialog_became_pro layout, the color_000000_40 color,
     * Gravity.CENTER and DialogAnimation, with NoOpItemClick on tv_yes. A true flag is stored
     * through PreferenceUtil first. Called when the pay check in initData succeeds.
     */
    public static void showProDialog(MainActivity mainActivity) {
        PreferenceUtil.put("",true);
        g_2 popupHolder = new g_2(mainActivity);
        popupHolder.b(R.layout.dialog_became_pro);
        popupHolder.b(false);
        popupHolder.a(false);
        popupHolder.a(mainActivity.getResources().getColor(R.color.color_000000_40));
        popupHolder.d(Gravity.CENTER);
        popupHolder.a(1000L);
        popupHolder.a(new DialogAnimation(mainActivity));
        popupHolder.b(R.id.tv_yes, new NoOpItemClick(mainActivity));
        popupHolder.b();
    }
    /**
     * Same holder setup as showProDialog but with the dialog_share layout; iv_share_close is
     * registered with no extra ids and ll_btn_share gets ShareItemClick.
     */
    public static void showShareDialog(MainActivity mainActivity) {
        g_2 popupHolder = new g_2(mainActivity);
        popupHolder.b(R.layout.dialog_share);
        popupHolder.b(false);
        popupHolder.a(false);
        popupHolder.a(mainActivity.getResources().getColor(R.color.color_000000_40));
        popupHolder.d(Gravity.CENTER);
        popupHolder.a(1000L);
        popupHolder.a(new DialogAnimation(mainActivity));
        popupHolder.a(R.id.iv_share_close, new int[0]);
        popupHolder.b(R.id.ll_btn_share, new ShareItemClick(mainActivity));
        popupHolder.b();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the boolean read here is false, the stored fontStyle is reset; the first-open
        // branch below resets it as well.
        if (!PrefsHelper.getBoolean2("", false)) {
            PrefsHelper.putString("fontStyle", "");
        }

        // On first open only. The flag is written before the import, so a failed import is not
        // retried on a later launch.
        if (PrefsHelper.getBoolean2("isFirstOpen", true)) {
            SharedPreferences sharedPreferences = app.getInstance().getSharedPreferences("preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isFirstOpen", false);
            editor.apply();
            PrefsHelper.putString("fontStyle", "");
            // Every line of allcity.json is read as UTF-8 and joined without line breaks, then
            // Gson parses the text into the list type from CityListType.
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager asset = getAssets();
            BufferedReader bf;
            ArrayList cityList = null;
            try {
                bf = new BufferedReader(new InputStreamReader(asset.open("allcity.json"), "utf-8"));
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
                bf.close();
                Gson         gson     = new Gson();
                cityList = gson.fromJson(stringBuilder.toString(), new CityListType().getType());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (cityList != null) {
                //在事务中写入城市数据
                realm.b();
                // The guard throws IllegalStateException when realm.r() is false after realm.b().
                // An empty list skips the write, but realm.n() is still called.
                if (!realm.r()) {
                    throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
                }
                if (!cityList.isEmpty()) {
                    realm.b.j.a(realm, cityList);
                }
                realm.n();
            }

        }
        setSwipeBackEnable(false);
        boolean isShowAd = BFYMethod.isShowAdState();
        // The home pop ad is requested only when ads are on and the app is not in review state;
        // HomePopAdListener receives its events.
        if (isShowAd && !BFYMethod.isReviewState()) {
            BFYAdMethod.showHomePopAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""),PreferenceUtil.getBoolean("", false), BFYConfig.getOtherParamsForKey("PopAd", "off"), new HomePopAdListener(MainActivity.this));
        }

        // The list order fixes tab indices 0 to 3 for switchTab and onViewClicked; fragment fields
        // that already exist are reused, not replaced.
        fragments = new ArrayList<>();
        if (homeFragment == null)  homeFragment = new HomeFragment();
        if (libraryFragment == null) libraryFragment = new LibraryFragment();
        if (studyFragment == null) studyFragment = new StudyFragment();
        if (moreFragment == null) moreFragment = new MoreFragment();
        fragments.add(homeFragment);
        fragments.add(libraryFragment);
        fragments.add(studyFragment);
        fragments.add(moreFragment);

        //获取fragment管理器，开启事务
        fragmentManager = getSupportFragmentManager();
        // Shows fragments.get(currentTab), which is index 0 on a new instance, using replace.
        // Later tabs are added by switchTab, which hides this one instead of removing it.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //替换内容
        fragmentTransaction.replace(R.id.main_content_view, fragments.get(currentTab));
        //提交事务
        fragmentTransaction.commit();
        updateTabSelection(true,false,false,false);

        // Either location permission is enough, matching requestLocation's own check. Otherwise
        // the dialog asks first, and only a confirm triggers the system prompt; cancel leaves
        // location off.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(MainActivity.this,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        } else {
            AppUtils.showPermissionDialog(MainActivity.this, 2, new PermissionCallback() {
                @Override
                public void onConfirm() {
                    ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_FINE_AND_COARSE_LOCATION);
                }

                @Override
                public void onCancel() {

                }
            });

        }

        // Checks orders for the classic_poetry_vip product, using the money value from config; a
        // success shows showProDialog.
        PayUtil.checkOrderForHome(app.getInstance(),this,"","","classic_poetry_vip","", BFYConfig.getOtherParamsForKey("money","16"), true, new PayListener.GetPayResult() {
            @Override
            public void onSuccess() {
                showProDialog(MainActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Every result still reaches super after the switch. The location case checks only coarse
        // permission.
        switch (requestCode) {
            case 233:
                // The Study pages' rows open the detail screen from this activity, so its result goes on to the page shown.
                studyFragment.pagerAdapter.getItem(studyFragment.currentTab).onActivityResult(requestCode, resultCode, data);
                break;
            case REQUEST_GET_FINE_AND_COARSE_LOCATION:
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                    requestLocation();
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses less than 2 seconds apart, and the first press only arms it. The
        // difference is taken mod 86400 so a pair across midnight still works. For example, last
        // 86399 and now 1 gives floorMod(-86398, 86400) = 2, which re-arms instead of exiting,
        // while last 100 and now 101 gives 1 and finishes.
        String time = getSecondsOfDay();
        if (lastBackTime.equals("0") || Math.floorMod(Integer.parseInt(time) - Integer.parseInt(lastBackTime), 86400) >= 2) {
            lastBackTime = getSecondsOfDay();
            k_2.b("再次返回退出应用");

        } else {
            finish();

        }
    }

    /**
     * Set only by requestLocation, so it stays null if that never ran, and onDestroy then skips
     * unregistering.
     */
    public LocationManager locationManager;

    /**
     * Its callbacks do nothing; it exists so requestLocationUpdates has a listener and onDestroy
     * can remove that same instance.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //更新当前设备的位置信息
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            //当设备Provider状态发生变化
        }

        @Override
        public void onProviderEnabled(String s) {
            //启用设备Provider
        }

        @Override
        public void onProviderDisabled(String s) {
            //停用设备Provider
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            //移除监听器
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 请求权限结果回调到Activity
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        // Only the code from the initData prompt restarts location, when either of the two results
        // is granted. Afterwards every non-null fragment receives every permission result,
        // whatever the code.
        if (requestCode == PERMISSION_REQUEST_FINE_AND_COARSE_LOCATION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
        if (fragments == null || fragments.size() == 0)
            return;
        for (Fragment fragment : fragments) {
            if (fragment != null)
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // iv_red is hidden only while the string that f_2.a().a returns for key PrivacyPolicy
        // equals the config's PrivacyPolicy value; this is checked again on every resume.
        String str = f_2.a().a("PrivacyPolicy","");

        if (str.equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy",""))) {
            iv_red.setVisibility(View.INVISIBLE);
        }else{
            iv_red.setVisibility(View.VISIBLE);
        }

    }
    @OnClick({R.id.item_home, R.id.item_library, R.id.item_study, R.id.item_more})
    public void onViewClicked(View view) {
        // Each tab id maps to its index in fragments and highlights only that icon, so both calls
        // must stay in step with the list order built in initData.
        switch (view.getId()) {
            case R.id.item_home:
                switchTab(0);
                updateTabSelection(true, false, false, false);
                break;
            case R.id.item_library:
                switchTab(1);
                updateTabSelection(false, true, false, false);
                break;
            case R.id.item_study:
                switchTab(2);
                updateTabSelection(false, false, true, false);
                break;
            case R.id.item_more:
                switchTab(3);
                updateTabSelection(false, false, false, true);
                break;
        }
    }

    /**
     * isForce goes both to UpdateCloseVisibility and to DismissUnlessFlagClick on iv_update_close,
     * and btn_update gets UpdateItemClick. After the show call, today's date is stored under
     * updateDate in yyyy-MM-dd form.
     */
    public static void showUpdateDialog(MainActivity activity, boolean isForce) {
       g_2 holder = new g_2(activity);
        holder.b(R.layout.dialog_update);
        holder.b(true);
        holder.a(activity.getResources().getColor(R.color.color_000000_40));
        holder.d(Gravity.CENTER);
        holder.a(1000L);
        holder.a(new DialogAnimation(activity));
        holder.a(new UpdateCloseVisibility(activity, isForce));
        holder.a(R.id.iv_update_close, new DismissUnlessFlagClick(activity, isForce));
        holder.b(R.id.btn_update, new UpdateItemClick(activity));
        holder.b();
        PrefsHelper.putString("updateDate", activity.dateFormat.format(new Date()));
    }
}
