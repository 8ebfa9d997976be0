package com.dorrivio.zrbn.o74.netApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorrivio.zrbn.o74.bean.GetAuthorDesBean;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.dorrivio.zrbn.o74.bean.SearchBean;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;

import poetry.server.PoetryServer;

/** Each netApi call against the running poetry server stand-in; answers arrive on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class NetApiTest {

    private PoetryServer server;
    private Activity activity;

    /** What a callback got: the answer, or failed = true from onFaild(). */
    static class Box<T> {
        T value;
        boolean failed;
        boolean done;

        void ok(T v) { value = v; done = true; }

        void fail() { failed = true; done = true; }
    }

    @Before
    public void setUp() throws Exception {
        server = PoetryServer.start(0);
        NetConfig.baseUrl = "http://localhost:" + server.port() + "/";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> Box<T> await(Box<T> box) throws InterruptedException {
        for (int i = 0; i < 1000 && !box.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!box.done) Thread.sleep(10);
        }
        assertTrue("no answer", box.done);
        return box;
    }

    private ArrayList<RandomPoetryBean> random(String num) throws Exception {
        Box<ArrayList<RandomPoetryBean>> box = new Box<>();
        GetRandomNetApi.getRandomResult(activity, num, new GetRandomNetApi.RandomResultCallback() {
            public void onSuccess(ArrayList<RandomPoetryBean> list) { box.ok(list); }
            public void onFaild() { box.fail(); }
        });
        return await(box).value;
    }

    private ArrayList<SearchBean> search(String text) throws Exception {
        Box<ArrayList<SearchBean>> box = new Box<>();
        SearchNetApi.searchResult(activity, text, "50", "t", new SearchNetApi.SearchResultCallback() {
            public void onSuccess(ArrayList<SearchBean> list) { box.ok(list); }
            public void onFaild() { box.fail(); }
        });
        return await(box).value;
    }

    private ArrayList<LibAuthorBean> groups(String type) throws Exception {
        Box<ArrayList<LibAuthorBean>> box = new Box<>();
        TypeNetApi.typeResult(activity, type, "8", "999", "", new TypeNetApi.TypeResultCallback() {
            public void onSuccess(ArrayList<LibAuthorBean> list) { box.ok(list); }
            public void onFaild() { box.fail(); }
        });
        return await(box).value;
    }

    private Box<PoetryDetailBean> detail(String id) throws Exception {
        Box<PoetryDetailBean> box = new Box<>();
        DetailNetApi.detailResult(activity, id, new DetailNetApi.DetailResultCallback() {
            public void onSuccess(PoetryDetailBean bean) { box.ok(bean); }
            public void onFaild() { box.fail(); }
        });
        return await(box);
    }

    @Test
    public void randomGivesAsManyDistinctPoemsAsAsked() throws Exception {
        ArrayList<RandomPoetryBean> three = random("3");
        assertEquals(3, three.size());
        assertFalse(three.get(0).getContent().isEmpty());
        ArrayList<RandomPoetryBean> all = random("50");
        HashSet<String> ids = new HashSet<>();
        for (RandomPoetryBean bean : all) ids.add(bean.getId());
        assertEquals(all.size(), ids.size());
        assertTrue(all.size() > 30);
    }

    @Test
    public void searchFindsTitlesAndContentHoldingTheText() throws Exception {
        ArrayList<SearchBean> moon = search("明月");
        assertTrue(moon.size() > 3);
        for (SearchBean bean : moon) assertTrue((bean.getTitle() + bean.getContent()).contains("明月"));
        assertEquals("春晓", search("春眠不觉晓").get(0).getTitle());
    }

    @Test
    public void searchAuthorFindsNames() throws Exception {
        Box<ArrayList<SearchAuthorBean>> box = new Box<>();
        SearchAuthorNetApi.searchAuthorResult(activity, "李", "30", "an", new SearchAuthorNetApi.SearchAuthorResultCallback() {
            public void onSuccess(ArrayList<SearchAuthorBean> list) { box.ok(list); }
            public void onFaild() { box.fail(); }
        });
        ArrayList<String> names = new ArrayList<>();
        for (SearchAuthorBean bean : await(box).value) names.add(bean.getName());
        assertEquals("[李白, 李商隐, 李清照]", names.toString());
    }

    /** The library's path: a group's child (author or type) by its key, then its poems and, for an author, the biography. */
    @Test
    public void groupChildLeadsToItsPoemsAndBiography() throws Exception {
        LibAuthorBean tang = groups("1").get(0);
        assertEquals("唐代", tang.getName());
        assertEquals(8, tang.getChild().size());
        LibAuthorBean.ChildBean wangWei = tang.getChild().get(2);
        assertEquals("王维", wangWei.getChildName());

        Box<ArrayList<SearchBean>> poems = new Box<>();
        SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, wangWei.getChildName(), "300",
                String.valueOf(wangWei.getType()), "a", new SearchAuthorAllPoetryNetApi.SearchResultCallback() {
                    public void onSuccess(ArrayList<SearchBean> list) { poems.ok(list); }
                    public void onFaild() { poems.fail(); }
                });
        assertEquals(wangWei.getChildCount(), await(poems).value.size());
        for (SearchBean bean : poems.value) assertEquals("王维", bean.getAuthor());

        Box<GetAuthorDesBean> des = new Box<>();
        SearchAuthorDesNetApi.searchAuthorDesResult(activity, String.valueOf(wangWei.getType()),
                new SearchAuthorDesNetApi.SearchAuthorDesResultCallback() {
                    public void onSuccess(GetAuthorDesBean bean) { des.ok(bean); }
                    public void onFaild() { des.fail(); }
                });
        assertEquals("王维", await(des).value.getName());
        assertEquals("唐代", des.value.getTypeName());
        assertTrue(des.value.getInfo().startsWith("王维"));

        LibAuthorBean.ChildBean wuJue = groups("0").get(1).getChild().get(0);
        assertEquals("五言绝句", wuJue.getChildName());
        Box<ArrayList<SearchBean>> typePoems = new Box<>();
        SearchAuthorAllPoetryNetApi.searchAllPoetryResult(activity, wuJue.getChildName(), "300",
                String.valueOf(wuJue.getType()), "a", new SearchAuthorAllPoetryNetApi.SearchResultCallback() {
                    public void onSuccess(ArrayList<SearchBean> list) { typePoems.ok(list); }
                    public void onFaild() { typePoems.fail(); }
                });
        assertEquals(wuJue.getChildCount(), await(typePoems).value.size());
    }

    @Test
    public void detailByIdCarriesAudioEntries() throws Exception {
        String id = search("床前明月光").get(0).getId();
        PoetryDetailBean bean = detail(id).value;
        assertEquals("静夜思", bean.getTitle());
        assertEquals("唐", bean.getDynasty());
        assertEquals("李白", bean.getAuthor());
        JSONArray audio = new JSONArray(bean.getAudio());
        assertEquals(2, audio.length());
        assertFalse(audio.getJSONObject(0).getString("id").isEmpty());
    }

    @Test
    public void hotWordsArrive() throws Exception {
        Box<ArrayList<String>> box = new Box<>();
        GetHotSearchNetApi.getHotSearchResult(activity, new GetHotSearchNetApi.HotSearchResultCallback() {
            public void onSuccess(ArrayList<String> list) { box.ok(list); }
            public void onFaild() { box.fail(); }
        });
        assertTrue(await(box).value.contains("静夜思"));
    }

    @Test
    public void unknownIdOrServerDownReachesOnFaild() throws Exception {
        assertTrue(detail("no-such-poem").failed);
        server.stop();
        assertTrue(detail("1").failed);
    }
}
