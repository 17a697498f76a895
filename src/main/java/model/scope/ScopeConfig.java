/*
 * Bundles the inputs that ScopeFactory.create takes: an options map, a loader, a sink, a list of
 * keyed items and four Version values (size, start, end, limit). All fields are final and public,
 * and each getter returns its field directly, so callers may read either way. Two shorter
 * constructors chain to the full one and fill in defaults.
 */
package model.scope;

import annotations.NonNull;

import runtime.Version;

import java.util.List;
import java.util.Map;

import collections.ArrayUtils;

public final class ScopeConfig {
    @NonNull
    public final Map<String, String> options;
    @NonNull
    public final Version size;
    @NonNull
    public final ActionFn loader;
    @NonNull
    public final ScopeSink sink;
    @NonNull
    public final Version start;
    @NonNull
    public final Version end;
    @NonNull
    public final List<Keyed> items;
    @NonNull
    public final Version limit;

    /**
     * Stores every argument as given; the map and list are kept by reference and are not copied.
     */
    public ScopeConfig(
            @NonNull Map<String, String> options,
            @NonNull Version size,
            @NonNull ActionFn loader,
            @NonNull ScopeSink sink,
            @NonNull Version start,
            @NonNull Version end,
            @NonNull List<? extends Keyed> items,
            @NonNull Version limit
    ) {
        this.options = options;
        this.size = size;
        this.loader = loader;
        this.sink = sink;
        this.start = start;
        this.end = end;
        // Unchecked cast widens the element type so that a list of any Keyed subtype fits the
        // field.
        this.items = (List<Keyed>) items;
        this.limit = limit;
    }

    @NonNull
    public final Version getStart() {
        return start;
    }

    @NonNull
    public final ActionFn getLoader() {
        return loader;
    }

    @NonNull
    public final Version getEnd() {
        return end;
    }

    @NonNull
    public final Version getSize() {
        return size;
    }

    @NonNull
    public final Version getLimit() {
        return limit;
    }

    @NonNull
    public final ScopeSink getSink() {
        return sink;
    }

    @NonNull
    public final Map<String, String> getOptions() {
        return options;
    }

    @NonNull
    public final List<Keyed> getItems() {
        return items;
    }

    public ScopeConfig(
            @NonNull Map<String, String> options,
            @NonNull Version size,
            @NonNull ActionFn loader,
            @NonNull ScopeSink sink
    ) {
        // Uses size for both start and end, an empty item list, and new Version(1, 0) as the
        // limit.
        this(options, size, loader, sink, size, size, ArrayUtils.emptyList(), new Version(1, 0));
    }

    public ScopeConfig(
            @NonNull Map<String, String> options,
            @NonNull Version size,
            @NonNull ActionFn loader,
            @NonNull ScopeSink sink,
            @NonNull Version start,
            @NonNull Version end,
            @NonNull List<? extends Keyed> items
    ) {
        // Same default limit as the four-argument form; here only the limit is filled in.
        this(options, size, loader, sink, start, end, items, new Version(1, 0));
    }
}
