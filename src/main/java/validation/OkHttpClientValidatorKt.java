/*
 * Checks a property declaration that supplies an HTTP client: its type must be a subtype of
 * okhttp3.OkHttpClient, each enclosing class must pass f3.e.f0, and the property must pass
 * f3.e.f0, carry JAVA_STATIC when requiresStatic demands it, and be declared in an object when it
 * lives inside a class. The checks run in that order and stop at the first failure. A failing
 * enclosing class throws NoSuchElementException; other failures go to androidx.collection.c.a with
 * the property name, after which the method returns.
 */
package validation;

import h3.k0_2;
import h3.o_2;

import java.util.NoSuchElementException;

public final class OkHttpClientValidatorKt {
   /**
    * Passes both arguments straight to validateOkHttpClient.
    */
   public static final void checkOkHttpClient(h3.w_2 declaration, g3.j_2 resolver) {
      validateOkHttpClient(declaration, resolver);
   }

   public static final void validateOkHttpClient(h3.w_2 declaration, g3.j_2 resolver) throws NoSuchElementException {
      String propertyName = declaration.x().a();
      if (DeclarationChecksKt.isSubtypeNamed(declaration.b().o(), "okhttp3.OkHttpClient", resolver)) {
         h3.t_2 currentParent = declaration.getParent();
         Object parentKind;
         // Every enclosing class has to be public.
         while (true) {
            // Climbs the chain of class parents until a parent is not a class; a class failing
            // f3.e.f0 throws, naming it or printing "null" for a missing simple name.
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
            // When static is needed and the modifier is absent, the message is produced and the
            // object check is skipped.
            if (DeclarationChecksKt.requiresStatic(declaration) && !declaration.getModifiers().contains(k0_2.JAVA_STATIC)) {
               androidx.collection.c.a("The variable '", propertyName, "' must be static");
               return;
            }
            if (DeclarationChecksKt.isInClassOrObject(declaration)) {
               h3.t_2 parent = declaration.getParent();
               // Parents of type o_2 are exempt from the object requirement.
               if (!(parent instanceof o_2)) {
                  boolean parentIsClass = parent instanceof h3.h_2;
                  h3.h_2 parentClass;
                  if (parentIsClass) {
                     parentClass = (h3.h_2) parent;
                  } else {
                     parentClass = null;
                  }
                  // If the parent class passes z(), the property is accepted here.
                  if (parentClass != null && parentClass.z()) {
                     return;
                  }
                  h3.h_2 enclosingClass;
                  if (parentIsClass) {
                     enclosingClass = (h3.h_2) parent;
                  } else {
                     enclosingClass = null;
                  }
                  // parentKind is always null after the loop, so a non-class parent compares null
                  // != OBJECT and gets the message.
                  if ((enclosingClass != null ? enclosingClass.E() : parentKind) != h3.b_2.OBJECT) {
                     androidx.collection.c.a("The variable '", propertyName, "' must be declared in the object");
                  }
               }
            }
            return;
         }
         // The type and enclosing classes passed, but the property itself failed f3.e.f0.
         androidx.collection.c.a("The variable '", propertyName, "' must be public");
         return;
      }
      // The declared type is not an OkHttpClient subtype, so nothing else is checked.
      androidx.collection.c.a("The variable '", propertyName, "' must be OkHttpClient");
   }
}
