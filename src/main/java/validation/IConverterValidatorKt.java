/*
 * Checks a property declaration used for a converter: its type must be a subtype of
 * rxhttp.wrapper.callback.IConverter, every enclosing class must pass f3.e.f0, and the property
 * itself must pass f3.e.f0, carry JAVA_STATIC where requiresStatic asks for it, and sit in an
 * object when it is inside a class. Checks run in that order and the first failure ends the run. A
 * failing enclosing class throws NoSuchElementException; every other failure goes to
 * androidx.collection.c.a with a message built from the property name, then the method returns.
 */
package validation;

import h3.k0_2;
import h3.o_2;

import java.util.NoSuchElementException;

public final class IConverterValidatorKt {
   /**
    * Delegates unchanged to validateIConverter.
    */
   public static final void checkIConverter(h3.w_2 declaration, g3.j_2 resolver) {
      validateIConverter(declaration, resolver);
   }

   public static final void validateIConverter(h3.w_2 declaration, g3.j_2 resolver) throws NoSuchElementException {
      String propertyName = declaration.x().a();
      if (DeclarationChecksKt.isSubtypeNamed(declaration.b().o(), "rxhttp.wrapper.callback.IConverter", resolver)) {
         h3.t_2 currentParent = declaration.getParent();
         Object parentKind;
         // Every enclosing class has to be public.
         while (true) {
            // Walks up through parents while each is a class and stops at the first parent that is
            // not; the first class failing f3.e.f0 throws with its simple name, or "null" when it
            // has none.
            boolean isClass = currentParent instanceof h3.h_2;
            String className = null;
            // parentKind is reset on every pass and set only just before a throw, so once the loop
            // ends normally it is null.
            parentKind = null;
            if (!isClass) {
               break;
            }
            if (!f3.e.f0((h3.j_2) currentParent)) {
               StringBuilder builder = new StringBuilder("The class '");
               h3.s_2 classSimpleName = ((h3.h_2) currentParent).u();
               if (classSimpleName != null) {
                  className = classSimpleName.a();
                  parentKind = className;
               }
               String message = builder.append(className).append("' must be public").toString();
               throw new NoSuchElementException(message);
            }
            currentParent = ((h3.h_2) currentParent).getParent();
         }
         if (f3.e.f0(declaration)) {
            // A property that needs static but lacks the JAVA_STATIC modifier is reported, and the
            // placement check is skipped.
            if (DeclarationChecksKt.requiresStatic(declaration) && !declaration.getModifiers().contains(k0_2.JAVA_STATIC)) {
               androidx.collection.c.a("The variable '", propertyName, "' must be static");
               return;
            }
            if (DeclarationChecksKt.isInClassOrObject(declaration)) {
               h3.t_2 parent = declaration.getParent();
               // A parent of type o_2 needs no further placement check.
               if (!(parent instanceof o_2)) {
                  boolean parentIsClass = parent instanceof h3.h_2;
                  h3.h_2 parentClass;
                  if (parentIsClass) {
                     parentClass = (h3.h_2) parent;
                  } else {
                     parentClass = null;
                  }
                  // A parent class passing z() ends the check with no error.
                  if (parentClass != null && parentClass.z()) {
                     return;
                  }
                  h3.h_2 enclosingClass;
                  if (parentIsClass) {
                     enclosingClass = (h3.h_2) parent;
                  } else {
                     enclosingClass = null;
                  }
                  // When the parent is not a class, parentKind is null here, so null != OBJECT
                  // holds and the message is produced.
                  if ((enclosingClass != null ? enclosingClass.E() : parentKind) != h3.b_2.OBJECT) {
                     androidx.collection.c.a("The variable '", propertyName, "' must be declared in the object");
                  }
               }
            }
            return;
         }
         // Reached only when the property itself fails f3.e.f0.
         androidx.collection.c.a("The variable '", propertyName, "' must be public");
         return;
      }
      // Reached when the declared type is not an IConverter subtype; no other check runs.
      androidx.collection.c.a("The variable '", propertyName, "' must be IConverter");
   }
}
