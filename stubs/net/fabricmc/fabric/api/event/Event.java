package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Fabric API's Event: keeps the listeners registered on it and calls them in order. */
public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }

    /** What Fabric's invoker does: hands the call to every listener. */
    public void fire(Consumer<T> call) { listeners.forEach(call); }
}
