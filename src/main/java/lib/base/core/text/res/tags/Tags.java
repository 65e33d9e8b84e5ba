package lib.base.core.text.res.tags;

/** Log prefixes and the default ad placement of the H5 page. */
public final class Tags {
    private Tags() {
    }

    public static String loadResultPrefix() {
        return "native ad result";
    }

    public static String showResultPrefix() {
        return "ad result";
    }

    public static String defaultPlacementId() {
        return "h5_native";
    }
}
