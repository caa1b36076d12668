/*
 * Static-only holder that obtains NonSmokersDeclarationTexts from an AppModule instance; it keeps
 * no state, so each call asks the module afresh.
 */
package com.taldeza.va.di;

import com.taldeza.va.nonsmokersdeclaration.NonSmokersDeclarationTexts;

import dagger.internal.Preconditions;

public final class NonSmokersDeclarationFactory {
  /**
   * Wraps provideNonSmokersDeclarationTexts; a null result throws NullPointerException.
   */
  public static NonSmokersDeclarationTexts provideNonSmokersDeclaration(AppModule module) {
    return Preconditions.checkNotNull(module.provideNonSmokersDeclarationTexts(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
