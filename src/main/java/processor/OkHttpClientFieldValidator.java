/*
 * Verifies that an annotated field can serve as a shared OkHttpClient. Its type must match
 * okhttp3.OkHttpClient via TypeChecks.isOfType, each class around it must be public, and the field
 * must be public and static. Checks run in that order and stop at the first failure, and
 * Errors.fail cases raise NoSuchElementException.
 */
package processor;

import java.util.NoSuchElementException;

import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Types;

public final class OkHttpClientFieldValidator {

    public static final void validate(VariableElement element, Types types) {
        checkOkHttpClientField(element, types);
    }

    public static final void checkOkHttpClientField(VariableElement element, Types types) throws NoSuchElementException {
        String name = element.getSimpleName().toString();
        Element typeElement = types.asElement(element.asType());
        // If the field's type does not resolve to a TypeElement, null is handed to the type check.
        if (TypeChecks.isOfType(typeElement instanceof TypeElement ? (TypeElement) typeElement : null, "okhttp3.OkHttpClient", types) == false) {
            androidx.collection.c.a("The variable '", name, "' must be OkHttpClient");
        } else {
            // every enclosing class has to be public
            for (Element enclosing = element.getEnclosingElement(); enclosing instanceof TypeElement; enclosing = ((TypeElement) enclosing).getEnclosingElement()) {
                // Climbs from the declaring class through its outer classes and stops at the first
                // non-type element, normally the package.
                TypeElement enclosingClass = (TypeElement) enclosing;
                if (enclosingClass.getModifiers().contains(Modifier.PUBLIC) == false) {
                    Errors.fail("The class '", enclosingClass.getQualifiedName(), "' must be public");
                    return;
                }
            }

            // Static is only checked once the field is public, so a private instance field is
            // reported as not public.
            if (element.getModifiers().contains(Modifier.PUBLIC) == false) {
                Errors.fail("The variable '", name, "' must be public, please add @JvmField annotation if you use kotlin");
                return;
            } else if (element.getModifiers().contains(Modifier.STATIC) == false) {
                androidx.collection.c.a("The variable '", name, "' must be static");
            }
        }
    }
}
