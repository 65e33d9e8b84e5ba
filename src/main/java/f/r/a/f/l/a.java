package f.r.a.f.l;

import ads.ShareResult;

/** The switch maps the phrase page's two ShareResult switches use (ordinal to case number). */
public final class a {
    /** Rewarded/interstitial result: 1 shown, 2 watched or closed, 3 failed. */
    public static final int[] $SwitchMap$f$s$b$d$a$f$d$e_2$ = new int[ShareResult.values().length];
    /** Banner result: 1 shown (the banner stand-in reports no click). */
    public static final int[] $SwitchMap$f$s$b$d$a$f$d$e_2 = new int[ShareResult.values().length];

    static {
        $SwitchMap$f$s$b$d$a$f$d$e_2$[ShareResult.SHOWN.ordinal()] = 1;
        $SwitchMap$f$s$b$d$a$f$d$e_2$[ShareResult.REWARDED.ordinal()] = 2;
        $SwitchMap$f$s$b$d$a$f$d$e_2$[ShareResult.CLOSED.ordinal()] = 2;
        $SwitchMap$f$s$b$d$a$f$d$e_2$[ShareResult.FAILED.ordinal()] = 3;
        $SwitchMap$f$s$b$d$a$f$d$e_2[ShareResult.SHOWN.ordinal()] = 1;
    }

    private a() {
    }
}
