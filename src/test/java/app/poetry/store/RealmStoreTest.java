package app.poetry.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrivio.zrbn.o74.bean.CityBean;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.bean.ReadedBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.data.CityListType;
import h.b.v0.r;
import h.b.v0.w.a;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/** The database rules the screens rest on, through the names the screens call. */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {
    private final s realm = s.t();

    private void collect(String id, String title) {
        realm.b();
        CollectionBean bean = realm.a(CollectionBean.class);
        bean.setId(id);
        bean.setPoetryName(title);
        realm.n();
    }

    @Test
    public void createdObjectIsReadBackAndResultsStayLive() {
        RealmResults<CollectionBean> results = realm.where(CollectionBean.class).findAll();
        collect("7", "静夜思");
        assertEquals(1, results.size());
        assertEquals("静夜思", results.get(0).getPoetryName());
        collect("8", "春晓");
        assertEquals(2, results.size());
    }

    @Test
    public void studyPageTableQueryFindsEveryRow() {
        collect("7", "静夜思");
        collect("8", "春晓");
        // the unfiltered query of RecordFragment/CollectionFragment/StudyFragment
        Table table = realm.j.a(CollectionBean.class).c;
        TableQuery query = new TableQuery(table.b, table, table.nativeWhere(table.a_4));
        OsResults osResults = a.d.a != null ? r.a(realm.d, query, new DescriptorOrdering(), a.d)
                : OsResults.a(realm.d, query, new DescriptorOrdering());
        p results = new c0<>(realm, osResults, CollectionBean.class);
        OsResults.nativeEvaluateQueryIfNeeded(results.d.a_4, false);
        assertTrue(results.d.e);
        assertEquals(2, results.size());
        assertEquals("春晓", ((CollectionBean) results.get(1)).getPoetryName());
    }

    @Test
    public void equalToOnIdAndOnContent() {
        collect("7", "静夜思");
        collect("8", "春晓");
        assertEquals("春晓", new RealmQuery<>(realm, CollectionBean.class).a("id", "8").b().getPoetryName());
        assertNull(new RealmQuery<>(realm, CollectionBean.class).a("id", "9").b());
        realm.a(tx -> {
            tx.a(ExcerptBean.class).setContent("床前明月光");
            ExcerptBean excerpt = new ExcerptBean();
            excerpt.setContent("疑是地上霜");
            tx.b.j.a(tx, excerpt, new HashMap<>());
        });
        RealmResults<ExcerptBean> found = new RealmQuery<>(realm, ExcerptBean.class).a("content", "床前明月光").a();
        assertEquals(1, found.size());
        assertEquals("床前明月光", found.get(0).getContent());
        assertEquals(1, new RealmQuery<>(realm, ExcerptBean.class).a("content", "疑是地上霜").a().size());
    }

    @Test
    public void deleteOneAndDeleteAll() {
        realm.a(tx -> tx.a(RecordBean.class).setId("1"));
        realm.a(tx -> tx.a(RecordBean.class).setId("2"));
        // PoetryDetailLoadCallback: the old record of the poem is deleted
        realm.a(tx -> new RealmQuery<>(tx, RecordBean.class).a("id", "1").b().deleteFromRealm());
        RealmResults<RecordBean> left = realm.where(RecordBean.class).findAll();
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
        // the delete callbacks: results.a() inside a transaction
        realm.executeTransaction(tx -> left.a());
        assertEquals(0, realm.where(RecordBean.class).findAll().size());
    }

    @Test
    public void asyncTransactionReportsOnTheMainLooper() {
        List<String> calls = new ArrayList<>();
        realm.a(tx -> tx.a(RecordBean.class).setId("1"), () -> calls.add("success"), e -> calls.add("error"));
        realm.a(tx -> {
            tx.a(RecordBean.class).setId("2");
            throw new IllegalStateException("failed");
        }, () -> calls.add("success"), e -> calls.add("error " + e.getMessage()));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success", "error failed"), calls);
        // the failed transaction was rolled back
        assertEquals(1, realm.where(RecordBean.class).findAll().size());
        assertFalse(realm.r());
    }

    @Test
    public void managedObjectIsNotInsertedTwice() {
        collect("7", "静夜思");
        CollectionBean managed = realm.where(CollectionBean.class).findAll().get(0);
        realm.b();
        realm.b.j.a(realm, managed, new HashMap<>());
        realm.n();
        assertEquals(1, realm.where(CollectionBean.class).findAll().size());
        // EditReadedActivity: a note found again is updated, not added
        realm.a(tx -> tx.b.j.a(tx, new ReadedBean("7", 3f, "好", "2024-01-01", ""), new HashMap<>()));
        realm.a(tx -> {
            ReadedBean found = new RealmQuery<>(tx, ReadedBean.class).a("id", "7").b();
            found.setContent("很好");
            tx.b.j.a(tx, found, new HashMap<>());
        });
        RealmResults<ReadedBean> notes = realm.where(ReadedBean.class).findAll();
        assertEquals(1, notes.size());
        assertEquals("很好", notes.get(0).getContent());
        assertEquals(3f, notes.get(0).getStar(), 0f);
    }

    @Test
    public void cityListFromAssetsIsStored() throws Exception {
        ArrayList cities = new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("allcity.json"), "utf-8"), new CityListType().getType());
        realm.b();
        realm.b.j.a(realm, cities);
        realm.n();
        assertEquals(cities.size(), realm.where(CityBean.class).findAll().size());
        assertTrue(cities.size() > 0);
    }
}
