/*
 * Single-method factory turning a ScopeConfig into a Scope annotated non-null.
 */
package model.scope;

import annotations.NonNull;

public interface ScopeFactory {
    @NonNull
    Scope create(@NonNull ScopeConfig config);
}
