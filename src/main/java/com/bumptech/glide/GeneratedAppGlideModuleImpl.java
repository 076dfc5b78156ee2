/*
 * Forwards Glide's app-module hooks to one OkHttpGlideModule and supplies the request manager
 * factory. Glide calls applyOptions while building its instance and registerComponents afterwards,
 * and both go to the same module instance made in the constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import com.solmeren.library.image.okhttp.OkHttpComponentRegistrar;
import com.solmeren.library.image.okhttp.OkHttpGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in the form Glide's annotation processor generates, since no processor runs in
 * this build. Glide loads it by name; it registers the app's modules and request manager factory.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final OkHttpGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new OkHttpGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // The registrar's components go into the registry before the module's own, so the module's
    // registrations are applied last.
    new OkHttpComponentRegistrar().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes none of the modules found elsewhere.
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
