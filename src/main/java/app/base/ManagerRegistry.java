package app.base;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The app's registry of live managers; a manager leaves it when its owner is destroyed. */
public final class ManagerRegistry {
    private static final ManagerRegistry instance = new ManagerRegistry();

    private final Set<Object> managers = Collections.newSetFromMap(new WeakHashMap<>());

    public static ManagerRegistry getInstance() {
        return instance;
    }

    public void unregister(Object manager) {
        managers.remove(manager);
    }
}
