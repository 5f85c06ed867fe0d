/*
 * Provides an IMessageView and an IMessageModel to the injector. The view is whatever was passed
 * to the constructor, null included, and every provideModel call yields a new MessageModel over
 * the injected ApiService.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.MessageModel;
import com.qb.shidu.presenter.contract.MessageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageModule {
    MessageContract.IMessageView view;

    public MessageModule(MessageContract.IMessageView view) {
        this.view = view;
    }

    @Provides
    public MessageContract.IMessageView provideView(){
        return view;
    }

    @Provides
    public MessageContract.IMessageModel provideModel(ApiService apiService){
        return new MessageModel(apiService);
    }



}
