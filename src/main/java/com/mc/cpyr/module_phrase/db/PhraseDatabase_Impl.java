package com.mc.cpyr.module_phrase.db;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import e.y.d1.g_2;
import e.y.d1.h_2;
import e.y.f0;
import e.y.m0;
import e.y.u0;
import e.y.w0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public volatile PhraseDao phraseDao;

    // Builds the invalidation tracker with no shadow tables and the tables behind each view.
    @Override
    public m0 e() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(4);
        HashSet firstViewTables = new HashSet<>(1);
        firstViewTables.add(StringDecoderB.decode(new byte[]{}, 18));
        viewTables.put(StringDecoderA.decode(new byte[]{}, 149), firstViewTables);
        HashSet secondViewTables = new HashSet<>(1);
        secondViewTables.add(StringDecoderA.decode(new byte[]{}, 31));
        viewTables.put(StringDecoderB.decode(new byte[]{}, 42), secondViewTables);
        HashSet thirdViewTables = new HashSet<>(1);
        thirdViewTables.add(StringDecoderA.decode(new byte[]{}, 220));
        viewTables.put(StringDecoderA.decode(new byte[]{}, 224), thirdViewTables);
        HashSet fourthViewTables = new HashSet<>(1);
        fourthViewTables.add(StringDecoderB.decode(new byte[]{}, 74));
        viewTables.put(StringDecoderB.decode(new byte[]{}, 200), fourthViewTables);
        return new m0(this, shadowTables, viewTables, StringDecoderB.decode(new byte[]{}, 72));
    }

    // Creates the open helper that creates, drops, opens and validates the schema.
    @Override
    public e.a0.a.c f(f0 configuration) {
        w0 openHelper = new w0(configuration, new w0.a(1) {
            // Creates all tables and views.
            @Override
            public void a(e.a0.a.b db) {
                db.q(StringDecoderB.decode(new byte[]{}, 122));
                db.q(StringDecoderA.decode(new byte[]{}, 47));
                db.q(StringDecoderB.decode(new byte[]{}, 146));
                db.q(StringDecoderB.decode(new byte[]{}, 133));
                db.q(StringDecoderA.decode(new byte[]{}, 184));
                db.q(StringDecoderB.decode(new byte[]{}, 120));
                db.q(StringDecoderA.decode(new byte[]{}, 91));
                db.q(StringDecoderB.decode(new byte[]{}, 121));
                db.q(StringDecoderA.decode(new byte[]{}, 209));
                db.q(StringDecoderA.decode(new byte[]{}, 64));
                db.q(StringDecoderA.decode(new byte[]{}, 73));
            }

            // Drops all tables and views, then notifies the callbacks.
            @Override
            public void b(e.a0.a.b db) {
                db.q(StringDecoderA.decode(new byte[]{}, 110));
                db.q(StringDecoderB.decode(new byte[]{}, 113));
                db.q(StringDecoderB.decode(new byte[]{}, 251));
                db.q(StringDecoderB.decode(new byte[]{}, 23));
                db.q(StringDecoderA.decode(new byte[]{}, 89));
                if (PhraseDatabase_Impl.this.g != null) {
                    int size = PhraseDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) PhraseDatabase_Impl.this.g.get(i)).b(db);
                    }
                }
            }

            @Override
            public void c(e.a0.a.b db) {
                if (PhraseDatabase_Impl.this.g != null) {
                    int size = PhraseDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) PhraseDatabase_Impl.this.g.get(i)).a(db);
                    }
                }
            }

            @Override
            public void d(e.a0.a.b db) {
                PhraseDatabase_Impl.this.a_4 = db;
                PhraseDatabase_Impl.this.p(db);
                if (PhraseDatabase_Impl.this.g != null) {
                    int size = PhraseDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        ((u0.b) PhraseDatabase_Impl.this.g.get(i)).c(db);
                    }
                }
            }

            @Override
            public void e(e.a0.a.b db) {
            }

            @Override
            public void f(e.a0.a.b db) {
                e.y.d1.c.a(db);
            }

            // Compares the expected table and views with those found in the database.
            @Override
            public w0.b g(e.a0.a.b db) {
                HashMap columns = new HashMap(7);
                columns.put(StringDecoderA.decode(new byte[]{}, 51), new g_2.a(StringDecoderB.decode(new byte[]{}, 173), StringDecoderB.decode(new byte[]{}, 56), true, 1, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 150), new g_2.a(StringDecoderA.decode(new byte[]{}, 116), StringDecoderA.decode(new byte[]{}, 27), true, 0, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 73), new g_2.a(StringDecoderA.decode(new byte[]{}, 135), StringDecoderA.decode(new byte[]{}, 129), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 244), new g_2.a(StringDecoderB.decode(new byte[]{}, 160), StringDecoderB.decode(new byte[]{}, 163), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 25), new g_2.a(StringDecoderA.decode(new byte[]{}, 48), StringDecoderA.decode(new byte[]{}, 174), true, 0, null, 1));
                columns.put(StringDecoderA.decode(new byte[]{}, 82), new g_2.a(StringDecoderA.decode(new byte[]{}, 130), StringDecoderB.decode(new byte[]{}, 180), true, 0, null, 1));
                columns.put(StringDecoderB.decode(new byte[]{}, 12), new g_2.a(StringDecoderA.decode(new byte[]{}, 141), StringDecoderB.decode(new byte[]{}, 230), false, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(4);
                indices.add(new g_2.d_2(StringDecoderA.decode(new byte[]{}, 211), false, Arrays.asList(StringDecoderB.decode(new byte[]{}, 209))));
                indices.add(new g_2.d_2(StringDecoderA.decode(new byte[]{}, 57), false, Arrays.asList(new String[]{})));
                indices.add(new g_2.d_2(StringDecoderB.decode(new byte[]{}, 242), false, Arrays.asList(new String[]{})));
                indices.add(new g_2.d_2(StringDecoderA.decode(new byte[]{}, 38), false, Arrays.asList(new String[]{})));
                g_2 expectedTable = new g_2(StringDecoderB.decode(new byte[]{}, 178), columns, foreignKeys, indices);
                g_2 actualTable = g_2.a(db, StringDecoderB.decode(new byte[]{}, 80));
                if (!expectedTable.equals(actualTable)) {
                    return new w0.b(false, StringDecoderB.decode(new byte[]{}, 67) + expectedTable + StringDecoderB.decode(new byte[]{}, 233) + actualTable);
                }
                h_2 expectedInfo = new h_2(StringDecoderA.decode(new byte[]{}, 2), StringDecoderB.decode(new byte[]{}, 26));
                h_2 actualInfo = h_2.a(db, StringDecoderA.decode(new byte[]{}, 171));
                if (!expectedInfo.equals(actualInfo)) {
                    return new w0.b(false, StringDecoderA.decode(new byte[]{}, 136) + expectedInfo + StringDecoderA.decode(new byte[]{}, 82) + actualInfo);
                }
                h_2 expectedInfo2 = new h_2(StringDecoderA.decode(new byte[]{}, 100), StringDecoderA.decode(new byte[]{}, 3));
                h_2 actualInfo2 = h_2.a(db, StringDecoderB.decode(new byte[]{}, 48));
                if (!expectedInfo2.equals(actualInfo2)) {
                    return new w0.b(false, StringDecoderA.decode(new byte[]{}, 13) + expectedInfo2 + StringDecoderB.decode(new byte[]{}, 28) + actualInfo2);
                }
                h_2 expectedInfo3 = new h_2(StringDecoderB.decode(new byte[]{}, 59), StringDecoderB.decode(new byte[]{}, 134));
                h_2 actualInfo3 = h_2.a(db, StringDecoderB.decode(new byte[]{}, 182));
                if (!expectedInfo3.equals(actualInfo3)) {
                    return new w0.b(false, StringDecoderA.decode(new byte[]{}, 208) + expectedInfo3 + StringDecoderA.decode(new byte[]{}, 5) + actualInfo3);
                }
                h_2 expectedInfo4 = new h_2(StringDecoderB.decode(new byte[]{}, 117), StringDecoderA.decode(new byte[]{}, 25));
                h_2 actualInfo4 = h_2.a(db, StringDecoderB.decode(new byte[]{}, 160));
                if (!expectedInfo4.equals(actualInfo4)) {
                    return new w0.b(false, StringDecoderB.decode(new byte[]{}, 92) + expectedInfo4 + StringDecoderA.decode(new byte[]{}, 79) + actualInfo4);
                }
                return new w0.b(true, null);
            }
        }, StringDecoderB.decode(new byte[]{}, 147), StringDecoderB.decode(new byte[]{}, 243));
        e.a0.a.c.b.a builder = e.a0.a.c.b.a(configuration.b);
        builder.c(configuration.c);
        builder.b(openHelper);
        return configuration.a.a(builder.a());
    }

    @Override
    public PhraseDao getPhraseDao() {
        if (this.phraseDao != null) {
            return this.phraseDao;
        }
        synchronized (this) {
            if (this.phraseDao == null) {
                this.phraseDao = new PhraseDaoImpl(this);
            }
            return this.phraseDao;
        }
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `" + PhraseRecord.TABLE + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // Type converters required by each DAO.
    @Override
    public Map<Class<?>, List<Class<?>>> k() {
        HashMap converters = new HashMap();
        converters.put(PhraseDao.class, PhraseDaoImpl.getRequiredConverters());
        return converters;
    }
}
