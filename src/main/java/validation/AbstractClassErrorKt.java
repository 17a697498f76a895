/*
 * Always throws NoSuchElementException naming the abstract class and the annotation it may not
 * carry.
 */
package validation;

import java.util.NoSuchElementException;

public final class AbstractClassErrorKt {
   public static void throwAbstractClassError(Object className, Object annotationName) {
      throw new NoSuchElementException("The class '" + className + "' is abstract. You can't annotate abstract classes with @" + annotationName);
   }
}
