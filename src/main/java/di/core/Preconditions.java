/*
 * Null checks that return their argument when it is non-null, so callers can check and assign in
 * one expression. The first two delegate to Objects.requireNonNull. checkProvidesNotNull adds a
 * fixed message and is the check that every module factory in this document runs its result
 * through.
 */
package di.core;

import java.util.Objects;

public final class Preconditions {

  public static <T> T checkNotNull(T reference) {
    return Objects.requireNonNull(reference);
  }


  public static <T> T checkNotNullWithMessage(T obj, String message) {
    return Objects.requireNonNull(obj, message);
  }

  public static <T> T checkNotNullTemplate(T reference,
                                           String errorMessageTemplate,
                                           Object errorMessageArg) {
    // The template is validated only when reference is null, so a malformed template goes
    // unnoticed while values are non-null.
    if (reference == null) {
      // Simple implementation of String.format(template, args) which only supports %s parameters
      if (!errorMessageTemplate.contains("%s")) {
        throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
      }
      if (errorMessageTemplate.indexOf("%s") != errorMessageTemplate.lastIndexOf("%s")) {
        throw new IllegalArgumentException(
                "errorMessageTemplate has more than one format specifier");
      }
      String errorMessage;
      // Example: a null reference with the template "%s is null" and the argument String.class
      // throws NullPointerException("java.lang.String is null"). A null argument becomes the text
      // "null" through String.valueOf.
      if (errorMessageArg instanceof Class) {
        errorMessage = ((Class<?>) errorMessageArg).getCanonicalName();
      } else {
        errorMessage = String.valueOf(errorMessageArg);
      }
      throw new NullPointerException(errorMessageTemplate.replace("%s", errorMessage));
    }

    return reference;
  }

  public static <T> T checkProvidesNotNull(T instance) {
    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
