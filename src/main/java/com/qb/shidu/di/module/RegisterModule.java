package com.qb.shidu.di.module;

import com.qb.shidu.data.api.ApiService;
import com.qb.shidu.data.model.RegisterModel;
import com.qb.shidu.presenter.contract.RegisterContract;

import d.h;
import d.i;

/**
 * Supplies the register screen's view and model; one module instance serves one view.
 */
@h
public class RegisterModule {
    private RegisterContract.IRegisterView view;

    public RegisterModule(RegisterContract.IRegisterView view) {
        this.view = view;
    }

    @i
    public RegisterContract.IRegisterView provideView() {
        return view;
    }

    @i
    public RegisterContract.IRegisterModel provideModel(ApiService apiService) {
        return new RegisterModel(apiService);
    }

}
