package e.y;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import e.a0.a.c;

/** Room's DatabaseConfiguration under the short name PhraseDatabase_Impl uses: {@code a} the open-helper factory, {@code b} the context, {@code c} the name. */
public final class f0 {
    public final DatabaseConfiguration configuration;
    public final c.c_factory a;
    public final Context b;
    public final String c;

    public f0(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new c.c_factory(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
