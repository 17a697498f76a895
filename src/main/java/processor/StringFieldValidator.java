/*
 * Checks that a field can be referenced as a static String constant. Its type must match
 * java.lang.String via TypeChecks.isOfType, every enclosing class must be public, and the field
 * must be public and static. DefaultDomainProcessor calls it before storing a field, and
 * Errors.fail cases arrive there as NoSuchElementException.
 */
package processor;

import java.util.NoSuchElementException;

import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.util.Types;

import ue.l_2;

public final class StringFieldValidator {
    public static final void validateStringField(@l_2 VariableElement element, @l_2 Types types) throws NoSuchElementException {
        String name = element.getSimpleName().toString();
        Element typeElement = types.asElement(element.asType());
        if (!TypeChecks.isOfType(typeElement instanceof TypeElement ? (TypeElement) typeElement : null, "java.lang.String", types)) {
            androidx.collection.c.a("The variable '", name, "' must be String");
        } else {
            // every enclosing class has to be public
            for (Element enclosing = element.getEnclosingElement(); enclosing instanceof TypeElement; enclosing = ((TypeElement) enclosing).getEnclosingElement()) {
                // Each pass moves one level outward, so a field in A.B checks B and then A before
                // the loop stops at the package.
                TypeElement enclosingClass = (TypeElement) enclosing;
                if (!enclosingClass.getModifiers().contains(Modifier.PUBLIC)) {
                    Errors.fail("The class '", enclosingClass.getQualifiedName(), "' must be public");
                    return;
                }
            }

            if (!element.getModifiers().contains(Modifier.PUBLIC)) {
                Errors.fail("The variable '", name, "' must be public, please add @JvmField annotation if you use kotlin");
                return;
            } else if (!element.getModifiers().contains(Modifier.STATIC)) {
                androidx.collection.c.a("The variable '", name, "' must be static");
            }
        }
    }
}
