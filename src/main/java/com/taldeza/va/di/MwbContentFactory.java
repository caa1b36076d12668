/*
 * Supplies the MwbContentRepository that AppModule builds with no inputs. get() and the static
 * method both end in the module call and a null check.
 */
package com.taldeza.va.di;

import com.taldeza.va.mwb.content.MwbContentRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MwbContentFactory implements Provider<MwbContentRepository> {
  private final AppModule module;

  public MwbContentFactory(AppModule module) {
    this.module = module;
  }

  public static MwbContentFactory create(AppModule module) {
    return new MwbContentFactory(module);
  }

  public static MwbContentRepository provideMwbContent(AppModule module) {
    return Preconditions.checkNotNull(module.provideMwbContentRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MwbContentRepository get() {
    // Nothing is cached here, so each get() asks the module again.
    return provideMwbContent(module);
  }
}
