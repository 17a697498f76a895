/*
 * Checks at annotation-processing time that a field can serve as a static IConverter. Its type
 * must match IConverter through TypeChecks.isOfType, every enclosing class must be public, and the
 * field must be public and then static. Only the first failed check produces a message, and
 * Errors.fail cases surface as NoSuchElementException.
 */
package processor;

import java.util.NoSuchElementException;

import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Types;

public final class ConverterValidator {

    public static final void validate(VariableElement element, Types types) {
        checkConverterField(element, types);
    }

    public static final void checkConverterField(VariableElement element, Types types) throws NoSuchElementException {
        String name = element.getSimpleName().toString();
        Element typeElement = types.asElement(element.asType());
        // A type that does not resolve to a TypeElement is passed to the type check as null.
        if (!TypeChecks.isOfType(typeElement instanceof TypeElement ? (TypeElement) typeElement : null, "rxhttp.wrapper.callback.IConverter", types)) {
            androidx.collection.c.a("The variable '", name, "' must be IConverter");
        } else {
            // every enclosing class has to be public
            for (Element enclosing = element.getEnclosingElement(); enclosing instanceof TypeElement; enclosing = ((TypeElement) enclosing).getEnclosingElement()) {
                // Each pass moves one level outward, so a field in Outer.Inner checks Inner, then
                // Outer, and the loop stops at the package.
                TypeElement enclosingClass = (TypeElement) enclosing;
                if (!enclosingClass.getModifiers().contains(Modifier.PUBLIC)) {
                    Errors.fail("The class '", enclosingClass.getQualifiedName(), "' must be public");
                    return;
                }
            }

            // The static check runs only after the public check passes, so a non-public instance
            // field is reported as not public.
            if (!element.getModifiers().contains(Modifier.PUBLIC)) {
                Errors.fail("The variable '", name, "' must be public, please add @JvmField annotation if you use kotlin");
                return;
            } else if (!element.getModifiers().contains(Modifier.STATIC)) {
                androidx.collection.c.a("The variable '", name, "' must be static");
            }
        }
    }
}
