/*
 * Always throws NoSuchElementException whose message joins the five arguments in order with no
 * separators, so callers put spacing and quotes inside the parts; null parts print as "null".
 */
package validation;

import java.util.NoSuchElementException;

public final class ValidationErrorsKt {
   public static void throwValidationError(String classNameInAnnotation, Object parameterName, Object parameterType, Object annotatedClassQualifiedName, Object detailMessage) {
      throw new NoSuchElementException(new StringBuilder(classNameInAnnotation).append(parameterName).append(parameterType).append(annotatedClassQualifiedName).append(detailMessage).toString());
   }
}
