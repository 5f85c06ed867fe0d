package com.qb.shidu.common.base;

/**
 * What every screen's view offers its presenter: a loading state and an error message.
 */
public interface IBaseView {
    /**
     * Paired with dissmissLoading, which ends this state.
     */
    void showLoading();

    void dissmissLoading();

    /**
     * msg is text meant for the user.
     */
    void showError(String msg);
}
