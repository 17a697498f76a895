/*
 * Declares the symbol lookup surface used by the scope model: equivalence and subclass checks,
 * type expansion and approximation, and name-based searches over classifiers, classes, functions,
 * properties, type aliases and packages, most of them returning a LazySequence. getScopeProvider
 * hands out a TypeProvider that supplies SymbolType values. Three static $default helpers let
 * callers omit the boolean second argument: a bitmask says which arguments to replace with false
 * before forwarding to the abstract method, and DefaultImpls re-exposes those helpers as plain
 * static methods.
 */
package model.scope;

import annotations.NonNull;
import annotations.Nullable;

import marker.ApiMarker;

import okio.g_2;

import sequences.LazySequence;

import symbols.BindingKind;
import symbols.ClassDescriptor;
import symbols.ClassifierSymbol;
import symbols.DeclarationContainer;
import symbols.DeclarationSymbol;
import symbols.FunctionSymbol;
import symbols.MemberSymbol;
import symbols.PropertySymbol;
import symbols.ResolvedType;
import symbols.SourceUnit;
import symbols.SymbolAnnotation;
import symbols.SymbolName;
import symbols.SymbolType;
import symbols.TypeAliasSymbol;
import symbols.TypeBinding;

import java.util.Set;

public interface SymbolResolver {
    boolean areEquivalent(@NonNull DeclarationSymbol first, @NonNull DeclarationSymbol second, @NonNull ClassDescriptor descriptor);

    @NonNull
    ResolvedType expandType(@NonNull SymbolType type);

    @NonNull
    LazySequence<SourceUnit> getAllModules();

    @NonNull
    LazySequence<SourceUnit> getAllPackages();

    /**
     * Nullable result, so callers must handle names for which no canonical type comes back.
     */
    @ApiMarker
    @Nullable
    SymbolName getCanonicalType(@NonNull SymbolName name);

    /**
     * May return null, so check the descriptor before using it.
     */
    @Nullable
    ClassDescriptor getClassDescriptor(@NonNull SymbolName name);

    @NonNull
    SymbolName getClassifierType(@NonNull String str);

    @NonNull
    LazySequence<ClassifierSymbol> getClassifiersByName(@NonNull String str, boolean deep);

    /**
     * Fills in the omitted deep argument and then delegates to the abstract method; the last
     * parameter must be null for this normal path to run.
     */
    static /* synthetic */ LazySequence getClassifiersByName$default(SymbolResolver symbolResolver, String str, boolean deep, int mask, Object marker) {
        if (marker == null) {
            // Bit value 2 marks the second argument as omitted: with mask 2, deep is forced to
            // false; with mask 0, the caller's value is kept.
            if ((mask & 2) != 0) {
                deep = false;
            }
            return symbolResolver.getClassifiersByName(str, deep);
        }
        // A non-null marker takes this path instead: the message goes to g_2.a and the method
        // returns null rather than a sequence.
        g_2.a("Super calls with default arguments not supported in this target, function: getSymbolsWithAnnotation");
        return null;
    }

    @ApiMarker
    @NonNull
    LazySequence<DeclarationSymbol> getClassesByName(@NonNull String str);

    @ApiMarker
    @NonNull
    LazySequence<DeclarationSymbol> getDeclarationsOf(@NonNull DeclarationContainer container);

    @ApiMarker
    @NonNull
    SymbolName getDefaultImports();

    @NonNull
    TypeBinding getTypeAliasDeclaration(@NonNull ResolvedType type, @NonNull BindingKind kind);

    @ApiMarker
    @NonNull
    LazySequence<SymbolType> getTypeParameters(@NonNull FunctionSymbol function);

    /**
     * Source of the SymbolType values listed by TypeProvider; annotated non-null.
     */
    @NonNull
    TypeProvider getScopeProvider();

    @ApiMarker
    @NonNull
    LazySequence<String> getSubpackageNames(@NonNull String str);

    @ApiMarker
    @Nullable
    SymbolName getSuperType(@NonNull SymbolName name);

    @ApiMarker
    @NonNull
    LazySequence<TypeAliasSymbol> getTypeAliasesByName(@NonNull String str);

    @ApiMarker
    boolean isNullable(@NonNull SymbolType type);

    boolean isSubclassOf(@NonNull DeclarationSymbol first, @NonNull DeclarationSymbol second);

    @NonNull
    LazySequence<FunctionSymbol> getFunctionDeclarations(@NonNull SymbolName name, boolean includeAll);

    /**
     * Same mask scheme as getClassifiersByName$default: with mask 2, includeAll becomes false
     * before the call to getFunctionDeclarations.
     */
    static /* synthetic */ LazySequence getFunctionDeclarations$default(SymbolResolver symbolResolver, SymbolName name, boolean includeAll, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                includeAll = false;
            }
            return symbolResolver.getFunctionDeclarations(name, includeAll);
        }
        g_2.a("Super calls with default arguments not supported in this target, function: getFunctionDeclarationsByName");
        return null;
    }

    @ApiMarker
    @Nullable
    String getNameOfProperty(@NonNull MemberSymbol member);

    /**
     * May return null; includeAll is the flag that the $default helper below sets to false when it
     * is omitted.
     */
    @Nullable
    PropertySymbol getPropertyByType(@NonNull SymbolName name, boolean includeAll);

    static /* synthetic */ PropertySymbol getPropertyByType$default(SymbolResolver symbolResolver, SymbolName name, boolean includeAll, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                includeAll = false;
            }
            return symbolResolver.getPropertyByType(name, includeAll);
        }
        g_2.a("Super calls with default arguments not supported in this target, function: getPropertyDeclarationByName");
        return null;
    }

    @ApiMarker
    @NonNull
    LazySequence<SymbolType> getPropertiesOf(@NonNull MemberSymbol member);

    @ApiMarker
    @Nullable
    String getNameOfPropertyType(@NonNull PropertySymbol property);

    @ApiMarker
    @Nullable
    String getNameOfClassifier(@NonNull DeclarationSymbol declaration);

    @ApiMarker
    @Nullable
    String getOwnerName(@NonNull FunctionSymbol function);

    @ApiMarker
    @NonNull
    Set<SymbolAnnotation> getAnnotationsOf(@NonNull DeclarationSymbol declaration);

    @ApiMarker
    @Nullable
    String getPackageName(@NonNull FunctionSymbol function);

    @ApiMarker
    @NonNull
    ResolvedType getApproximatedType(@NonNull ResolvedType type);

    /**
     * Static wrappers that pass every argument unchanged to the matching interface helper, so
     * callers can reach them through a nested class.
     */
    final class DefaultImpls {
        public static LazySequence getFunctionDeclarations$default(SymbolResolver symbolResolver, SymbolName name, boolean includeAll, int mask, Object marker) {
            return SymbolResolver.getFunctionDeclarations$default(symbolResolver, name, includeAll, mask, marker);
        }

        public static PropertySymbol getPropertyByType$default(SymbolResolver symbolResolver, SymbolName name, boolean includeAll, int mask, Object marker) {
            return SymbolResolver.getPropertyByType$default(symbolResolver, name, includeAll, mask, marker);
        }

        public static LazySequence getClassifiersByName$default(SymbolResolver symbolResolver, String str, boolean deep, int mask, Object marker) {
            return SymbolResolver.getClassifiersByName$default(symbolResolver, str, deep, mask, marker);
        }
    }
}
