/*
 * Declares the NormalScope component that DaggerStoreComponent implements, injecting StoreFragment
 * from StoreModule and AppComponent's bindings.
 */
package com.qb.shidu.di.component;

import com.qb.shidu.di.NormalScope;
import com.qb.shidu.di.module.StoreModule;
import com.qb.shidu.ui.fragment.StoreFragment;

import dagger.Component;

@NormalScope
@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {
  void inject(StoreFragment fragment);
}
