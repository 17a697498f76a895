/*
 * Checks a class that carries the pg.e annotation: it must pass f3.e.f0, must not pass f3.e.U, and
 * must have rxhttp.wrapper.param.Param as a supertype. Each failure is reported with the class
 * simple name, or "null" when it has none.
 */
package validation;

import java.util.NoSuchElementException;

public final class ParamValidatorKt {
   public static final void checkParam(h3.h_2 declaration, g3.j_2 resolver) {
      validateParam(declaration, resolver);
   }

   public static final void validateParam(h3.h_2 declaration, g3.j_2 resolver) throws NoSuchElementException {
      String annotationName = pg.e.class.getSimpleName();
      h3.s_2 simpleName = declaration.u();
      String className = simpleName != null ? simpleName.a() : null;
      // Failing f3.e.f0 skips the other checks and goes straight to the "must be public" message.
      if (f3.e.f0((h3.j_2) declaration)) {
         if (!f3.e.U(declaration)) {
            if (DeclarationChecksKt.isSubtypeNamed(declaration.Y(), "rxhttp.wrapper.param.Param", resolver)) {
               return;
            }
            ValidationErrorsKt.throwValidationError("The class '", className, "' annotated with @", annotationName,
                    " must inherit from rxhttp.wrapper.param.Param");
            return;
         }
         // Classes passing f3.e.U throw here before any supertype check.
         AbstractClassErrorKt.throwAbstractClassError(className, annotationName);
         return;
      }
      androidx.collection.c.a("The class '", className, "' must be public");
   }
}
