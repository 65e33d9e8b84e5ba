/*
 * Compares params by key alone, so two params with the same key compare as equal.
 */
package app.online.config;

import java.util.Comparator;

import kotlin.Pair;

/** Orders request params by key. */
public final class ParamSorter implements Comparator<Pair<String, String>> {
    @Override
    public int compare(Pair<String, String> a, Pair<String, String> b) {
        return a.getFirst().compareTo(b.getFirst());
    }
}
