/*
 * Provides the IProfileView passed to the constructor, returned as is, and a new ProfileModel
 * built around the injected ApiService every time provideModel runs.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.ProfileModel;
import com.qb.shidu.presenter.contract.ProfileContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    ProfileContract.IProfileView view;

    public ProfileModule(ProfileContract.IProfileView view) {
        this.view = view;
    }

    @Provides
    public ProfileContract.IProfileView provideView(){
        return view;
    }

    @Provides
    public ProfileContract.IProfileModel provideModel(ApiService apiService){
        return new ProfileModel(apiService);
    }

}
