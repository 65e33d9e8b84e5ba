package e.a0.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * SupportSQLiteOpenHelper under the short names PhraseDatabase_Impl uses: {@code c.b} its Configuration
 * ({@code c.b.a(context)} the builder: {@code c} name, {@code b} callback, {@code a} build) and {@code c.c} its Factory
 * ({@code a} create).
 */
public final class c {
    public final SupportSQLiteOpenHelper helper;

    public c(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class b {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        b(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        public static a a(Context context) {
            return new a(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class a {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            a(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            public a c(String name) {
                builder.name(name);
                return this;
            }

            public a b(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public b a() {
                return new b(builder.build());
            }
        }
    }

    public static final class c_factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c_factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public c a(b configuration) {
            return new c(factory.create(configuration.configuration));
        }
    }
}
