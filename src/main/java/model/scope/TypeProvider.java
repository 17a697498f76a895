/*
 * Supplies sixteen SymbolType values through no-argument getters, each annotated non-null.
 * SymbolResolver.getScopeProvider returns an instance of it. Callers pick a value by getter name
 * alone, and no getter takes input or returns null per its annotation.
 */
package model.scope;

import annotations.NonNull;

import symbols.SymbolType;

public interface TypeProvider {
    @NonNull
    SymbolType getPrimaryType();
    @NonNull
    SymbolType getSecondaryType();
    @NonNull
    SymbolType getTypeX();
    @NonNull
    SymbolType getTypeY();
    @NonNull
    SymbolType getTypeZ();
    @NonNull
    SymbolType getTypeS();
    @NonNull
    SymbolType getTypeU();
    @NonNull
    SymbolType getTypeW();
    @NonNull
    SymbolType getTypeV();
    @NonNull
    SymbolType getTypeR();
    @NonNull
    SymbolType getTypeQ();
    @NonNull
    SymbolType getTypeT();
    @NonNull
    SymbolType getTypeP();
    @NonNull
    SymbolType getTypeN();
    @NonNull
    SymbolType getTypeM();
    @NonNull
    SymbolType getTypeO();
}
