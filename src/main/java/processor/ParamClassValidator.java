/*
 * Validates a class annotated for use as a custom Param: it must be public, not abstract, and
 * inherit from rxhttp.wrapper.param.Param. The nested branches mean each run hits at most one
 * error call, for the first rule broken.
 */
package processor;

import java.util.NoSuchElementException;

import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Types;

import validation.AbstractClassErrorKt;
import validation.ValidationErrorsKt;

public final class ParamClassValidator {

    public static final void validate(TypeElement element, Types types) {
        checkParamClass(element, types);
    }

    public static final void checkParamClass(TypeElement element, Types types) throws NoSuchElementException {
        // The annotation name in the messages is the simple name of pg.e.
        String p = pg.e.class.getSimpleName();
        String className = element.getQualifiedName().toString();
        if (element.getModifiers().contains(Modifier.PUBLIC)) {
            if (!element.getModifiers().contains(Modifier.ABSTRACT)) {
                // The subtype test is reached only for public, non-abstract classes.
                if (!TypeChecks.isOfType(element, "rxhttp.wrapper.param.Param", types)) {
                    ValidationErrorsKt.throwValidationError("The class '", className, "' annotated with @", p, " must inherit from rxhttp.wrapper.param.Param");
                }
            } else {
                AbstractClassErrorKt.throwAbstractClassError(className, p);
            }
        } else {
            androidx.collection.c.a("The class '", className, "' must be public");
        }
    }
}
