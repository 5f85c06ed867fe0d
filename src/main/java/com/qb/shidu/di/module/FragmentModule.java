/*
 * Dagger module with six no-argument provide methods, one per fragment class, each returning a new
 * instance. Each is marked @Singleton, so within a Singleton-scoped component the first instance
 * is kept and reused; the methods themselves never cache.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.ui.fragment.ChannelFragment;
import com.qb.shidu.ui.fragment.FindFragment;
import com.qb.shidu.ui.fragment.MeFragment;
import com.qb.shidu.ui.fragment.RecomFragment;
import com.qb.shidu.ui.fragment.SearchFragment;
import com.qb.shidu.ui.fragment.SplashFragment;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class FragmentModule {
    @Singleton
    @Provides
    public SplashFragment povideSplashFragment(){
        return new SplashFragment();
    }

    @Singleton
    @Provides
    public RecomFragment povideRecomFragment(){
        return new RecomFragment();
    }

    @Singleton
    @Provides
    public FindFragment povideFindFragment(){
        return new FindFragment();
    }


    @Singleton
    @Provides
    public ChannelFragment povideChannelFragment(){
        return new ChannelFragment();
    }

    @Singleton
    @Provides
    public MeFragment povideMeFragment(){
        return new MeFragment();
    }

    /**
     * FragmentModule_PovideSerachFragmentFactory calls this method by this exact name.
     */
    @Singleton
    @Provides
    public SearchFragment povideSerachFragment(){
        return new SearchFragment();
    }

}
