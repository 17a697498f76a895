/*
 * Checks a property declaration that must hold text: its type must be a subtype of kotlin.String,
 * every enclosing class must pass f3.e.f0, and the property must pass f3.e.f0, carry JAVA_STATIC
 * when requiresStatic requires it, and be declared in an object when placed inside a class. Unlike
 * the sibling validators, the checks are done here directly, not in a separate method. They run in
 * order, and the first failure ends the run: enclosing classes throw NoSuchElementException, and
 * the rest go to androidx.collection.c.a with the property name.
 */
package validation;

import h3.k0_2;
import h3.o_2;

import java.util.NoSuchElementException;

public final class StringValidatorKt {
   public static final void checkString(@ue.l_2 h3.w_2 declaration, @ue.l_2 g3.j_2 resolver) throws NoSuchElementException {
      String propertyName = declaration.x().a();
      if (DeclarationChecksKt.isSubtypeNamed(declaration.b().o(), "kotlin.String", resolver)) {
         h3.t_2 currentParent = declaration.getParent();
         Object parentKind;
         // Every enclosing class has to be public.
         while (true) {
            // Moves outward through parents while each is a class; the first one failing f3.e.f0
            // throws with its simple name, or "null".
            boolean isClass = currentParent instanceof h3.h_2;
            String className = null;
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
            // A missing JAVA_STATIC modifier where static is required is reported before placement
            // is looked at.
            if (DeclarationChecksKt.requiresStatic(declaration) && !declaration.getModifiers().contains(k0_2.JAVA_STATIC)) {
               androidx.collection.c.a("The variable '", propertyName, "' must be static");
               return;
            }
            if (DeclarationChecksKt.isInClassOrObject(declaration)) {
               h3.t_2 parent = declaration.getParent();
               if (!(parent instanceof o_2)) {
                  boolean parentIsClass = parent instanceof h3.h_2;
                  h3.h_2 parentClass;
                  if (parentIsClass) {
                     parentClass = (h3.h_2) parent;
                  } else {
                     parentClass = null;
                  }
                  // A parent class passing z() is accepted without the object check.
                  if (parentClass != null && parentClass.z()) {
                     return;
                  }
                  h3.h_2 enclosingClass;
                  if (parentIsClass) {
                     enclosingClass = (h3.h_2) parent;
                  } else {
                     enclosingClass = null;
                  }
                  // A non-class parent leaves parentKind null, so the comparison with OBJECT fails
                  // and the message is produced.
                  if ((enclosingClass != null ? enclosingClass.E() : parentKind) != h3.b_2.OBJECT) {
                     androidx.collection.c.a("The variable '", propertyName, "' must be declared in the object");
                  }
               }
            }
            return;
         }
         androidx.collection.c.a("The variable '", propertyName, "' must be public");
         return;
      }
      // Only reached when the type is not a String subtype.
      androidx.collection.c.a("The variable '", propertyName, "' must be String");
   }
}
