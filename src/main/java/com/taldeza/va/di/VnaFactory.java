/*
 * Supplies a NutritionScoreView by calling provideVnaDetailsCache on the stored AppModule, with no
 * other inputs, on each get().
 */
package com.taldeza.va.di;

import com.taldeza.va.vna.nutrition.NutritionScoreView;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VnaFactory implements Provider<NutritionScoreView> {
  private final AppModule module;

  public VnaFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NutritionScoreView get() {
    return provideNutritionScoreView(module);
  }

  public static VnaFactory create(AppModule module) {
    return new VnaFactory(module);
  }

  public static NutritionScoreView provideNutritionScoreView(AppModule module) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVnaDetailsCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
